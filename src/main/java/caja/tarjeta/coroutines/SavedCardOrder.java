package caja.tarjeta.coroutines;

import java.util.Comparator;

import app.model.SavedCard;

/**
 * Order of the saved cards on CajaFormasPagoGuardadasActivity: the card marked active (the
 * default one the list was parsed with) comes first, the others keep the order the backend sent
 * (the screen sorts with a stable sort, then selects the first card). The tree only builds kind 0.
 */
public final class SavedCardOrder implements Comparator<SavedCard> {
    public final int kind;

    public SavedCardOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SavedCard first, SavedCard second) {
        return Boolean.compare(second.isActive(), first.isActive());
    }
}
