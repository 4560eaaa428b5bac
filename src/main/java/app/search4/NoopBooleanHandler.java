/*
 * One-argument function that accepts a Boolean and returns Unit with no other effect.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopBooleanHandler extends Lambda implements Function1 {
    /**
     * A shared instance; the class holds no state, so one object serves every caller.
     */
    public static final NoopBooleanHandler instance = new NoopBooleanHandler(1);

    public NoopBooleanHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }
}
