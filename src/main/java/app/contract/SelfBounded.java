/*
 * Declares a marker interface whose type parameter must be the implementing type itself.
 */
package app.contract;

public interface SelfBounded<T extends SelfBounded<T>> {
}
