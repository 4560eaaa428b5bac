/*
 * Draws a count badge as two concentric circles near the top right of its bounds, with the count
 * text placed vertically within them. Every paint, the text, the sizes and textBounds come from
 * the setters and must be set before draw runs with visible true, since draw uses them unchecked.
 * The circle sizes and the position depend on whether the text has one, two or more characters.
 * Calls to setAlpha and setColorFilter have no effect.
 */
package app.address2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CountBadgeDrawable extends Drawable {
    public float textSize;
    public String text;
    public float scale;
    public Paint innerPaint;
    public Paint outerPaint;
    public Paint textPaint;
    public boolean visible;
    public Rect textBounds;
    public float spacing;

    @Override
    public final void draw(Canvas canvas) {
        if (!this.visible) {
            return;
        }
        Rect bounds = getBounds();

        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // Position the badge in the top-right quadrant of the icon.
        float radius = Math.max(width, height) / 2.0f / 2.0f;
        float rightX = width - radius - 1.0f;
        float badgeCenterY = radius;
        float badgeCenterX = rightX - this.spacing * this.scale;

        // Draw badge circle.
        this.textPaint.setTextSize(this.textSize);
        if (this.text.length() == 1) {
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (5.0f + radius), this.outerPaint);
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (1.0f + radius), this.innerPaint);
        } else if (this.text.length() <= 2) {
            badgeCenterX = rightX - 10.0f;
            badgeCenterY = radius - 15.0f;
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (6.0f + radius), this.outerPaint);
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (radius + 2.0f), this.innerPaint);
        } else {
            // Three or more characters draw with text 2 smaller than textSize, and the circles
            // grow by 4 over the two-character case.
            this.textPaint.setTextSize(this.textSize - 2.0f);
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (10.0f + radius), this.outerPaint);
            canvas.drawCircle(badgeCenterX, badgeCenterY, (int) (6.0f + radius), this.innerPaint);
        }

        // Draw badge count text inside the circle.
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), this.textBounds);
        float textHeight = this.textBounds.bottom - this.textBounds.top;
        // Adding half the measured text height to the centre y puts the baseline so the glyphs sit
        // about the circle's centre.
        float textY = badgeCenterY + textHeight / 2.0f;
        // Any text longer than one character shows as "9+" (for example "15"), and "0" draws
        // nothing, leaving the circles empty.
        if (this.text.length() > 1)
            canvas.drawText("9+", badgeCenterX, textY, this.textPaint);
        else if (this.text.equals("0"))
            canvas.drawText("", badgeCenterX, textY, this.textPaint);
        else
            canvas.drawText(this.text, badgeCenterX, textY, this.textPaint);
    }

    @Override
    public final void setAlpha(int alpha) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    /** The setters that AppUtils.setBadgeCount fills the badge through. */
    public final void setTextBounds(Rect textBounds) {
        this.textBounds = textBounds;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setInnerPaint(Paint innerPaint) {
        this.innerPaint = innerPaint;
    }

    public final void setOuterPaint(Paint outerPaint) {
        this.outerPaint = outerPaint;
    }

    public final void setTextPaint(Paint textPaint) {
        this.textPaint = textPaint;
    }

    /** Whether draw paints the badge at all (the drawable's own visibility is left as it is). */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
