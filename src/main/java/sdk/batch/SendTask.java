/*
 * Sends one event when batching is enabled and the job is ready after prepare; otherwise hands the
 * job back to the dispatcher's sender queue to be tried later.
 */
package sdk.batch;

import org.json.JSONException;

/**
 * Task responsible for sending events off to the server.
 */
public final class SendTask implements Runnable {
    public final ActivityRetainedComponent batch;
    public final Event job;

    public SendTask(ActivityRetainedComponent batch, EventRequest job) {
        this.batch = batch;
        this.job = job;
    }

    @Override
    public void run() {
        // prepare has to run first, as isReady is checked right after it.
        job.prepare();
        if (batch.enabled && job.isReady()) {
            try {
                ActivityRetainedComponent.send(batch, (EventRequest) job);
            } catch (JSONException ex) {
                ex.getMessage();
                // After a JSONException the job is queued again only while configChanged is false;
                // when it is true the job is dropped.
                if (!batch.configChanged) {
                    ((JobQueue) batch.queue).component.dispatcher .sender .enqueue(job);
                }
            }
        } else {
            job.isReady();
            ((JobQueue) batch.queue).component.dispatcher .sender .enqueue(job);
        }
    }
}
