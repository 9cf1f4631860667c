/*
 * Plain stand-in for the stark splash-ad loader base (outside code that no registry serves; ad
 * services are not rebuilt).
 */
package adsplash;

import android.content.Context;
import android.util.Log;

import stark.common.core.splash.SplashAdLoader;

public abstract class BaseSplashLoader implements SplashAdLoader {

    /** Records how a splash load ended: "success", "view_null" or "error". */
    public void reportResult(Context context, String tag) {
        Log.i("SplashAd", getClass().getSimpleName() + ": " + tag);
    }
}
