// Stand-in for the Emarsys SDK's completion callback (not served here).
package com.emarsys.core.api.result;

public interface CompletionListener {
    void onCompleted(Throwable errorCause);
}
