/*
 * Lets LiveData call a one-argument function, with onChanged passing each new value straight to
 * it.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that turns a function into an {@link Observer} usable with LiveData; two adapters
 * are equal when they wrap equal functions.
 */
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Only an object that is both an Observer and a FunctionAdapter can be equal, and only when it
     * wraps an equal function. hashCode uses the function's hash to agree with this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean same = false;
        if (isObserver && other instanceof FunctionAdapter) {
            Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            same = Intrinsics.areEqual(function, otherFunction);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
