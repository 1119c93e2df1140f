// Stand-in for the StartApp ad SDK's ads: no splash and no ad on back; the caller goes on as without ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }
}
