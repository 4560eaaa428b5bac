package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import start.Launcher;

/** The credit area's start: the site's credit link, opened as the system does, signed in as the seed user or not. */
public final class CreditScreens {

    private CreditScreens() { }

    /** The credit link of the site, as a push or a web page sends it. */
    public static final String LINK = "https://www.shop.example/credito-sears";

    /** Signs in and opens the credit link; returns the screen it leads to (the first card's summary). */
    public static Activity creditHome() throws Exception {
        Launcher.signIn();
        return entry(com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity.class);
    }

    /** Opens the credit link as the system does and follows the screens it opens up to one of the given class. */
    public static Activity entry(Class<?> screen) throws Exception {
        return Launcher.follow(Launcher.view(LINK), screen);
    }
}
