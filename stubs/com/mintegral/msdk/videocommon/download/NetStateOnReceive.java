// Stand-in for the Mintegral SDK (com.mintegral.msdk.videocommon.download.NetStateOnReceive), which
// is not served here. The SDK registers it for connectivity changes; it notes whether the device is
// connected.
package com.mintegral.msdk.videocommon.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetStateOnReceive extends BroadcastReceiver {

    public boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }
}
