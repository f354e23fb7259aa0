// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): only the members this app calls.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
