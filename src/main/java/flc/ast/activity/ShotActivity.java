package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import util.AppPathHelper;

/**
 * Takes a photo with the system camera into a new file under "/shot_history" of the app root,
 * then finishes: the filter camera turns the photo black and white, the watermark camera stamps
 * the time on it, the plain shot keeps it as taken. A cancelled shot leaves no file.
 */
public class ShotActivity extends AppCompatActivity {
    /**
     * Set by the caller before it starts this screen: -1 plain shot, 1 filter camera, 2 watermark
     * camera.
     */
    public static int sType = -1;
    /**
     * Bundle key of the target file's path.
     */
    private static final String PATH = "path";

    private File mFile;
    /**
     * Registered as a field, which is before onCreate, as the result API requires.
     */
    private final ActivityResultLauncher<Uri> mTakePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onShot);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera was open: the photo goes into the file asked for then.
            mFile = new File(savedInstanceState.getString(PATH));
            return;
        }
        // Named by the current time in millis, e.g. "1700000000000.jpg".
        mFile = new File(AppPathHelper.getRootPath() + "/shot_history", System.currentTimeMillis() + ".jpg");
        // The file must exist for the FileProvider to hand out its Uri.
        FileUtils.createOrExistsFile(mFile);
        mTakePicture.launch(UriUtils.file2Uri(mFile));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the path so a recreated screen writes into the same file.
        outState.putString(PATH, mFile.getPath());
    }

    private void onShot(Boolean taken) {
        // An empty file counts as a failed shot too; either way the file is deleted.
        if (!taken || mFile.length() == 0) {
            FileUtils.delete(mFile);
            finish();
            return;
        }
        // A plain shot keeps the camera's file untouched.
        if (sType == -1) {
            finish();
            return;
        }
        // Decoding and re-encoding run in the background; the screen finishes only after the save.
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                Bitmap photo = ImageUtils.getBitmap(mFile);
                if (sType == 1) {
                    photo = ImageUtils.toGray(photo, true);
                } else {
                    // The time in white, in the bottom-left corner, at a size that follows the
                    // photo's width.
                    float size = photo.getWidth() / 20f;
                    String time = TimeUtil.timeByPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
                    // For a 1080-wide photo the text is 54 px, placed 27 px from the left and 108
                    // px above the bottom.
                    photo = ImageUtils.addTextWatermark(photo, time, size, Color.WHITE, size / 2, photo.getHeight() - size * 2, true);
                }
                // Overwrites the shot's file in place; true recycles the bitmap after saving.
                ImageUtils.save(photo, mFile, Bitmap.CompressFormat.JPEG, true);
                emitter.onNext(mFile);
            }

            @Override
            public void accept(File file) {
                finish();
            }
        });
    }
}
