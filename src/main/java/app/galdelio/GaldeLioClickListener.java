package app.galdelio;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.address2.PopupDialogs;

/**
 * The menu icon at the end of the credit summary's toolbar (kind 1): shows the app's menu
 * dialog, as the menu icon of the other credit screens does.
 */
public final class GaldeLioClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public GaldeLioClickListener(int kind, AppCompatActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.showMenuDialog(activity);
    }
}
