/*
 * An empty SearchConfig implementation, shared through the DEFAULT holder.
 */
package search4;

public final class DefaultSearchConfig implements SearchConfig {
}
