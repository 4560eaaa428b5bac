/*
 * Asks for a postal code in a bottom sheet. onCreateView inflates the layout and gathers five
 * views into a PostalCodeBinding. It shows or hides the title block according to hideLayout. The
 * next button gets the ActionClickListener of this package with 0 and that binding: it validates
 * the code and reports "validateCp" to dialogListener. The no-argument constructor leaves
 * dialogListener null, and onCreate answers that by dismissing.
 */
package app.address2;

import bindings.PostalCodeBinding;
import androidx.viewbinding.ViewBindings;
import events.BottomSheetEventListener;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvirel.sanborns.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PostalCodeBottomSheet extends BottomSheetDialogFragment {

    /**
     * When true, the postalCodeTitle block is set GONE, so it takes no space.
     */
    public final boolean hideLayout;
    /**
     * Read by ActionClickListener only after the entered code passes its length checks.
     */
    public final BottomSheetEventListener dialogListener;

    public PostalCodeBottomSheet(boolean z, BottomSheetEventListener interfaceBottomSheetDialog) {
        super();
        Intrinsics.checkNotNullParameter(interfaceBottomSheetDialog, "interfaceBottomSheetDialog");
        this.hideLayout = z;
        this.dialogListener = interfaceBottomSheetDialog;
    }

    /** The sheet as the system rebuilds it after a restart: with no listener to answer, it closes. */
    public PostalCodeBottomSheet() {
        this.hideLayout = false;
        this.dialogListener = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2132017445);
        // dismissAllowingStateLoss closes the sheet even when the host's state is already saved,
        // where a plain dismiss would throw.
        if (this.dialogListener == null) dismissAllowingStateLoss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(2131493005, (ViewGroup) null, false);
        // i follows the id being looked up, so the exception at the end names the first view that
        // is missing.
        int i = R.id.nextButton;
        MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.nextButton);
        if (materialButton != null) {
            i = R.id.nohb;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, R.id.nohb);
            if (materialButton2 != null) {
                i = R.id.postal_code_tie;
                TextInputEditText textInputEditText = ViewBindings.findChildViewById(inflate, R.id.postal_code_tie);
                if (textInputEditText != null) {
                    i = R.id.postalCodeTitle;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.postalCodeTitle);
                    if (linearLayout != null) {
                        i = R.id.postal_code_til;
                        TextInputLayout textInputLayout = ViewBindings.findChildViewById(inflate, R.id.postal_code_til);
                        if (textInputLayout != null) {
                            LinearLayout root = (LinearLayout) inflate;
                            PostalCodeBinding binding = new PostalCodeBinding(root, materialButton, materialButton2, textInputEditText, linearLayout, textInputLayout);
                            // Setting VISIBLE first means the result depends only on hideLayout,
                            // not on what the layout file declares.
                            linearLayout.setVisibility(View.VISIBLE);
                            if (this.hideLayout) {
                                linearLayout.setVisibility(View.GONE);
                            }
                            // The binding built here is shared with the listener, which reads the
                            // text field and its layout from it on each click.
                            materialButton.setOnClickListener(new ActionClickListener(this, 0, binding));
                            // Fully qualified because this package has its own
                            // ActionClickListener.
                            materialButton2.setOnClickListener(new app.account.listeners.ActionClickListener(3, this));
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
