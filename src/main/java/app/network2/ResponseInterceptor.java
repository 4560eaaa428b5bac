/*
 * Base for handlers that decide whether a response is intercepted and that act on a response.
 */
package app.network2;

public abstract class ResponseInterceptor {
    public abstract void onResponse(ResponseModel responseModel);

    public abstract boolean shouldIntercept(ResponseModel responseModel);
}
