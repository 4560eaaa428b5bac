/*
 * Flushes queued batch events whenever a connectivity broadcast arrives and the active network
 * reports connected.
 */
package sdk.batch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.TagLogger;

public final class NetworkMonitor {

    public static final int logTag = 0;

    static {
        new TagLogger( NetworkMonitor.class.getSimpleName() );
    }

    public static final class ConnectivityReceiver extends BroadcastReceiver {
        public final Singular manager;

        public ConnectivityReceiver(Singular manager) {
            this.manager = manager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            final ConnectivityManager conman = (ConnectivityManager)context.getSystemService("connectivity");
            final NetworkInfo network = conman.getActiveNetworkInfo();
            // With no active network this is null and nothing is flushed; a network that is
            // present but still connecting is skipped too.
            if (network != null) {
                if (network.isConnected()) {
                    this.manager.batchManager.flush();
                }
            }
        }
    }
}
