/*
 * Wraps an InputConnection so that rich content an input method commits is first offered to a view
 * as a content-receive request. commitContent optionally requests permission and puts the info
 * into a copy of the extras. It builds a ClipData from the content URI and passes the request to
 * ViewContentSupport.receiveContent for the ViewHandle's view, falling back to the wrapped
 * connection.
 */
package app.inputcontent;

import contentinfo.EventRequest;
import contentinfo.ViewContentSupport;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ViewHandle viewHandle;

    public ContentInputConnection(InputConnection inputConnection, ViewHandle viewHandle) {
        // Passing false makes the wrapper non-mutable, so its target connection cannot be replaced
        // later.
        super(inputConnection, false);
        this.viewHandle = viewHandle;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentWrapper inputContentWrapper = inputContentInfo == null ? null : new InputContentWrapper(new InputContentWrapper.InputContentInfoImpl(inputContentInfo));
        ViewHandle viewHandle2 = this.viewHandle;
        viewHandle2.getClass();
        Bundle bundle2 = bundle;
        // Flag bit 1: permission for the content has to be requested before it is passed on
        if ((i & 1) != 0) {
            try {
                ((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the content is not offered to the view; the
                // original arguments go straight to the wrapped connection.
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo inputContentInfoPlatformObject = ((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).contentInfo;
            // The extras are copied rather than modified, leaving the input method's bundle
            // unchanged, and the platform info is stored under the androidx key.
            bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoPlatformObject);
        }
        InputContentWrapper.InputContentInfoImpl contentInfoImpl;
        ClipData clipData = new ClipData(((InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).contentInfo.getDescription(), new ClipData.Item((contentInfoImpl = (InputContentWrapper.InputContentInfoImpl) inputContentWrapper.impl).contentInfo.getContentUri()));
        EventRequest.Builder builder;
        // API 31 and newer use the platform-backed builder
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new EventRequest.PlatformBuilder(clipData, 2);
        } else {
            EventRequest.LegacyBuilder legacyBuilder = new EventRequest.LegacyBuilder();
            builder = legacyBuilder;
            legacyBuilder.clipData = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(contentInfoImpl.contentInfo.getLinkUri());
        builder.setExtras(bundle2);
        EventRequest eventRequest = builder.build();
        // A null result counts as handled and returns true without forwarding; a non-null result
        // sends the original arguments to the wrapped connection.
        return ViewContentSupport.receiveContent(viewHandle2.view, eventRequest) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
