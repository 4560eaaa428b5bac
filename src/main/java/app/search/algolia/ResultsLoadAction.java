package app.search.algolia;

import androidx.lifecycle.A_2;
import androidx.lifecycle.x_2;

import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;

import gd.C_2;

import ud.n_2;

import y0.l0_2;
import y0.o0_2;

public final class ResultsLoadAction extends n_2 implements td.l_2 {

    public final BuscadorResultadosAlgoliaActivity activity;


    @Override
    public final Object n(Object p1) {

        l0_2 pagingData = (l0_2) p1;
        int defaultValue = BuscadorResultadosAlgoliaActivity.DEFAULT_VALUE;
        BuscadorResultadosAlgoliaActivity activity = this.activity;
        o0_2 adapter = activity.getViewModel().adapterResultados;
        // adapterResultados must be set before the first emission, otherwise an exception is
        // thrown.
        if (adapter != null) {
            A_2 lifecycle = activity.o_3;
            ud.l_2.e(lifecycle, "<get-lifecycle>(...)");
            ud.l_2.c(pagingData);
            y0.f_2 differ = adapter.e;
            differ.getClass();
            // Each submission takes a new, strictly increasing number from the counter, which is
            // passed to the submit job.
            int generation = differ.g.incrementAndGet();
            // Submit the new page data on the lifecycle's coroutine scope
            Fd.g_2.c(x_2.a(lifecycle), null, null, new y0.e_2(differ, generation, pagingData, null), 3);
            return C_2.a;
        } else {
            ud.l_2.m("adapterResultados");
            throw null;
        }
    }

    public ResultsLoadAction(BuscadorResultadosAlgoliaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
