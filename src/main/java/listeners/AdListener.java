package listeners;

/**
 * Load results of an ad controller (ui.ads.AdController.listener).
 */
public abstract class AdListener {

    public abstract void onAdLoaded();

    public abstract void onAdFailed(String message);
}
