package sdk.batch;

/**
 * Abstract representation of a Config source.
 */
public abstract class ConfigSource {

	/**
	 * Results of fetchConfig; the shown sources call them from background threads.
	 */
	public interface ConfigCallback {
		void onSuccess (Config config);
		void onFailure ();
	}
	

	public abstract void fetchConfig (ConfigCallback callback);
	public abstract void saveConfig  (Config config);

}
