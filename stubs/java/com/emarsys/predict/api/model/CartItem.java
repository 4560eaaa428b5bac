// Stand-in for the Emarsys Predict cart item (not served here).
package com.emarsys.predict.api.model;

public interface CartItem {
    String getItemId();

    double getPrice();

    double getQuantity();
}
