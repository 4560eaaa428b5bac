/*
 * Static helpers for building bracketed and joined text and for closing a dialog, plus an
 * implementation of ya.d_2 whose c method returns r_2.INSTANCE for any container. The two bracket
 * helpers share one mapping: kinds 1 and 3 use curly braces, and kinds 2 and 4 use square
 * brackets.
 */
package checkout;

import android.app.Dialog;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import ya.B_2;
import ya.s_2;

import za.r_2;

public final class CajaUtils implements ya.d_2 {
    /** Opening bracket for a structure kind from 1 to 4. */
    public static char openingBracket(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        // Any kind outside 1 to 4 ends here, and throw null raises
                        // NullPointerException.
                        throw null;
                    }
                    return '[';
                }
                return '{';
            }
            return '[';
        }
        return '{';
    }

    /** Closing bracket for a structure kind from 1 to 4. */
    public static char closingBracket(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        throw null;
                    }
                    return ']';
                }
                return '}';
            }
            return ']';
        }
        return '}';
    }

    public static String concat(int first, int second, String prefix, String separator) {
        // For example, concat(3, 5, "p", "/") gives "p3/5".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static void dismiss(Dialog dialog, String dialogName, JSONObject json, String jsonName) {
        // The dialog is dismissed only after both ud.l_2.f calls return.
        ud.l_2.f(dialog, dialogName);
        ud.l_2.f(json, jsonName);
        dialog.dismiss();
    }

    @Override
    public Object c(B_2 container) {
        s_2<ScheduledExecutorService> provider = ExecutorsRegistrar.a;
        return r_2.INSTANCE;
    }
}
