/*
 * Runs one-time injection for one of two activity families when the activity's context becomes
 * available. Kind 0 treats owner as a WebBaseActivity and calls the component's onWebReady; any
 * other kind treats owner as an InjectableActivity and calls inject. Each branch sets that
 * activity's injected flag first, so later callbacks do nothing.
 */
package app.account.listeners;

import android.content.Context;

import app.departments2.DepartmentsInjector;
import app.departments2.InjectableActivity;

import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

public final class WebDepartmentsInjectListener implements OnContextAvailableListener {
    public final AppCompatActivity owner;
    /**
     * WebBaseActivity passes 0; any other value selects the departments branch.
     */
    public final int kind;

    public WebDepartmentsInjectListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.owner = appCompatActivity;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                WebBaseActivity webBaseActivity = (WebBaseActivity) this.owner;
                if (!webBaseActivity.injected) {
                    webBaseActivity.injected = true;
                    ((WebListener) webBaseActivity.generatedComponent()).onWebReady((WebActivity) webBaseActivity);
                    return;
                }
                return;
            }
            default:
                InjectableActivity injectableActivity = (InjectableActivity) this.owner;
                // The generated component must implement DepartmentsInjector and the owner must be
                // a DepartmentsActivity, or the casts throw ClassCastException.
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    ((DepartmentsInjector) injectableActivity.generatedComponent()).inject((DepartmentsActivity) injectableActivity);
                    return;
                }
                return;
        }
    }
}
