/*
 * Click listener that branches on the action number: action 0 opens the credit request screen from
 * a CreditoUserNoLoginActivity, and any other value builds and shows a dialog over a
 * ProductDetailFragment. The dialog branch inflates a fixed layout and checks by id for each view
 * it expects. It then wires the close image and the button to the new dialog and shows it. A
 * target of the wrong type for the chosen branch throws ClassCastException.
 */
package app.clicklisteners2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditoUserNoLoginActivity;
import com.google.android.material.button.MaterialButton;

import app.deeplink.Navigator;
import app.ui.mellavio.ConfirmDialogClickListener;
import app.productdetail.ProductDetailFragment;
import mellavio.home.listeners.DismissClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ProductDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int ignored = CreditoUserNoLoginActivity.CARD_TYPE_QUINCENAL;
                CreditoUserNoLoginActivity creditoUserNoLoginActivity = (CreditoUserNoLoginActivity) target;
                Intrinsics.checkNotNullParameter(creditoUserNoLoginActivity, "this$0");
                Navigator.Router.openSolicitarCredito(creditoUserNoLoginActivity);
                return;
            }
            default: {
                // Inflates the dialog layout, failing with the id of the first missing view.
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                // Inflated with no parent and attachToRoot false, so the returned view is the
                // layout root itself, ready to become the dialog's content.
                View view = LayoutInflater.from(productDetailFragment.requireContext()).inflate(R.layout.dialog_trabaja_con_nosotros, null, false);
                // missingId holds the id being checked, or is set in the else branch of a failed
                // check, so the exception below names exactly the first view that was not found.
                int missingId = R.id.button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button);
                if (materialButton != null) {
                    missingId = R.id.dialog_close_button;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_close_button);
                    if (imageView != null) {
                        // The five images and three texts are only checked for presence; just the
                        // button and the close image are kept for wiring.
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView6)) != null) {
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView7)) != null) {
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView8)) != null) {
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView9)) != null) {
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView92)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.textView39)) != null) {
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.textView41)) != null) {
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.textView45)) != null) {
                                                        // The layout root must be a LinearLayout, otherwise
                                                        // this cast throws ClassCastException.
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        Dialog dialog = new Dialog(productDetailFragment.requireContext(), 2132017939);
                                                        // 1 is Window.FEATURE_NO_TITLE. Window features must
                                                        // be requested before setContentView, so this call
                                                        // has to stay ahead of the next line or the platform
                                                        // throws.
                                                        dialog.requestWindowFeature(1);
                                                        dialog.setContentView(linearLayout);
                                                        // Both listeners receive this dialog instance, with
                                                        // 1 passed for the close image and 2 for the button.
                                                        imageView.setOnClickListener(new DismissClickListener(dialog, 1));
                                                        materialButton.setOnClickListener(new ConfirmDialogClickListener(dialog, 2));
                                                        // show() comes only after both listeners are set, so
                                                        // the first tap already reaches them.
                                                        dialog.show();
                                                        return;
                                                    }
                                                    missingId = R.id.textView45;
                                                } else {
                                                    missingId = R.id.textView41;
                                                }
                                            } else {
                                                missingId = R.id.textView39;
                                            }
                                        } else {
                                            missingId = R.id.imageView92;
                                        }
                                    } else {
                                        missingId = R.id.imageView9;
                                    }
                                } else {
                                    missingId = R.id.imageView8;
                                }
                            } else {
                                missingId = R.id.imageView7;
                            }
                        } else {
                            missingId = R.id.imageView6;
                        }
                    }
                }
                // getResourceName returns the full name in package:type/entry form, so the message
                // identifies the id within the app's resources.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
