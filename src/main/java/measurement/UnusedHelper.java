/*
 * Holds one static method that takes no arguments and does nothing.
 */
package measurement;

public final class UnusedHelper {
    public static void noOp() {
    }
}
