package app.ads;

import java.util.ArrayList;

/**
 * An AdManager native slot: the layout its ads use, how many ads it keeps loaded, the loaded ads,
 * and whether a load is running.
 */
public final class NativeAdCache {
    public int layoutId;
    public int requestedCount;
    public ArrayList<NativeAdEntry> ads;
    public boolean isLoading;

    public NativeAdCache(int layoutId, int requestedCount, ArrayList<NativeAdEntry> ads) {
        this.layoutId = layoutId;
        this.requestedCount = requestedCount;
        this.ads = ads;
        this.isLoading = true;
    }
}
