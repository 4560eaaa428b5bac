package app.search4;

import core.Unit;

import functions.Consumer;

import runtime.LambdaBase;

/**
 * Shared handler that accepts a Boolean and does nothing with it.
 */
public final class NoopBooleanHandler extends LambdaBase implements Consumer {
    /**
     * One shared instance, since the handler keeps no state.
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
