/*
 * Shows a screen of information and legal-notice entries and opens each one in an in-app web view.
 * onCreate inflates the layout and checks, in a fixed order, that every required child view is
 * present. It then builds the binding from the root and header views, sets the footer title and
 * gives the footer icon a click listener built with this activity. goLink maps the id of a given
 * view to a page address and a title, then passes both to the Navigator router.
 */
package com.melvirel.sanborns.ui.miCuenta.menuActivities;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melvirel.sanborns.R;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.HeaderBinding;
import app.binding2.LinearFooterIncludeBinding;

import app.deeplink.Navigator;

import S4.GoLinkClickListener;

public final class AcercaDeActivity extends AppCompatActivity {
    public LinearFooterIncludeBinding binding;

    /**
     * Keeps no state; its only effect is the openWebView call. For example, a view whose id is
     * R.id.conContent3 selects the AutoCenter privacy notice title.
     */
    public final void goLink(View view) {
        String url;
        String title;
        switch (view.getId()) {
            case 2131296437:
                url = "https://www.almacen.example/acerca-nosotros?isNativeApp=true";
                title = "Acerca de Nosotros";
                break;
            case R.id.conContent1 /* 2131296442 */:
                url = "https://www.tienda.example/terminos-condiciones?isNativeApp=true";
                title = "T\u00e9rminos y Condiciones Market Place";
                break;
            // conContent1 and conContent2 open the same page and differ only in the title shown.
            case R.id.conContent2 /* 2131296443 */:
                url = "https://www.tienda.example/terminos-condiciones?isNativeApp=true";
                title = "T\u00e9rminos y Condiciones Paperless";
                break;
            case R.id.conContent3 /* 2131296449 */:
                url = "https://www.almacen.example/aviso-privacidad-auto-center?isNativeApp=true";
                title = "Aviso de Privacidad AutoCenter";
                break;
            case R.id.conContent4 /* 2131296450 */:
                url = "https://www.tienda.example/aviso-privacidad?isNativeApp=true";
                title = "Aviso de privacidad Clientes";
                break;
            case R.id.conContent5 /* 2131296451 */:
                url = "https://www.tienda.example/aviso-privacidad?isNativeApp=true";
                title = "Aviso de Privacidad Prospectos";
                break;
            case R.id.conContent6 /* 2131296452 */:
                url = "https://www.almacen.example/tarjeta-magica?isNativeApp=true";
                title = "Aviso de Privacidad Tarjeta M\u00e1gica Almacen";
                break;
            // Any unlisted id still reaches openWebView, with an empty address and an empty title.
            default:
                url = "";
                title = "";
                break;
        }
        Navigator.Companion.openWebView(Navigator.router, this, url, false, title, false, 44);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root becomes the content view only after the checks
        // below pass.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Binds the layout by hand, stopping at the first required view that is missing
        int missingId;
        missingId: {
            missingId = 2131296437;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent1;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent2;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent3;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent4;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent5;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.conContent6;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            // The three linear views are checked for presence only; the binding built below does
            // not receive them.
            missingId = R.id.linear1;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.linear2;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = R.id.linear3;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missingId;
            }
            missingId = 2131297582;
            View headerView = ViewBindings.findChildViewById(view, missingId);
            if (headerView == null) {
                break missingId;
            }
            // The cast holds only if the layout's root is a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            LinearLayout root = (LinearLayout) view;
            binding = new LinearFooterIncludeBinding(root, HeaderBinding.bind(headerView));
            setContentView(root);
            // Runs after setContentView and only on the path where every check passed, so binding
            // is set before it is read.
            binding.footer.titleText.setText(getString(R.string.txt_hint_acerca));
            binding.footer.icon.setOnClickListener(new GoLinkClickListener(this));
            return;
        }
        // Reached only by a break: missingId then holds the first id whose view was absent, and
        // its resource name goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
