/*
 * Wraps one non-null object as a key: equality and hash code come from the wrapped object, and the
 * digest input is the bytes of its string form.
 */
package app.cache.keys;

import F5.j;

import i5.f_2;

import java.security.MessageDigest;

public final class ObjectKey implements f_2 {
    public final Object object;

    public ObjectKey(Object obj) {
        j.c(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        // The digest reads toString, not equals, so two objects that print alike give identical
        // bytes even when equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
