package searchfilter.listeners;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;

import gd.C_2;

import java.util.Arrays;

import ud.l_2;

public final class ResultCountHandler extends ud.n_2 implements td.l_2 {
    public final BuscadorFiltrosAnteaterActivity activity;

    public ResultCountHandler(BuscadorFiltrosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj) {
        Integer num = (Integer) obj;
        BuscadorFiltrosAnteaterActivity buscadorFiltrosAnteaterActivity = activity;
        l_2.c(num);
        // Counts of 1000 and over get a leading plus. Grouping follows the default locale, so 1234
        // gives "+1,234 resultados" in an English locale, while 999 gives "999 resultados".
        StringBuilder sb = x.a_2.a(num.intValue() >= 1000 ? "+" : "");
        sb.append(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(num.intValue())}, 1)));
        sb.append(" resultados");
        String sb2 = sb.toString();
        buscadorFiltrosAnteaterActivity.getClass();
        l_2.f(sb2, "<set-?>");
        buscadorFiltrosAnteaterActivity.numResults = sb2;
        return C_2.a;
    }
}
