// Stand-in for the no-internet dialog library, which is not served here. It watches connectivity
// while the activity lives, shows a plain dialog while the device is offline, and reports each
// change to the callback.
package am.appwise.components.ni;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NoInternetDialog {

    private final Activity activity;
    private final AlertDialog dialog;
    private ConnectionCallback callback;
    private boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected = isConnected();
            if (isConnected != connected) {
                connected = isConnected;
                update();
                if (callback != null) {
                    callback.hasActiveConnection(isConnected);
                }
            }
        }
    };

    private NoInternetDialog(Activity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity)
                .setMessage("No internet connection")
                .setCancelable(false)
                .create();
        connected = isConnected();
        update();
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setConnectionCallback(ConnectionCallback callback) {
        this.callback = callback;
    }

    public void onDestroy() {
        activity.unregisterReceiver(receiver);
        dialog.dismiss();
        callback = null;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private void update() {
        if (connected) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    public static class Builder {

        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetDialog build() {
            return new NoInternetDialog(activity);
        }
    }
}
