package sdk.batch;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

/**
 * Top-level component of the batch subsystem.
 *
 * This disables and enables queueing based on sdk configuration,
 * And refreshes dependencies in case something has changed.
 *
 * Here the {@link Listener}s are registered.
 *
 */
public final class BatchManager {
	public static        BatchManager               instance;
	public               boolean                    enabled;
	public               boolean                    configChanged;
	public               ConfigSource               configSource;
	public               Config                     config;
	public               HashMap<String, Listener>  listeners;


	/**
	 * Provides the context and application used by the batch subsystem.
	 */
	public interface Callback {}


	/**
	 * Creates the manager with the given config (or a default one), asks the remote source for a fresh config
	 * and sets up the batch component with the events stored on disk.
	 */
	public static void initialize (ConfigSource cachedSource, ConfigSource remoteSource, Config config, Callback callback) {
		final BatchManager manager = new BatchManager();

		manager.listeners     = new HashMap<String, Listener>();
		manager.enabled       = false;
		manager.configChanged = false;
		manager.configSource  = cachedSource;
		// A null config, meaning nothing was cached, becomes a default Config.
		if (config == null) manager.config = new Config();
		else                manager.config = config;

		// Published before the remote fetch so code reading BatchManager.instance finds this
		// manager.
		BatchManager.instance = manager;
		remoteSource.fetchConfig(new ManagerCallback(manager));
		EstadoCuentaInjectableActivity activity = (EstadoCuentaInjectableActivity)callback;

		final Application application = activity.dispatcher.application;
		final Context     context     = activity.environment.context;

		final EventStore store = new EventStore();
		Cursor cursor = null;
		// The file name and version 1 identify the on-disk store; a different name would leave
		// earlier events unread.
		final EventStore.OpenHelper helper = new EventStore.OpenHelper(context, "singular-batch-managerx-1.db", null, 1);
		final SQLiteDatabase database = helper.database = helper.getWritableDatabase();
		store.helper  = helper;
		store.context = context;

		final BatchSender sender = new BatchSender(activity);
		final JobQueue    queue  = new JobQueue(activity);

		"init with persistence: ".concat(EventStore.class.getName());
		final ActivityRetainedComponent batch = new ActivityRetainedComponent();
		// Fair single-permit semaphores: one holder at a time, granted in arrival order.
		batch.lock          = new Semaphore(1, true);
		batch.storeLock     = new Semaphore(1, true);
		batch.enabled       = false;
		batch.configChanged = false;
		batch.id            = null;
		batch.adKeys        = new String[]{"ad_platform", "ad_currency", "pcc"};
		batch.events        = new ConcurrentHashMap<>();
		batch.store         = store;
		batch.sender        = sender;
		batch.queue         = queue;
		// The send id survives restarts in shared preferences and is 0 when never saved.
		batch.sendId        = context.getSharedPreferences("batch_send_id", 0).getLong("sendId", 0L);
		// Flags start from the manager's current config; listeners update them later.
		batch.enabled       = BatchManager.instance.config.isEnabled();
		batch.configChanged = BatchManager.instance.config.isDirty();
		batch.application   = application;

		// load the events left in the database
		final HashSet<Map.Entry<String, String>> stored = new HashSet<>();
		// Read failures are logged and keep whatever rows were already read; the cursor is closed
		// in every case.
		try {
			cursor = database.rawQuery("SELECT * FROM events", null);
			// A null cursor or an empty table skips the loop; moveToFirst must run before the
			// first row is read.
			if (cursor != null && cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					final String key   = cursor.getString(cursor.getColumnIndex("eventKey"));
					final String value = cursor.getString(cursor.getColumnIndex("value"));
					stored.add(new AbstractMap.SimpleEntry<>(key, value));
				} while (cursor.moveToNext());
			}
		} catch (Throwable ex) {
			ex.getMessage();
			Logger2.log(ex);
		} finally {
			if (cursor != null) cursor.close();
		}
		stored.size();
		stored.size();

		// Rows that fail to parse are logged and skipped, so one bad event does not block the
		// rest.
		for (Map.Entry<String, String> entry : stored) {
			try {
				batch.events.put(entry.getKey(), Event.fromJson(entry.getValue()));
			} catch (Throwable ex) {
				Logger2.log(ex);
			}
		}
		batch.events.size();

		final BatchManager current = BatchManager.instance;
		final StateListener listener = new StateListener(batch);
		// Replays the manager's current flags on the new listener, since notifications sent before
		// it was registered are missed.
		if (current.configChanged) listener.onConfigChanged();
		if (current.enabled)       listener.onStop();

		// A random UUID plus the current time keys the listener; the same id is stored on the
		// component so StateListener can remove it.
		final String id = UUID.randomUUID().toString() + "_" + System.currentTimeMillis();
		current.listeners.put(id, listener);
		batch.id = id;
		ActivityRetainedComponent.instance = batch;

		// Started only after the id and the shared instance are set.
		batch.start();
	}


	/**
	 * Notified once the remote config has been fetched, or when fetching it failed.
	 */
	public interface Listener {
		void onConfigChanged();
		void onStop();
	}

}
