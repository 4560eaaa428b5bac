/*
 * Shows a bottom sheet with two buttons and a text link. onCreateView inflates the layout, checks
 * that all three views exist, and gives each its own click listener class (WebClickListener,
 * WebViewClickListener, PdfClickListener), each built with 2 and this sheet. A missing view ends
 * in a NullPointerException that names its id. This sheet can be built only with a non-null
 * listener, unlike the address-list and postal-code sheets, which also have a no-argument
 * constructor.
 */
package app.address2;

import app.account.listeners.WebClickListener;
import app.clicklisteners2.PdfClickListener;
import app.clicklisteners2.WebViewClickListener;
import events.BottomSheetEventListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public final class OptionsBottomSheet extends BottomSheetDialogFragment {

    public final BottomSheetEventListener listener;

    public OptionsBottomSheet(BottomSheetEventListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2132017445);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated with no parent and not attached; the dialog attaches the returned root itself.
        View inflate = from.inflate(2131493006, (ViewGroup) null, false);

        // i follows the id being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.nohb;
        MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.nohb);
        if (materialButton != null) {
            i = R.id.btn_pdf;
            MaterialButton materialButton3 = ViewBindings.findChildViewById(inflate, R.id.btn_pdf);
            if (materialButton3 != null) {
                i = R.id.tut_link;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.tut_link);
                if (textView != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    // Each listener gets the sheet itself, so its click can act on this fragment.
                    textView.setOnClickListener(new WebClickListener(2, this));
                    materialButton.setOnClickListener(new WebViewClickListener(2, this));
                    materialButton3.setOnClickListener(new PdfClickListener(2, this));
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
