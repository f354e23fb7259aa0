// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();

    String getPlacement();
}
