/*
 * Turns a result count into the label stored in the activity's numResults. The label is "+" when
 * the count is 1000 or more, then the count with grouping separators, then " resultados".
 */
package searchfilter.listeners;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.StringBuilderFactory;

public final class ResultCountHandler extends Lambda implements Function1 {
    public final BuscadorFiltrosAnteaterActivity activity;

    public ResultCountHandler(BuscadorFiltrosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        BuscadorFiltrosAnteaterActivity buscadorFiltrosAnteaterActivity = activity;
        Intrinsics.checkNotNull(num);
        StringBuilder sb = StringBuilderFactory.create(num.intValue() >= 1000 ? "+" : "");
        // String.format uses the default locale, so the separator varies. In an English locale,
        // 1500 gives "+1,500 resultados" and 12 gives "12 resultados". The %,.0f pattern needs a
        // double, and it prints no fraction.
        sb.append(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(num.intValue())}, 1)));
        sb.append(" resultados");
        String sb2 = sb.toString();
        buscadorFiltrosAnteaterActivity.getClass();
        Intrinsics.checkNotNullParameter(sb2, "<set-?>");
        buscadorFiltrosAnteaterActivity.numResults = sb2;
        return Unit.INSTANCE;
    }
}
