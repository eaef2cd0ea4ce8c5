// Stand-in for the Audience Network SDK (com.facebook.ads): the error handed to onError.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
