/*
 * Lets threads share a BoundedPool by running each release and acquire inside one shared lock; the
 * null check on instance happens before the lock is taken.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool<T> extends BoundedPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final boolean release(T instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
