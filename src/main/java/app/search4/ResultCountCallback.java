/*
 * Shows the total number of search results in the results header as grouped digits followed by "
 * resultados", with a "+" in front from 1000 upward.
 */
package app.search4;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;

import java.util.Arrays;

import app.binding2.CoordinatorTabsLayoutBinding;
import app.text.StringBuilderFactory;

public final class ResultCountCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BuscadorResultadosAnteaterActivity activity;

    public ResultCountCallback(BuscadorResultadosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNull(num);
        // A null count has already thrown at checkNotNull above. The prefix is "+" only for counts
        // of 1000 or more.
        String prefix = num.intValue() >= 1000 ? "+" : "";
        CoordinatorTabsLayoutBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // %,.0f groups digits using the default locale. Where the separator is a comma, 1234 gives
        // "+1,234 resultados" and 999 gives "999 resultados".
        binding.contentPanel.header.resultCount.setText(StringBuilderFactory.create(prefix)
                .append(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(num.intValue())}, 1)))
                .append(" resultados").toString());
        return kotlin.Unit.INSTANCE;
    }
}
