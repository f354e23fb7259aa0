package listeners;

/**
 * What a screen hears back from an ad it asked for (AdManager, the ad controllers). Every method is
 * optional. onAdFailed is also called when nothing could be shown, so a flow waiting on an ad goes
 * on from there just as it does from onAdClosed.
 */
public abstract class AdCallback {

    public AdCallback() {
    }

    /** A full-screen ad is on screen, or a native ad was put into its container. */
    public void onAdShown() {
    }

    /** A full-screen ad was dismissed (or a native ad closed). */
    public void onAdClosed() {
    }

    /** Nothing was shown: no ad ready, the load or the show failed, or no network. */
    public void onAdFailed() {
    }

    public void onAdImpression() {
    }
}
