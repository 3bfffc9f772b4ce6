// Stand-in for Facebook Audience Network 6.x (com.facebook.ads.Ad), which is not served here:
// the type every ad passes to its listener.
package com.facebook.ads;

public interface Ad {
}
