// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads): only the members this app calls.
package com.google.ads.mediation.admob;

/** Stand-in: the AdMob adapter class, named when collapsible-banner extras are added to a request. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
