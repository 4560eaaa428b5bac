/*
 * Holds the suspended state of the uploader's uploadAll step, keeping two flusher references
 * across the suspension. When resumed, t records the incoming value, sets the sign bit of label
 * and calls flushPending again with this object.
 */
package app.insights4;

import kd.d_2;

import md.c_2;
import md.e_2;

@e_2(c = "com.algolia.instantsearch.insights.internal.uploader.InsightsEventUploader", f = "InsightsEventUploader.kt", l = {22}, m = "uploadAll")
public final class UploadAllContinuation extends c_2 {
    public InsightsEventFlusher L$0;
    public InsightsEventFlusher L$1;
    public Object result;
    public final InsightsEventFlusher this$0;
    public int label;

    public UploadAllContinuation(InsightsEventFlusher insightsEventFlusher, d_2<? super UploadAllContinuation> continuation) {
        super(continuation);
        this.this$0 = insightsEventFlusher;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flushPending(this);
    }
}
