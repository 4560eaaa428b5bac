/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged hands the new value
 * to the function and drops its result.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ResultadosAlgoliaFragment$LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ResultadosAlgoliaFragment$LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Equal to any object that is both an Observer and a FunctionAdapter whose delegate equals
     * this function, so two wrappers around one function compare equal; anything else, null
     * included, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        boolean matches = other instanceof Observer;
        boolean result = false;
        if (matches) {
            result = other instanceof FunctionAdapter;
            matches = result;
            if (result) {
                Object otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
                matches = Intrinsics.areEqual(this.function, otherFunction);
            }

            result = matches;
        }

        return result;
    }

    /**
     * Hashes the function alone, matching equals, so equal wrappers share a hash.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
