package com.melvirel.sanborns.ui.detalle;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import start.Launcher;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The product screen's start from home, a swipe over its pagers, and the sign-in that it asks for. */
public final class Screens {

    private Screens() { }

    /**
     * The job's start: home, as the app opens it, once its feed shows the product (scrolling its carousels as a
     * thumb would); taps the product and returns the product screen that opens, once it shows the product.
     */
    public static DetalleProductoActivity fromHome(String title) throws Exception {
        Activity home = Launcher.open(com.melvirel.sanborns.ui.home.HomeActivity.class, null);
        if (!Launcher.idleUntil(() -> reveal(home.getWindow().getDecorView(), title), 20_000)) {
            throw new AssertionError("home shows no " + title + ": " + Launcher.texts(home));
        }
        // Set aside what home started by itself (the notification permission request).
        while (shadowOf(home).getNextStartedActivity() != null) { }
        Launcher.tap(home, title);
        Activity next = Launcher.next(home, 10_000);
        if (!(next instanceof DetalleProductoActivity)) throw new AssertionError("home opened " + next);
        if (!Launcher.shows(next, title, 20_000)) throw new AssertionError(Launcher.texts(next).toString());
        return (DetalleProductoActivity) next;
    }

    /** Whether the text shows; if not, scrolls each list under the view one item at a time until it does. */
    private static boolean reveal(View root, String text) {
        if (Launcher.texts(root).contains(text)) return true;
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (Launcher.texts(root).contains(text)) return true;
            }
        }
        return false;
    }

    private static void lists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Swipes the view from right to left, as a thumb turns to the next page of a pager. */
    public static void swipeLeft(View view) {
        float y = view.getHeight() / 2f, from = view.getWidth() * 0.9f, to = view.getWidth() * 0.1f;
        long start = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + i * 10, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10f, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + 110, android.view.MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs the seed user in on the sign-in screen that a screen opened for a result, as the user does on its
     * page (the page's form, posted; the browser view follows the answer), and hands the result back to that screen.
     */
    public static void signInFrom(Activity from) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        if (!Launcher.idleUntil(() -> (asked[0] = shadowOf(from).getNextStartedActivityForResult()) != null, 10_000)) {
            throw new AssertionError("no sign-in screen started");
        }
        // The same start, as the list of plain starts also records it.
        shadowOf(from).getNextStartedActivity();
        com.melvirel.sanborns.ui.login.AuthenticatedActivity login =
                (com.melvirel.sanborns.ui.login.AuthenticatedActivity) Launcher.open(asked[0].intent);
        android.webkit.WebView web = login.binding.webView;
        org.robolectric.shadows.ShadowWebView shadowWeb = shadowOf(web);
        String redirect = Launcher.submitSignIn(shadowWeb.getLastLoadedUrl(), Launcher.EMAIL, Launcher.PASSWORD);
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        if (!Launcher.idleUntil(login::isFinishing, 20_000)) throw new AssertionError("the sign-in screen did not return");
        shadowOf(from).receiveResult(asked[0].intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }
}
