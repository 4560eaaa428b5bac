package mellavio;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.search.algolia2.CategoryFilterDirections;

import com.melvirel.sanborns.ui.buscador.algolia.fragmentos.FiltrosAlgoliaFragment;

/**
 * A row of the filter panel that opens the checklist of one facet, kind being the checklist's type:
 * 3 the discounts (the brands row uses ConfirmDialogClickListener with type 2).
 */
public final class ClickHandler implements View.OnClickListener {
    public final FiltrosAlgoliaFragment fragment;
    public final int kind;

    public ClickHandler(FiltrosAlgoliaFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(new CategoryFilterDirections("Por descuento", kind));
    }
}
