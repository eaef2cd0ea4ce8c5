// Stand-in for the Audience Network SDK (com.facebook.ads): what an interstitial may cache.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
