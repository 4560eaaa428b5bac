package sdk.batch;

/**
 * Once we retrieve the config from the cached source, we need to construct the {@link BatchManager}.
 */
public final class InitCallback implements ConfigSource.ConfigCallback {
	public final BatchManager.Callback callback;
	public final ConfigSource cachedSource;
	public final ConfigSource remoteSource;


	public InitCallback (CachedConfigSource cachedSource, RemoteConfigSource remoteSource, EstadoCuentaInjectableActivity callback) {
		this.cachedSource = cachedSource;
		this.remoteSource = remoteSource;
		this.callback     = callback;
	}


	@Override
	public void onFailure () {
		// Without a cached config the manager is still built; initialize falls back to a default
		// Config.
		BatchManager.initialize(cachedSource, remoteSource, null, callback);
	}


	@Override
	public void onSuccess (Config config) {
		// The cached config stays in use until the remote fetch started by initialize replaces it.
		BatchManager.initialize(cachedSource, remoteSource, config, callback);
	}
}
