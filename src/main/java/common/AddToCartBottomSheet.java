/*
 * Builds a bottom sheet in code: a centered message over two buttons. The sign-in button finds a
 * listener at click time, trying the constructor's listener, then the parent fragment, then the
 * host activity, and hands it this sheet with an empty JSONObject; when none fits, the sheet just
 * closes.
 */
package common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONObject;

import events.BottomSheetEventListener;

/**
 * Asks a signed-out customer to sign in before adding to the cart. "Iniciar sesión" hands the sheet
 * to the listener (which starts the login and adds the product once it returns); "Cancelar" closes
 * it.
 */
public final class AddToCartBottomSheet extends BottomSheetDialogFragment {
    public final BottomSheetEventListener listener;

    /**
     * Leaves listener null, so clicks fall back to the parent fragment or activity; a sheet the
     * framework recreates through this constructor takes that path.
     */
    public AddToCartBottomSheet() {
        this(null);
    }

    public AddToCartBottomSheet(BottomSheetEventListener listener) {
        this.listener = listener;
    }

    /**
     * Run on each click rather than once, so it sees whatever parent and activity the sheet has at
     * that moment.
     */
    private BottomSheetEventListener resolveListener() {
        if (listener != null) return listener;
        if (getParentFragment() instanceof BottomSheetEventListener) return (BottomSheetEventListener) getParentFragment();
        if (getActivity() instanceof BottomSheetEventListener) return (BottomSheetEventListener) getActivity();
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText("Inicia sesión para agregar productos a tu carrito");
        message.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(message);

        Button login = new Button(context);
        login.setText("Iniciar sesión");
        login.setOnClickListener(view -> {
            BottomSheetEventListener target = resolveListener();
            if (target != null) {
                // The sheet is not dismissed here; closing it is left to the listener.
                target.onBottomSheetEvent(this, new JSONObject());
            } else {
                dismiss();
            }
        });
        root.addView(login);

        Button cancel = new Button(context);
        cancel.setText("Cancelar");
        cancel.setOnClickListener(view -> dismiss());
        root.addView(cancel);
        return root;
    }
}
