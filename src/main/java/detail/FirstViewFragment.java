package detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The first page of the product pager when the screen hands it a ready view: it shows that view.
 * The adapter sets productId and view right after construction.
 */
public final class FirstViewFragment extends Fragment {
    public String productId;
    public View view;

    public FirstViewFragment() {
        super();
    }

    /** Shows the given view, taken out of any parent it still has from an earlier page. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = this.view;
        if (content != null && content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        return content;
    }
}
