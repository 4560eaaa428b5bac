/*
 * Builds and shows popup dialogs: a menu card, a login prompt, a text input form and a general
 * message dialog. Each builder inflates its layout and looks up every required child view in a
 * nested chain. If a view is missing, it throws a NullPointerException naming that resource before
 * any dialog is created. Found views are filled with text or images and given click listeners that
 * hold the dialog and, where offered, the caller's DialogEventListener and request code; the
 * dialog is shown last. The message dialog overloads and showDialog all funnel into the version
 * that takes a defaults mask.
 */
package app.address2;

import webview.WebPageBinding;

import app.clicklisteners2.ContractClickListener;
import app.clicklisteners2.QuantityPickerClickListener;
import app.clicklisteners2.RetryClickListener;
import app.ui.handlers.CreditClickHandler;
import app.binding2.TextInputFormBinding;
import events.DialogEventListener;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public final class PopupDialogs {
    /**
     * Requires three LinearLayout rows and a WebView inside the inflated card; the WebView is used
     * only through the binding handed to the first row's listener.
     */
    public static void showMenuDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131493046, null, false);
        // missingId is set just before each lookup, so whichever lookup fails leaves the id of
        // that view for the exception at the end.
        int missingId = 2131297076;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297076);
        if (linearLayout != null) {
            missingId = 2131297107;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297107);
            if (linearLayout2 != null) {
                missingId = 2131297130;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297130);
                if (linearLayout3 != null) {
                    missingId = 2131298101;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131298101);
                    if (webView != null) {
                        // The layout's root must itself be a CardView; the cast throws
                        // ClassCastException otherwise.
                        CardView cardView = (CardView) view;
                        // The binding bundles the root and the four found children, and only the
                        // first row's CreditClickHandler receives it.
                        WebPageBinding colorSelectListener = new WebPageBinding(cardView, linearLayout, linearLayout2, linearLayout3, webView);
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(cardView);
                        // getWindow can return null, so each window call is guarded on its own.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(2131034973);
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            window2.setGravity(8388661);
                        }
                        linearLayout2.setOnClickListener(new ContractClickListener(context, 2));
                        linearLayout3.setOnClickListener(new RetryClickListener(context, 1));
                        linearLayout.setOnClickListener(new CreditClickHandler(3, colorSelectListener));
                        // Shown only after every listener is attached, so no row is clickable
                        // before it has a handler.
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; for example, if the second row is absent,
        // missingId still holds 2131297107 and the message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds the sign-in prompt; requestCode is stored in both buttons' listeners together with
     * dialogEventListener and the dialog.
     */
    public static void showLoginPrompt(Context context, int requestCode, DialogEventListener dialogEventListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogEventListener, "listener");
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131493056, null, false);
        int missingId = 2131296425;
        // Held as plain View references because only setOnClickListener is called on them; the
        // MaterialButton cast still throws if the id belongs to another view type.
        View view2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296425);
        if (view2 != null) {
            missingId = 2131296431;
            View view3 = (MaterialButton) ViewBindings.findChildViewById(view, 2131296431);
            if (view3 != null) {
                missingId = 2131296785;
                View view4 = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
                if (view4 != null) {
                    missingId = 2131296820;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296820);
                    if (imageView != null) {
                        missingId = 2131297886;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297886);
                        if (textView != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            Dialog dialog = new Dialog(context, 2132017939);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(linearLayout);
                            String str = "";
                            Drawable drawable = null;
                            if ("wishlist".equals("wishlist")) {
                                drawable = AppCompatResources.getDrawable(context, 2131165514);
                                str = "Inicia sesión para agregar productos a tu <b>lista de deseos.</b>";
                            } else if ("wishlist".equals("carrito")) {
                                drawable = AppCompatResources.getDrawable(context, 2131165513);
                                str = "Es necesario iniciar sesión para agregar productos a tu carrito.";
                            }
                            imageView.setImageDrawable(drawable);
                            // Html.fromHtml parses the text as markup, so the <b> tag renders as
                            // bold instead of showing literally.
                            textView.setText(Html.fromHtml(str, 0));
                            // The close image's listener is given only the dialog, not
                            // dialogEventListener or requestCode.
                            view4.setOnClickListener(new QuantityPickerClickListener(2, dialog));
                            view2.setOnClickListener(new DialogDismissClickListener(dialogEventListener, dialog, requestCode));
                            view3.setOnClickListener(new DialogRetryClickListener(dialogEventListener, dialog, requestCode));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shows a single-field form; unlike the message dialog, its listeners receive the fixed code 2
     * rather than a caller-supplied request code.
     */
    public static void showAddressInputDialog(Context context, DialogEventListener dialogEventListener) {
        new JSONObject();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogEventListener, "listener");
        View view = LayoutInflater.from(context).inflate(2131493047, null, false);
        int missingId = 2131296397;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296397);
        if (textView != null) {
            missingId = 2131296408;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296408);
            if (textView2 != null) {
                missingId = 2131296645;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296645);
                if (textInputEditText != null) {
                    missingId = 2131297781;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297781);
                    if (textView3 != null) {
                        missingId = 2131297886;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297886);
                        if (textView4 != null) {
                            missingId = 2131297950;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131297950);
                            if (textInputLayout != null) {
                                LinearLayout linearLayout = (LinearLayout) view;
                                // The binding collects all six form views plus the root so the
                                // submit listener receives them as one object.
                                TextInputFormBinding textInputFormBinding = new TextInputFormBinding(linearLayout, textView, textView2, textInputEditText, textView3, textView4, textInputLayout);
                                Dialog dialog = new Dialog(context, 2132017939);
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(linearLayout);
                                // Title and message get empty text, and the input hint carries the
                                // prompt.
                                textView4.setText("");
                                textView3.setText("");
                                textView.setText("Aplicar");
                                textView2.setText("Cancelar");
                                textInputEditText.setHint("Introduce tu colonia");
                                if ("".equals("")) {
                                    textView4.setVisibility(8);
                                }
                                if ("".equals("")) {
                                    textView3.setVisibility(8);
                                }
                                if ("Aplicar".equals("")) {
                                    textView.setVisibility(8);
                                }
                                if ("Cancelar".equals("")) {
                                    textView2.setVisibility(8);
                                }
                                textView.setOnClickListener(new ValidatedSubmitClickListener(textInputFormBinding, dialogEventListener, dialog, 2));
                                // Cancel gets its own listener with the same code 2 and the same
                                // dialog and dialogEventListener.
                                textView2.setOnClickListener(new DialogCancelClickListener(dialogEventListener, dialog, 2));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Each set bit in defaultsMask overrides the matching argument before validation, so callers
     * can pass placeholders for the arguments they omit.
     */
    public static void showMessageDialog(Context context, String title, String message, String positiveText, String negativeText, int requestCode, DialogEventListener dialogEventListener, JSONObject payload, int defaultsMask) {
        // Bits of defaultsMask replace omitted arguments with defaults; bit 8 makes the dialog cancelable
        String resolvedTitle;
        // Example: defaultsMask 34 sets bits 2 and 32, so title and negativeText both become
        // empty; bit 8 is clear, so the dialog is not cancelable. requestCode and payload stay as
        // passed.
        if ((defaultsMask & 2) != 0) {
            resolvedTitle = "";
        } else {
            resolvedTitle = title;
        }
        boolean cancelable = true;
        if ((defaultsMask & 8) == 0) {
            cancelable = false;
        }
        if ((defaultsMask & 32) != 0) {
            negativeText = "";
        }
        // Bit 64 resets requestCode to 0 and bit 256 swaps in an empty JSONObject, whatever was
        // passed.
        if ((defaultsMask & 64) != 0) {
            requestCode = 0;
        }
        if ((defaultsMask & 256) != 0) {
            payload = new JSONObject();
        }
        // The null checks run after the defaults, so a null title or payload passes when its bit
        // is set. positiveText is not checked here, but its equals call below throws on null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resolvedTitle, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(negativeText, "btn_negative");
        Intrinsics.checkNotNullParameter(dialogEventListener, "listener");
        Intrinsics.checkNotNullParameter(payload, "obj");
        // Same lookup chain as the other builders: two button texts, message and title, each
        // recorded in missingId before its lookup.
        View view = LayoutInflater.from(context).inflate(2131493051, null, false);
        int missingId = 2131296397;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296397);
        if (textView != null) {
            missingId = 2131296408;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296408);
            if (textView2 != null) {
                missingId = 2131297781;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297781);
                if (textView3 != null) {
                    missingId = 2131297886;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297886);
                    if (textView4 != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        Dialog dialog = new Dialog(context, 2132017939);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(linearLayout);
                        textView4.setText(resolvedTitle);
                        textView3.setText(message);
                        textView.setText(positiveText);
                        textView2.setText(negativeText);
                        // Each of the four views is checked on its own against the empty string;
                        // non-empty text leaves the view's visibility as the layout declares it.
                        if (resolvedTitle.equals("")) {
                            textView4.setVisibility(8);
                        }
                        if (message.equals("")) {
                            textView3.setVisibility(8);
                        }
                        if (positiveText.equals("")) {
                            textView.setVisibility(8);
                        }
                        if (negativeText.equals("")) {
                            textView2.setVisibility(8);
                        }
                        // With cancelable false, the back key and touches outside the dialog do
                        // not cancel it.
                        dialog.setCancelable(cancelable);
                        // The positive button's listener carries payload as well as requestCode;
                        // the negative one gets only requestCode.
                        textView.setOnClickListener(new DialogJsonPayloadClickListener(dialogEventListener, dialog, payload, requestCode));
                        textView2.setOnClickListener(new DialogSaveClickListener(dialogEventListener, dialog, requestCode));
                        dialog.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The same dialog with every argument as passed (no defaults mask): a null title or negative
     * text is an empty one (its view hidden), a null payload an empty object; not cancelable.
     */
    public static void showMessageDialog(Context context, String title, String message, String positiveText, String negativeText, int requestCode, DialogEventListener dialogEventListener, JSONObject payload) {
        // Nulls are replaced before delegating, and positiveText is included, so it cannot reach
        // an equals call as null. message and dialogEventListener are still checked, and mask 0
        // keeps every argument.
        showMessageDialog(context, title == null ? "" : title, message, positiveText == null ? "" : positiveText, negativeText == null ? "" : negativeText, requestCode, dialogEventListener, payload == null ? new JSONObject() : payload, 0);
    }

    /** The same, with no payload. */
    public static void showMessageDialog(Context context, String title, String message, String positiveText, String negativeText, int requestCode, DialogEventListener dialogEventListener) {
        // The null payload becomes an empty JSONObject in the overload it calls.
        showMessageDialog(context, title, message, positiveText, negativeText, requestCode, dialogEventListener, null);
    }

    /** The message dialog under the name the card screens call it by (same arguments and mask). */
    public static void showDialog(Context context, String title, String message, String positiveText, String negativeText, int requestCode, DialogEventListener dialogEventListener, JSONObject payload, int defaultsMask) {
        // Delegates unchanged, so the mask bits mean exactly what they mean in showMessageDialog.
        showMessageDialog(context, title, message, positiveText, negativeText, requestCode, dialogEventListener, payload, defaultsMask);
    }
}
