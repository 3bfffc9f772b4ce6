// Stand-in for Facebook Audience Network 6.x (com.facebook.ads.AdSize), which is not served here.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
