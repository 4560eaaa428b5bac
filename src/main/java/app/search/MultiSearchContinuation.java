/*
 * Holds the state of a suspended multi-index search between resumptions. The fields keep the
 * search's intermediate values across suspension points, and label records which point to resume
 * from. invokeSuspend stores the incoming result, marks the label, and calls search again with
 * this object so it can pick up where it stopped.
 */
package app.search;

import com.algolia.search.model.response.ResponseMultiSearch;

import flow.Flow;

import kd.Continuation;

import md.ContinuationImpl;
import md.DebugMetadata;

import state.SearchState;

@DebugMetadata(c = "com.algolia.search.endpoint.internal.EndpointMultipleIndexImpl", f = "EndpointMultipleIndex.kt", l = {95, 105,
        107, 117, 124}, m = "search")
public final class MultiSearchContinuation extends ContinuationImpl {
    public SearchState state;
    public Object request;
    public Object response;
    public final MultipleIndexEndpoint this$0;
    public Object result;
    public Object query;
    public Object strategy;
    public Object searchQuery;
    public Object params;
    public Object endpoint;
    public ResponseMultiSearch responseMultiSearch;
    public Flow flow;
    public int label;

    public MultiSearchContinuation(final MultipleIndexEndpoint outer, final Continuation<? super MultiSearchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not what search resumes from; the fields and label of this
        // continuation carry the state.
        return this.this$0.search(null, null, null, this);
    }
}
