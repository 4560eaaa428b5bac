// Stand-in for the tracker SDK's task that opens a session again when a started tracker is
// restarted with a deep link (the SDK is not served here).
package tracker;

public final class InitTask implements Runnable {
    private final TrackerClient client;

    public InitTask(TrackerClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.startSession();
    }
}
