package sdk.batch;

/**
 * Listen to events on the {@link BatchManager} to update the correct state
 */
public final class StateListener implements BatchManager.Listener {
	public final ActivityRetainedComponent manager;


	public StateListener (ActivityRetainedComponent manager) {
		this.manager = manager;
	}


	@Override
	public void onConfigChanged () {
		final BatchManager batch = BatchManager.instance;

		// Removes this component's own entry by id, so later config notifications no longer reach
		// it.
		batch.listeners.remove(manager.id);

		// Copies the manager's current flags so later sends follow the new config.
		manager.enabled       = batch.config.isEnabled();
		manager.configChanged = batch.config.isDirty();
	}


	@Override
	public void onStop () {
		final BatchManager batch = BatchManager.instance;

		// removes the listener registered for the current batch instance
		batch.listeners.remove(ActivityRetainedComponent.instance.id);
	}
}
