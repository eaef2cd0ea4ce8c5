// Stand-in for the Audience Network SDK (com.facebook.ads): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250
}
