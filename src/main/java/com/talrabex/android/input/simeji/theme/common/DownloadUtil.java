/*
 * Opens a package's Play Store listing via a market URI carrying a referrer.
 */
package com.talrabex.android.input.simeji.theme.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadUtil {

    public static void jumpToGooglePlay(Context context, String packageName, String referrer) {
        // Only the referrer is encoded, so its ampersands cannot split the query.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName + "&referrer=" + Uri.encode(referrer))));
    }
}
