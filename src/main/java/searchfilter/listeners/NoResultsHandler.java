/*
 * Function1 callback for a BuscadorFiltrosAnteaterActivity. It ignores its Boolean argument,
 * closes the activity's loading dialog, shows a snackbar on the binding's root saying the search
 * gave no results, and returns Unit.INSTANCE.
 */
package searchfilter.listeners;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import app.address2.SnackbarHelper;

import app.binding2.FiltrosBinding;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NoResultsHandler extends Lambda implements Function1 {
    public final BuscadorFiltrosAnteaterActivity activity;

    public NoResultsHandler(BuscadorFiltrosAnteaterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        BuscadorFiltrosAnteaterActivity this$0 = activity;
        // loading and binding are both lateinit. If either is unset, this throws
        // UninitializedPropertyAccessException and no message is shown.
        AlertDialog loadingDialog = this$0.loading;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loading");
            throw null;
        }
        loadingDialog.dismiss();
        FiltrosBinding filtrosBinding = this$0.binding;
        if (filtrosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout root = filtrosBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The message is a literal string passed straight to SnackbarHelper rather than a string
        // resource.
        new SnackbarHelper(this$0, root, null).showMessage("Tu búsqueda no generó resultados", 4);
        return Unit.INSTANCE;
    }
}
