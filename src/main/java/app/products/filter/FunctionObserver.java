/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each emitted value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package app.products.filter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object object0) {
        this.function.invoke(object0);
    }

    @Override
    public final boolean equals(Object object0) {
        // This is equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate equals this wrapper's function.
        boolean z = !(object0 instanceof Observer) || !(object0 instanceof FunctionAdapter) ? false : Intrinsics.areEqual(this.function, ((FunctionAdapter)object0).getFunctionDelegate());
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
