/*
 * Reads and writes the config kept as JSON in a private SharedPreferences file, doing each on its
 * own single-thread executor so the caller does not block. fetchConfig reports through the
 * callback: onSuccess with the parsed Config, or onFailure when nothing is stored or reading
 * throws. The context field has to be set before fetchConfig runs.
 */
package sdk.batch;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import logging.TagLogger;

/**
 * Fetches the config from Shared preferences.
 *
 */
public final class CachedConfigSource extends ConfigSource {
	public static final int logTag = 0;

	static {
		new TagLogger( CachedConfigSource.class.getSimpleName() );
	}

	public Context context;

	
	@Override
	public void fetchConfig (final ConfigCallback callback) {
		// A fresh executor per call; shutdown below still lets the queued task run, and the thread
		// then ends.
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					final SharedPreferences pref = context.getSharedPreferences("singular-pref-config-manager", Context.MODE_PRIVATE);
					final String json = pref.getString("config_manager_config", null);
					// A missing key counts as a failure, so InitCallback then initializes with a
					// default Config.
					if (json == null) {
						if (callback != null) {
							callback.onFailure();
						} return;
					}
					
					final JSONObject obj = new JSONObject(json);
					final Config config = Config.fromJson(obj);
					if (callback != null) callback.onSuccess(config);
				} catch (Throwable ex) {
					// A null context or malformed JSON lands here and is reported as onFailure.
					Logger2.log(ex);
					if (callback != null) callback.onFailure();
				}
			}
		});
		executor.shutdown();
	}



	@Override
	public void saveConfig (Config config) {
		final ExecutorService executor = Executors.newSingleThreadExecutor();
		// The write runs on a background thread, so saveConfig returns before the config is
		// stored.
		executor.execute(new ConfigWriteTask(this, config));
		executor.shutdown();
	}

}
