/*
 * Swaps an ImageView's drawable when an animation ends and then plays a second animation on the
 * view. ImageFadeListener holds the view, the new drawable and that second animation. Its nested
 * NoOpAnimationListener does nothing beyond null checks. It is installed on the second animation
 * before that animation starts, so nothing more happens when it ends.
 */
package app.address2;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFadeListener implements Animation.AnimationListener {
    public final Animation animation;
    public final Drawable drawable;
    public final ImageView imageView;

    public static final class NoOpAnimationListener implements Animation.AnimationListener {
        public final void onAnimationEnd(Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        public final void onAnimationRepeat(Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }

        public final void onAnimationStart(Animation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
        }
    }

    public ImageFadeListener(ImageView imageView, Drawable drawable, Animation animation) {
        this.imageView = imageView;
        this.drawable = drawable;
        this.animation = animation;
    }

    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ImageView target = this.imageView;
        target.setImageDrawable(this.drawable);
        // Replacing the listener first matters when this listener is also the one attached to the
        // stored animation: without the swap, the restarted animation would end, call this method
        // again and loop.
        this.animation.setAnimationListener(new NoOpAnimationListener());
        target.startAnimation(this.animation);
    }

    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
