/*
 * One Function1 serves two screens, chosen by kind. Kind 0 takes the entered text and writes it
 * into the CajaMonederoActivity hint, spaced in groups of four, or writes a mask when the text is
 * empty. Any other kind takes an image URL and fills the header of
 * BuscadorResultadosAnteaterActivity: it shows the progress view, loads the image with Glide, sets
 * the title in bold and hides the badge. Each branch casts target to its own activity, so kind and
 * target must match or the cast throws ClassCastException.
 */
package app.ui.caja;

import app.address2.AppUtils;
import app.binding2.CoordinatorTabsLayoutBinding;
import app.binding2.InputPairBinding;
import app.text.StringBuilderFactory;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda implements Function1 {

    /**
     * A value of 0 selects the grouping branch; every other value, not just 1, selects the header
     * branch.
     */
    public final int kind;
    public final AppCompatActivity target;

    public ActivityCallback(AppCompatActivity target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                String s = (String) o;
                Intrinsics.checkNotNullParameter(s, "s");
                int length = s.length();
                CajaMonederoActivity activity = (CajaMonederoActivity) this.target;
                // Empty input writes the mask, and the loop below then runs zero times, so the
                // mask stays.
                if (length == 0) {
                    InputPairBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.hintText.setText("XXXX  XXXX  XXXX  XXXX");
                }

                // Groups the entered digits in blocks of four.
                int count = 1;
                String formatted = "";

                // count is always index+1, so a space follows every fourth character: "12345" ends
                // as "1234 5", and "12345678" ends as "1234 5678 " with a trailing space.
                for (int index = 0; index < length; ++index) {
                    String digit = String.valueOf(s.charAt(index));
                    StringBuilder builder = StringBuilderFactory.create(formatted);
                    if (count % 4 == 0) {
                        digit = digit + " ";
                    }

                    String text = builder.append(digit).toString();
                    // The hint is rewritten on every pass with the prefix built so far, so the
                    // last pass leaves the full string; a binding that was never set throws.
                    InputPairBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.hintText.setText(text);
                    formatted = text;
                    ++count;
                }

                return Unit.INSTANCE;
            }
            default: {
                String url = (String) o;
                BuscadorResultadosAnteaterActivity activity = (BuscadorResultadosAnteaterActivity) this.target;
                CoordinatorTabsLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 0 is View.VISIBLE.
                binding.contentPanel.header.progress.setVisibility(0);
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(url).centerCrop();
                CoordinatorTabsLayoutBinding current = activity.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                request.into(current.contentPanel.header.image);
                current = activity.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The title comes from the activity's view model and goes through
                // AppUtils.wrapTitle before it is shown.
                current.contentPanel.header.title.setText(AppUtils.wrapTitle(activity.getViewModel().title));
                current = activity.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // A null typeface with style 1 applies Typeface.BOLD to the default typeface.
                current.contentPanel.header.title.setTypeface(null, 1);
                current = activity.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 8 is View.GONE, so the badge takes no layout space.
                current.contentPanel.header.badge.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
    }
}
