/*
 * Holds three untyped values and an int request type, and gives request type 1 a text form built
 * from them. For type 1, toString casts uri to Uri and action and mimeType to String. It appends
 * each value only when it is non-null, so a value of another type makes the cast throw
 * ClassCastException. Every other request type falls back to Object.toString.
 */
package k3;

import android.net.Uri;

import ud.l_2;

public final class f1_2 {
    /**
     * Chooses the toString form; only the value 1 has a case of its own.
     */
    public final int requestType;

    public final Object uri;

    public final Object action;

    public final Object mimeType;

    /**
     * Values are stored untyped and are cast to their expected types only when toString runs for
     * type 1.
     */
    public f1_2(final Object uri, final Object action, final Object mimeType, final int requestType) {
        this.requestType = requestType;
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        // Only request type 1 has its own text form.
        switch (requestType) {
            default: break;
            case 1: {
                // Worked example: uri null, action "VIEW", mimeType null gives
                // "NavDeepLinkRequest{ action=VIEW }", since only non-null values are appended.
                final StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                final Uri uri = (Uri) this.uri;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                final String action = (String) this.action;
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                final String mimeType = (String) this.mimeType;
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                final String str = sb.toString();
                l_2.e(str, "sb.toString()");
                return str;
            }
        }
        // Any request type other than 1 takes this path and returns the default
        // class-name-and-hash text.
        return super.toString();
    }
}
