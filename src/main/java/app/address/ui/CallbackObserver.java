package app.address.ui;

import androidx.lifecycle.Observer;

import td.l_2;

import ud.f_2;

public final class CallbackObserver implements Observer, f_2 {
    public final l_2 function;

    public CallbackObserver(l_2 consumer) {
        this.function = consumer;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.n(obj);
    }

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers of one function
     * compare equal.
     */
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            return ud.l_2.a(this.function, ((f_2) obj).a());
        }
        return false;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
