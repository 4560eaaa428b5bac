/*
 * Prints each HTTP client log message to standard output, prefixed with "HttpClient: "; config is
 * only touched through getClass, which throws if it is null.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleHttpLogger implements Hc.d_2 {
    public final P2.b_2 config;

    public ConsoleHttpLogger(P2.b_2 config) {
        this.config = config;
    }

    @Override
    public final void a(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.config.getClass();
        System.out.println((Object) ("HttpClient: ".concat(message)));
    }
}
