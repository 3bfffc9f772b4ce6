package app.ads.game;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AppConstants {

    /**
     * Shared by every screen: at 0 a navigation goes straight to its target and sets 1; at 1 it
     * resets to 0 and the fullscreen ad chain runs first.
     */
    public static int counter = 0;

    public static String bannerPlacement = "banner";

    /**
     * The server wraps each JSON reply in Base64. Example: "eyJzdGF0dXMiOiIxIn0=" gives
     * {"status":"1"}.
     */
    public static String decodeBase64(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Installed apps that are not system apps. The install task compares this count before and
     * after the user leaves for an ad.
     */
    public static int countNonSystemApps(Context context) {
        int count = 0;
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                count++;
            }
        }
        return count;
    }
}
