package app.handlers;

/**
 * A screen that takes over a shared click listener's click (credit SwitchClickListener kind 1):
 * the listener hands the click to handleClick.
 */
public interface ClickDelegate {

    void handleClick();
}
