package searchfilter.listeners;

import android.widget.RelativeLayout;

import app.address2.SnackbarHelper;

import app.binding2.FiltrosBinding;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;

import gd.C_2;

import ud.l_2;

/**
 * Runs on a no-results signal without reading the Boolean. loading and binding must both be set,
 * or this ends in an exception.
 */
public final class NoResultsHandler extends ud.n_2 implements td.l_2 {
    public final BuscadorFiltrosAnteaterActivity activity;

    public NoResultsHandler(BuscadorFiltrosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj) {
        Boolean bool = (Boolean) obj;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        i.u_2 loadingDialog = this$0.loading;
        if (loadingDialog == null) {
            l_2.m("loading");
            throw null;
        }
        // The dialog is closed before the snackbar shows, so the message is not left behind it.
        loadingDialog.dismiss();
        FiltrosBinding filtrosBinding = this$0.binding;
        if (filtrosBinding == null) {
            l_2.m("binding");
            throw null;
        }
        RelativeLayout root = filtrosBinding.root;
        l_2.e(root, "getRoot(...)");
        new SnackbarHelper(this$0, root, null).showMessage("Tu búsqueda no generó resultados", 4);
        return C_2.a;
    }
}
