/*
 * Concrete drawable holder that estimates its memory size from the intrinsic dimensions and
 * reports the drawable's runtime class.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableResourceImpl extends DrawableResource<Drawable> {
    @Override
    public final void d() {
    }

    /**
     * For example, 10 by 20 gives 800; a non-positive product, such as when a dimension is -1,
     * becomes 1.
     */
    @Override
    public final int a() {
        return Math.max(1, ((Drawable) this.drawable).getIntrinsicWidth() * ((Drawable) this.drawable).getIntrinsicHeight() * 4);
    }

    /**
     * Returns the held object's actual subclass, not Drawable itself.
     */
    @Override
    public final Class<Drawable> c() {
        return (Class) this.drawable.getClass();
    }

    public DrawableResourceImpl(Drawable drawable) {
        super(drawable);
    }
}
