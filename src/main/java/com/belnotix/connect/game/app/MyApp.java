/*
 * On app start, initializes the Mintegral ads SDK from an app id and key, then starts OneSignal.
 */
package com.belnotix.connect.game.app;

import android.app.Application;

import com.onesignal.OneSignal;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.Map;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The configuration map built from the id and key is passed to init with this Application
        // as the context.
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        String appId = "YOUR_MINTEGRAL_APP_ID", appKey ="YOUR_MINTEGRAL_APP_KEY";
        Map<String, String> map = sdk.getMTGConfigurationMap(appId, appKey);
        sdk.init(map, this);


        // Set up notifications
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();


    }
}
