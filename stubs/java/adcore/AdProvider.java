/*
 * Plain stand-in for the stark ad core (outside code that no registry serves; ad services are not
 * rebuilt): the ad start-up's callback type.
 */
package adcore;

public class AdProvider {

    /** Told how the ad SDK's start-up ended. */
    public interface SplashCallback {
    }
}
