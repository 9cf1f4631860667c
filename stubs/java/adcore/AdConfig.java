/*
 * Plain stand-in for the stark ad core (outside code that no registry serves; ad services are not
 * rebuilt): the ad account's ids.
 */
package adcore;

public class AdConfig {

    private final String mIdApp;
    private final String mIdSplash;
    private final String mIdSplashLowest;
    private final int mIdSplashTimeout;

    public AdConfig(String idApp, String idSplash, String idSplashLowest, int idSplashTimeout) {
        mIdApp = idApp;
        mIdSplash = idSplash;
        mIdSplashLowest = idSplashLowest;
        mIdSplashTimeout = idSplashTimeout;
    }

    public String idApp() {
        return mIdApp;
    }

    public String idSplash() {
        return mIdSplash;
    }

    /** The mediation fallback splash slot; empty for none. */
    public String idSplashLowest() {
        return mIdSplashLowest;
    }

    /** How long a splash request may take, in milliseconds. */
    public int idSplashTimeout() {
        return mIdSplashTimeout;
    }
}
