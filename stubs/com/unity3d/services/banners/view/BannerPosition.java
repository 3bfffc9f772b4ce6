// Stand-in for Unity Ads 3.x (com.unity3d.services.banners.view.BannerPosition), which is not
// served here.
package com.unity3d.services.banners.view;

public enum BannerPosition {
    TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT, CENTER, NONE
}
