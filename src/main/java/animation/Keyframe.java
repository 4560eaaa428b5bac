/*
 * Holds one animation segment: a start and end value of type T, the frame range they cover, and
 * optional interpolators for the whole value or for x and y separately. getStartProgress and
 * getEndProgress turn the frame range into fractions of the i_2 composition's span. Each is
 * computed on its first call and cached in startProgress or endProgress, where Float.MIN_VALUE
 * means not yet computed. With no composition the segment spans 0 to 1. isStatic is true when no
 * interpolator of any kind is set.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import p1.i_2;

public class Keyframe<T> {
   public final i_2 composition;
   public final T startValue;
   public T endValue;
   public final Interpolator interpolator;
   public final float startFrame;
   /**
    * endValue and endFrame are not final and can be set after construction, but getEndProgress
    * caches its result, so endFrame must be set before that method is first called.
    */
   public Float endFrame;
   public float startProgress = Float.MIN_VALUE;
   public float endProgress = Float.MIN_VALUE;
   public float startValueFloat = -3.9876458E6F;
   public float endValueFloat = -3.9876458E6F;
   public int startValueInt = 784923401;
   public int endValueInt = 784923401;
   public final Interpolator xInterpolator;
   public final Interpolator yInterpolator;
   public PointF pathCp1 = null;
   public PointF pathCp2 = null;

   public Keyframe(i_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   public Keyframe(i_2 composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.interpolator = interpolator;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = endFrame;
   }

   /**
    * Casts both Object values to T without a check. Because endFrame is null here, getEndProgress
    * gives 1 whenever a composition is set.
    */
   public Keyframe(i_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      this.composition = composition;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      this.endFrame = null;
   }

   /**
    * Fixed value: start and end are the same object and the frames run from Float.MIN_VALUE to
    * Float.MAX_VALUE. With no composition the progress is 0 to 1, and isStatic is true.
    */
   public Keyframe(T value) {
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public Keyframe(w1.c_2 startValue, w1.c_2 endValue) {
      this.composition = null;
      this.startValue = (T)startValue;
      this.endValue = (T)endValue;
      this.interpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
   }

   public final float getEndProgress() {
      i_2 composition = this.composition;
      if (composition == null) {
         return 1.0F;
      } else {
         if (this.endProgress == Float.MIN_VALUE) {
            Float endFrame = this.endFrame;
            if (endFrame == null) {
               this.endProgress = 1.0F;
            } else {
               // Adds the frame span, scaled to the composition, onto the start progress. For
               // example, with l = 0, m = 100, startFrame 25 and endFrame 50, the start is 0.25
               // and the end is 0.25 + 25/100 = 0.5.
               this.endProgress = this.getStartProgress() + (endFrame - this.startFrame) / (composition.m - composition.l);
            }
         }

         return this.endProgress;
      }
   }

   public final float getStartProgress() {
      i_2 composition = this.composition;
      if (composition == null) {
         return 0.0F;
      } else {
         if (this.startProgress == Float.MIN_VALUE) {
            // When composition.m equals composition.l, the float division gives infinity or NaN
            // instead of throwing.
            this.startProgress = (this.startFrame - composition.l) / (composition.m - composition.l);
         }

         return this.startProgress;
      }
   }

   public final boolean isStatic() {
      return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
   }

   @Override
   public final String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
   }
}
