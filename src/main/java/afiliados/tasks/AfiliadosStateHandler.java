package afiliados.tasks;

import Aa.i_2;

import be.C_2;

import com.melvirel.sanborns.ui.afiliados.AfiliadosMidlewareActivity;

import network.JsonParser;

import network.Resource;

import i.u_2;

import org.json.JSONArray;

import td.l_2;

import ud.n_2;

/**
 * Handles one Resource update for the afiliados screen by reading the ordinal of its status.
 */
public final class AfiliadosStateHandler extends n_2 implements l_2 {
    public final AfiliadosMidlewareActivity activity;

    public AfiliadosStateHandler(AfiliadosMidlewareActivity afiliadosMidlewareActivity) {
        super(1);
        this.activity = afiliadosMidlewareActivity;
    }

    @Override
    public final Object n(Object result) {
        Resource state = (Resource) result;
        int ordinal = state.status.ordinal();
        AfiliadosMidlewareActivity activity = this.activity;
        // Ordinal 0 shows the products from the body, ordinal 1 closes the loading dialog and the
        // screen, and any other ordinal does nothing.
        if (ordinal == 0) {
            C_2 body = (C_2) state.data;
            // A null body leaves the screen as it is.
            if (body != null) {
                try {
                    JSONArray jSONArray = JsonParser.parse(body.e()).getJSONObject("data").getJSONArray("products");
                    ud.l_2.e(jSONArray, "getJSONArray(...)");
                    activity.showProducts(jSONArray);
                } catch (Throwable e) {
                    // Any failure while parsing or showing the products is passed to b, and then
                    // the screen closes as for ordinal 1.
                    i_2.a().b(e);
                    u_2 dialog = activity.loading;
                    if (dialog != null) {
                        dialog.dismiss();
                        activity.finish();
                        return gd.C_2.a;
                    }
                    // Reached only when loading is unset, so the method ends by throwing instead
                    // of returning.
                    ud.l_2.m("loading");
                    throw null;
                }
            }
        } else if (ordinal == 1) {
            u_2 dialog = activity.loading;
            if (dialog != null) {
                dialog.dismiss();
                activity.finish();
            } else {
                ud.l_2.m("loading");
                throw null;
            }
        }
        return gd.C_2.a;
    }
}
