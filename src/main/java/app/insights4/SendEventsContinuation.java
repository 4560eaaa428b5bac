/*
 * Holds the suspended state of the uploader's sendEvents call; the L$ fields keep its flusher,
 * collections and iterator between suspensions. When resumed, t stores the incoming value in
 * result, sets the sign bit of label and re-enters sendEvents with this object as its
 * continuation.
 */
package app.insights4;

import java.util.Collection;
import java.util.Iterator;

import kd.d_2;

import md.c_2;
import md.e_2;

@e_2(c = "com.algolia.instantsearch.insights.internal.uploader.InsightsEventUploader", f = "InsightsEventUploader.kt", l = {28}, m = "sendEvents")
public final class SendEventsContinuation extends c_2 {
    public InsightsEventFlusher L$0;
    public Collection L$1;
    public Iterator L$2;
    public Collection L$3;
    public Object result;
    public final InsightsEventFlusher this$0;
    public int label;

    public SendEventsContinuation(InsightsEventFlusher insightsEventFlusher, d_2<? super SendEventsContinuation> continuation) {
        super(continuation);
        this.this$0 = insightsEventFlusher;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendEvents(null, this);
    }
}
