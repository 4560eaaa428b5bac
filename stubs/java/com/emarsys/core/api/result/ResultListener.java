// Stand-in for the Emarsys SDK's result callback (not served here).
package com.emarsys.core.api.result;

public interface ResultListener<T extends Try<?>> {
    void onResult(T result);
}
