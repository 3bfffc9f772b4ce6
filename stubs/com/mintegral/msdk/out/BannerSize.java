// Stand-in for the Mintegral SDK (com.mintegral.msdk.out.BannerSize), which is not served here.
package com.mintegral.msdk.out;

public class BannerSize {

    public final int type;
    public final int width;
    public final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
