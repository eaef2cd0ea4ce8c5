// Stand-in for the Audience Network SDK (com.facebook.ads), which no registry serves: an ad service
// is not rebuilt here. No ad ever loads, so every caller takes its no-ad branch.
package com.facebook.ads;

public interface Ad {
}
