package livestream;

import com.melvirel.sanborns.ui.liveStream.LiveStreamMidlewareActivity;

/** The injectable base of LiveStreamMidlewareActivity (the Hilt base it would have): it injects the screen through LiveStreamActivityInjector. */
public abstract class LiveStreamBaseActivity extends app.di.InjectedActivity {
    @Override
    protected void inject() {
        ((livestream.LiveStreamActivityInjector) generatedComponent()).injectLiveStreamMidlewareActivity((LiveStreamMidlewareActivity) this);
    }
}
