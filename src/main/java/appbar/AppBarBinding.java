package appbar;

import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The bottom navigation bar of a screen; the bar itself is the root. */
public final class AppBarBinding {
    public final BottomNavigationView bottomNavView;
    public final BottomNavigationView root;

    public AppBarBinding(BottomNavigationView bottomNavView) {
        this.bottomNavView = bottomNavView;
        this.root = bottomNavView;
    }

    public BottomNavigationView getRoot() {
        return bottomNavView;
    }

    public static AppBarBinding bind(View view) {
        return new AppBarBinding((BottomNavigationView) view);
    }
}
