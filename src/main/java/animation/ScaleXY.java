/*
 * Holds a mutable pair of x and y scale factors, 1 and 1 by default, printed as scaleX, then "x",
 * then scaleY.
 */
package animation;

public final class ScaleXY {
   public float scaleX;
   public float scaleY;

   public ScaleXY(float scaleX, float scaleY) {
      this.scaleX = scaleX;
      this.scaleY = scaleY;
   }
   public ScaleXY() {
      this(1.0F, 1.0F);
   }

   @Override
   public final String toString() {
      return this.scaleX + "x" + this.scaleY;
   }
}
