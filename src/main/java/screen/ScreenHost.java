package screen;

/**
 * A screen that can reload what it shows; shared click listeners call refresh on it (the default
 * branch of UserHaveCreditActionClickListener).
 */
public interface ScreenHost {

    void refresh();
}
