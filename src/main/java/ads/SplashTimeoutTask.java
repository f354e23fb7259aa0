package ads;

import com.zalrino.dogtranslate.ui.splash.SplashActivity;

import ads2.OpenAd;
import core.SplashFlow;
import kotlin.jvm.internal.Ref;

/**
 * The splash open ad's 15 s limit: if no ad has loaded by then, the ad is dropped (a later load is
 * ignored through the shared state) and the splash moves on.
 */
public final class SplashTimeoutTask implements Runnable {
    public final Ref.BooleanRef state;
    public final Ref.ObjectRef<OpenAd> adRef;
    public final SplashActivity activity;
    public final SplashFlow flow;

    public SplashTimeoutTask(Ref.BooleanRef state, Ref.ObjectRef<OpenAd> adRef, SplashActivity activity, SplashFlow flow) {
        this.state = state;
        this.adRef = adRef;
        this.activity = activity;
        this.flow = flow;
    }

    @Override
    public final void run() {
        if (state.element) {
            return;
        }
        state.element = true;
        adRef.element = null;
        flow.onAdFailed();
    }
}
