// Stand-in for TouchImageView (com.ortiz.touchview.TouchImageView, not served here): a plain
// ImageView whose zoom is its scale, toggled between 1x and 2x by a double tap.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private final GestureDetector detector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only double taps zoom here, by scaling the whole view; the library also pinch-zooms and
        // pans the image inside the view.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(getCurrentZoom() > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return getScaleX();
    }

    public void setZoom(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
