package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Lets the main looper (and so frames and RxUtil results) run until a condition holds; RxUtil's
 * work on io threads is waited for in real time.
 */
public final class Await {

    public static void until(BooleanSupplier done) {
        // The condition gets at most five seconds of real time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The looper clock moves 20 ms each round, so delayed posts and frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                // The short real sleep lets io threads make progress between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what is due on the main looper, frames included. */
    public static void idle() {
        // 50 ms of looper time covers several frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
