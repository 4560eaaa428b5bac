/*
 * Holds the response interceptors; the constructor that takes a list keeps that same list object,
 * so later changes to it show up here.
 */
package app.network2;

import java.util.ArrayList;
import java.util.List;

public final class InterceptorChain {
    public final List<ResponseInterceptor> interceptors;

    public InterceptorChain(ArrayList arrayList) {
        this.interceptors = arrayList;
    }

    public InterceptorChain() {
        this.interceptors = new ArrayList<>();
    }
}
