// Stand-in for the Mintegral SDK (com.mintegral.msdk.out.MIntegralSDKFactory), which is not served
// here.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public class MIntegralSDKFactory {

    private static final MIntegralSDK SDK = new MIntegralSDK();

    public static MIntegralSDK getMIntegralSDK() {
        return SDK;
    }
}
