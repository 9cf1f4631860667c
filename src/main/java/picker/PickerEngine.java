package picker;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import callback.SelectCallback;

import flc.ast.bean.SelectConfig;
import flc.ast.utils.SelectContract;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the media picker (SelectActivity) for the given activity and receives its result there.
 */
public class PickerEngine {

    /**
     * The counter is shared by all engines, so every registry key is unique, even when a picker
     * opens again before an earlier result arrives.
     */
    private static final AtomicInteger sRequestCount = new AtomicInteger();
    private final ComponentActivity activity;

    public PickerEngine(Activity activity) {
        // The activity must be a ComponentActivity. Any other Activity throws ClassCastException
        // here.
        this.activity = (ComponentActivity) activity;
    }

    /**
     * The callback gets the picked list; it is not called when the picker is left without picking.
     */
    @SuppressWarnings("unchecked")
    public void pick(SelectConfig config, SelectCallback callback) {
        // A one-element array lets the callback reach the launcher, which is only assigned after
        // the callback is written.
        ActivityResultLauncher<SelectConfig>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("picker_" + sRequestCount.incrementAndGet(),
                new SelectContract(), result -> {
                    // The launcher is registered without a lifecycle owner, so it is unregistered
                    // by hand once its single result arrives.
                    launcher[0].unregister();
                    // An empty list means the picker was cancelled or nothing was picked, and then
                    // the callback is not called.
                    if (!result.isEmpty()) {
                        callback.onResult(result);
                    }
                });
        launcher[0].launch(config);
    }
}
