package sdk.batch;

import java.util.Map;

/**
 * Once we retrieve the config from the remote source, we save it with the cached source
 * and notify the listeners of the {@link BatchManager}.
 */
public final class ManagerCallback implements ConfigSource.ConfigCallback {
	public final BatchManager manager;


	public ManagerCallback (BatchManager manager) {
		this.manager = manager;
	}


	@Override
	public void onFailure () {
		// On a failed remote fetch queueing stays off and every listener is told to stop.
		manager.enabled = false;
		for (Map.Entry<String, BatchManager.Listener> listener : manager.listeners.entrySet()) {
			listener.getValue().onStop();
		}
	}


	@Override
	public void onSuccess (Config config) {
		// Persisted through the cached source, then made current before listeners are notified, so
		// they read the new values.
		manager.configChanged = true;
		manager.configSource.saveConfig(config);
		if (config.equals(manager.config)) {
			manager.getClass();
		} else {
			manager.getClass();
		}
		manager.config = config;
		for (Map.Entry<String, BatchManager.Listener> listener : manager.listeners.entrySet()) {
			listener.getValue().onConfigChanged();
		}
	}
}
