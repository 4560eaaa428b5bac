/*
 * Supplies a value for one frame. getInterpolatedValue copies the frame range, the endpoint values
 * and the progress into one FrameInfo, then returns what getValue gives. By default that is the
 * fixed value, which is null for the no-argument constructor.
 */
package animation;

import p1.T_2;

public class ValueCallback<T> {
   public final T value;
   /**
    * Every call reuses this one object, so its fields are overwritten each time.
    */
   public final FrameInfo<T> frameInfo = new FrameInfo<>();

   public ValueCallback() {
      this.value = null;
   }

   public ValueCallback(T_2 value) {
      this.value = (T)value;
   }

   public T getValue(FrameInfo<T> frameInfo) {
      return this.value;
   }

   public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue, float startProgress, float endProgress, float progress) {
      FrameInfo<T> frameInfo = this.frameInfo;
      frameInfo.startFrame = startFrame;
      frameInfo.endFrame = endFrame;
      frameInfo.startValue = startValue;
      frameInfo.endValue = endValue;
      frameInfo.startProgress = startProgress;
      frameInfo.endProgress = endProgress;
      frameInfo.progress = progress;
      return this.getValue(frameInfo);
   }
}
