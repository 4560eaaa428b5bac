/*
 * Hands WebView downloads to another app by firing a VIEW intent for the download's URL from the
 * WebView's own context.
 */
package app.address2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class WebDownloadListener implements DownloadListener {
    public final WebView webView;

    public WebDownloadListener(WebView webView) {
        this.webView = webView;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only the URL is used; user agent, content disposition, MIME type and length are ignored,
        // so the receiving app gets just the address.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            this.webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this URL; the download is not passed on.
        }
    }
}
