package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a list row for an adapter: the layout is inflated with the inflater of the parent's
 * context, against root, and attached to it only when attachToRoot is true.
 */
public final class ViewInflaters {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * The same, after checking that parent is not null; parameterName names it in the exception.
     */
    public static View inflate(ViewGroup parent, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        return inflate(parent, layoutId, root, attachToRoot);
    }
}
