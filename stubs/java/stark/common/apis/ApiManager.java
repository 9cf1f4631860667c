/*
 * Stand-in for the stark API manager's vision AI service (a remote service that is not rebuilt):
 * each call computes its result bitmap from the input on an io thread, with PhotoProcessing and
 * plain pixel work, and answers on the main thread; the input bitmap is left as it is.
 */
package stark.common.apis;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.fliter.PhotoProcessing;

import java.util.function.UnaryOperator;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApiManager {

    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class VisionAiApi {

        /** One-key beauty: skin smoothing and whitening at a middle strength. */
        public void facePretty(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> callback) {
            run(owner, bitmap, callback, copy -> {
                PhotoProcessing.handleSmoothAndWhiteSkin(copy, 40, 40);
                return copy;
            });
        }

        /** Old-photo repair: each colour channel is stretched over the full range (faded colours come back). */
        public void repairOldPhoto(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> callback) {
            run(owner, bitmap, callback, copy -> {
                int[] pixels = new int[copy.getWidth() * copy.getHeight()];
                copy.getPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
                int[] min = {255, 255, 255};
                int[] max = {0, 0, 0};
                for (int pixel : pixels) {
                    for (int c = 0; c < 3; c++) {
                        int v = (pixel >> (16 - 8 * c)) & 0xFF;
                        min[c] = Math.min(min[c], v);
                        max[c] = Math.max(max[c], v);
                    }
                }
                for (int i = 0; i < pixels.length; i++) {
                    int pixel = pixels[i] & 0xFF000000;
                    for (int c = 0; c < 3; c++) {
                        int v = (pixels[i] >> (16 - 8 * c)) & 0xFF;
                        int range = Math.max(1, max[c] - min[c]);
                        pixel |= ((v - min[c]) * 255 / range) << (16 - 8 * c);
                    }
                    pixels[i] = pixel;
                }
                copy.setPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
                return copy;
            });
        }

        private static void run(LifecycleOwner owner, Bitmap bitmap, ResultCallback<Bitmap> callback,
                                UnaryOperator<Bitmap> work) {
            Single.fromCallable(() -> work.apply(bitmap.copy(Bitmap.Config.ARGB_8888, true)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            callback.onResult(true, "处理完成", result);
                        }
                    }, e -> {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            callback.onResult(false, "处理失败：" + e.getMessage(), null);
                        }
                    });
        }
    }
}
