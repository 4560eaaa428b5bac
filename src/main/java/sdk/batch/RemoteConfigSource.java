/*
 * Fetches the config from a server with a signed request and retries on failure. requestConfig
 * builds the query from the API key and device details, signs it, and runs ConfigRequestTask on a
 * background thread. The response callback turns a 200 body into a Config, or calls scheduleRetry,
 * which after 3 seconds runs RetryTask with one fewer retry until the count reaches zero and
 * onFailure fires. saveConfig does nothing, so a fetched config is stored only by the caller, as
 * ManagerCallback does through the cached source.
 */
package sdk.batch;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import logging.TagLogger;
import util.StringBuilders;

public final class RemoteConfigSource extends ConfigSource {
    public static final int logTag = 0;
    public HttpApi client;

    static {
        new TagLogger( RemoteConfigSource.class.getSimpleName() );
    }


    public RemoteConfigSource () {}

    
    /**
     * While retries is above zero another attempt is scheduled; at zero the callback gets
     * onFailure and no further request is made.
     */
    public static void scheduleRetry (RemoteConfigSource source, ConfigCallback callback, int retries) {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        if (retries > 0) executor .schedule(new RetryTask(source, callback, retries), 3000, TimeUnit.MILLISECONDS);
        else if (callback != null) callback.onFailure();
        executor.shutdown();
    }

    
    @Override
    public void fetchConfig (ConfigCallback callback) {
        // Three retries mean up to four requests: 3 fails, RetryTask asks with 2, then 1, then 0,
        // and a failure at 0 calls onFailure.
        requestConfig(callback, 3);
    }

    
    @Override
    public void saveConfig (Config config) {
    }

    
    public void requestConfig (final ConfigCallback callback, final int retries) {
        final HashMap<String, String> params = new HashMap<String, String>();
        if (Singular.sdkHolder.deviceInfo != null) params.put("sdk", Singular.sdkHolder.deviceInfo.sdkName);

        // With no device info only the "a" and "h" parameters end up in the query.
        final DeviceInfo dev = Singular.sdkHolder.deviceInfo;
        if (dev != null) {
            params.put("p", dev.packageName);
            params.put("n", dev.appName);
            params.put("i", dev.deviceId);
            params.put("v", dev.version);
        }
        
        HttpApi.ResponseCallback responseCallback = new HttpApi.ResponseCallback() {
            @Override
            public void onResponse (String response, int status) {
                final RemoteConfigSource source = RemoteConfigSource.this;
                // A non-200 status, a null body or a JSONException while parsing all lead to a
                // retry.
                if (status == 200 && response != null) {
                    try {
                        final JSONObject object = new JSONObject(response);
                        final Config     config = Config.fromJson(object);
                        if (callback != null) callback.onSuccess(config);
                    } catch (JSONException ex) {
                        Logger2.log(ex);
                        ex.getMessage();
                        RemoteConfigSource.scheduleRetry(source, callback, retries);
                    }
                } else RemoteConfigSource.scheduleRetry(source, callback, retries);
            }
        };
        
        final HttpApiClient api = (HttpApiClient) client;
        String query = "?a=" + Singular.sdkHolder.credentials.apiKey;
        // HashMap order is not fixed, so parameter order varies; the signature covers the string
        // exactly as built here.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query = StringBuilders.of(query, "&").append(Uri.encode(entry.getKey())).append("=")
                    .append(Uri.encode(entry.getValue())).toString();
        }
        // the query is signed with the sdk secret
        final String signed = query + "&h=" + Logger2.sign(query, Singular.sdkHolder.credentials.secret);
        // The signed query already begins with '?', giving baseUrl + "/config?a=...&h=...".
        final String url    = api.baseUrl + "/config" + signed;
        final java.util.concurrent.ExecutorService requestExecutor = Executors.newSingleThreadExecutor();
        requestExecutor.execute(new ConfigRequestTask(api, url, responseCallback));
        requestExecutor.shutdown();
    }


    public RemoteConfigSource (int i) {}
}
