/*
 * Function object that takes one value, casts it to String and assigns it through the
 * KMutableProperty0 it was built with, then returns Unit. A non-String argument fails the cast.
 */
package app.searchbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KMutableProperty0;

public final class ValueSetter extends FunctionReferenceImpl implements Function1 {

    public ValueSetter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ((KMutableProperty0) this.receiver).set((String) obj);
        return Unit.INSTANCE;
    }
}
