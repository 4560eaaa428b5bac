package livestream;

import com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity;

/**
 * Injects LiveStreamMidlewareActivity: it has no injected fields, its view models come from the component's factory.
 */
public interface LiveStreamActivityInjector {
    void injectLiveStreamMidlewareActivity(LiveStreamMidlewareActivity activity);
}
