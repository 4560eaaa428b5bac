package com.melvirel.sanborns.ui.credito;

import android.app.Activity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import java.io.File;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    @BeforeClass public static void backend() { CreditScreens.backend(); }
    @AfterClass public static void stop() { CreditScreens.stopBackend(); }

    @Test
    public void signedOut() throws Exception {
        Activity a = Launcher.view("https://www.shop.example/credito-sears");
        System.out.println("FIRST " + a);
        Activity b = CreditScreens.follow(a, CreditoUserNoLoginActivity.class);
        System.out.println("THEN " + b + " " + Launcher.texts(b));
        Launcher.picture(b, new File("target/pictures/scratch-nologin.png"));
    }

    @Test
    public void signedIn() throws Exception {
        CreditScreens.signIn();
        Activity a = Launcher.view("https://www.shop.example/credito-sears");
        Activity b = CreditScreens.follow(a, com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity.class);
        System.out.println("THEN " + b + " " + Launcher.texts(b));
        Launcher.picture(b, new File("target/pictures/scratch-summary.png"));
    }
}
