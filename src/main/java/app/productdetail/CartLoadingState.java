package app.productdetail;

import androidx.lifecycle.MutableLiveData;

/** The loading flag of the detail screen's cart request; it is the host screen's loading flag. */
public final class CartLoadingState {
    public final MutableLiveData<Boolean> loading;

    public CartLoadingState(MutableLiveData<Boolean> loading) {
        this.loading = loading;
    }
}
