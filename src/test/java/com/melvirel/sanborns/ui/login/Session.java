package com.melvirel.sanborns.ui.login;

import android.app.Activity;

import start.Launcher;

/** The account's start: the account menu. */
public final class Session {

    private Session() { }

    /** The account menu, the start of the account's jobs (the bottom bar's "Mi cuenta"). */
    public static Activity menu() throws Exception {
        return Launcher.open(com.melvirel.sanborns.ui.miCuenta.MenuActivity.class, null);
    }
}
