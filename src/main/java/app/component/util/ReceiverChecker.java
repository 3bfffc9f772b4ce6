/*
 * Reports whether any broadcast receiver resolves the given intent. It queries the package manager
 * with no flags and treats a null or empty result as false.
 */
package app.component.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ReceiverChecker {
    public static boolean hasBroadcastReceivers(Context context, Intent intent) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }
}
