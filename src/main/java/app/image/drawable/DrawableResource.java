/*
 * Holds one required Drawable for subclasses, hands out per-call copies where the drawable allows
 * it, and can warm a bitmap before drawing.
 */
package app.image.drawable;

import F5.j;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import l5.s_2;
import l5.w_2;

public abstract class DrawableResource<T extends Drawable> implements w_2, s_2 {
    public final T drawable;

    /**
     * A drawable with a constant state yields a new instance on each call, so callers don't share
     * one object; without a constant state the held instance itself is returned.
     */
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = ((Drawable) this.drawable).getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    public DrawableResource(T drawable) {
        j.c(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    // Prepares the underlying bitmap for drawing ahead of time.
    @Override
    public void b() {
        T t = this.drawable;
        // Any other drawable type is left as it is.
        if (t instanceof BitmapDrawable) {
            ((BitmapDrawable) t).getBitmap().prepareToDraw();
        } else if (t instanceof w5.c_2) {
            ((w5.c_2) t).l.a.l.prepareToDraw();
        }
    }
}
