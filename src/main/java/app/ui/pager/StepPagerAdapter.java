/*
 * Each page inflates fragment_pager, finds four child views and fills them from the
 * HowItWorksWidget at that position. It shows the 1-based step number with a dot, the title, the
 * image and the button text. The first page hides its button. Every button gets a
 * PaymentOptionListener with this adapter and a JSON payload holding the 1-based position.
 */
package app.ui.pager;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirel.sanborns.R;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import app.model.HowItWorksWidget;

import app.payment.PaymentOptionListener;

import events.EventSink;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter with one step page per item. The page view that instantiateItem returns is also its key: isViewFromObject
 * compares by equals, and destroyItem removes that same view.
 */
public final class StepPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Not null-checked in the constructor; getCount and instantiateItem call it directly.
     */
    public final ArrayList<HowItWorksWidget> items;
    public final EventSink listener;

    public StepPagerAdapter(Context context, ArrayList<HowItWorksWidget> items, EventSink listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.fragment_pager, viewGroup, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // one not found. For example, if btnChangePayment is found but ivStepIcon is not, the
        // message names ivStepIcon.
        int missingId = R.id.btnChangePayment;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnChangePayment);
        if (materialButton != null) {
            missingId = R.id.ivStepIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivStepIcon);
            if (imageView != null) {
                missingId = R.id.tvStepNumber;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStepNumber);
                if (textView != null) {
                    missingId = R.id.tvStepTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStepTitle);
                    if (textView2 != null) {
                        // The root of fragment_pager must be a ConstraintLayout, or this cast
                        // throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        Object obj = this.items.get(position);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        HowItWorksWidget item = (HowItWorksWidget) obj;
                        // Steps are numbered from 1, so position 2 shows "3.".
                        textView.setText((position + 1) + ".");
                        textView2.setText(item.getTitle());
                        // getImg is used directly as a drawable resource id.
                        imageView.setImageResource(item.getImg());
                        materialButton.setText(item.getBtn());
                        if (position == 0) {
                            // 8 is View.GONE, so the first page's button takes no space. Other
                            // pages keep the visibility set in the layout.
                            materialButton.setVisibility(8);
                        }
                        JSONObject payload;
                        try {
                            // For position 0 the payload is {"position":1}.
                            payload = new JSONObject().put("position", position + 1);
                        } catch (JSONException e) {
                            // rethrow lets the checked JSONException escape unwrapped; the throw
                            // keyword here only tells the compiler that the branch ends.
                            throw rethrow(e);
                        }
                        // The button still gets this listener on position 0, even though it is
                        // hidden there.
                        materialButton.setOnClickListener(new PaymentOptionListener(this, payload, 1));
                        viewGroup.addView(constraintLayout);
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the message names missingId at that
        // moment.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return view.equals(obj);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown without
        // being declared. The method never returns normally, and its RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
