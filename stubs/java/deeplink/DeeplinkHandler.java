// Stand-in for the tracker SDK's deep-link callback (the SDK is not served here): it keeps the
// link the tracker was started with; the splash itself routes the link.
package deeplink;

import android.net.Uri;

public final class DeeplinkHandler {
    private Uri lastLink;

    public void onDeepLink(Uri link) {
        lastLink = link;
    }

    public Uri getLastLink() {
        return lastLink;
    }
}
