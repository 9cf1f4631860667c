/*
 * Tests the camera tab in CameraFragment. A shot button opens ShotActivity, which starts the
 * system camera with an EXTRA_OUTPUT uri; the test writes a one-colour JPEG to that file and
 * returns a result code. The fragment then lists the saved shot in its history grid, read from
 * shot_history under the app root. Native graphics mode lets bitmaps encode and decode real pixels
 * for the filter and watermark checks. shoot pauses the host while ShotActivity runs and resumes
 * it afterwards, and the resume is what reloads the history. Two further tests cover a granted and
 * a refused camera permission.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.camera.kit.MagnifierActivity;
import com.stark.camera.kit.MirrorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import flc.ast.Await;
import flc.ast.Toasts;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.StkBaseAdapter;
import util.AppPathHelper;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Folder the history grid lists and the plain shot is saved into.
     */
    private final File historyDir = new File(AppPathHelper.getRootPath() + "/shot_history");
    /**
     * Kept as a controller so the host can be paused and resumed around a shot.
     */
    private ActivityController<FragmentActivity> host;
    private CameraFragment fragment;
    /**
     * Bytes of the last JPEG shoot wrote, compared against the plain shot's saved file.
     */
    private byte[] photo;

    @Before
    public void setUp() {
        // FileProvider keeps the roots it read in a static cache, but each test has its own data
        // folder.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new CameraFragment();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Lets the fragment's first history load finish before a test starts.
        Await.idle();
    }

    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        Await.idle();
    }

    /**
     * The adapter's data list as it stands after the last load.
     */
    private List<File> history() {
        RecyclerView grid = fragment.requireView().findViewById(R.id.rvShotHistory);
        return ((StkBaseAdapter<File>) grid.getAdapter()).getData();
    }

    /** Taps a shot button, answers as the camera app with a picture of one colour, and comes back to the tab. */
    private ShotActivity shoot(int buttonId, int color, int resultCode) throws IOException {
        // Granted up front so the click starts ShotActivity rather than a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(buttonId);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ShotActivity.class.getName(), started.getComponent().getClassName());
        // The host is paused as when the app leaves the tab for ShotActivity.
        host.pause();
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, started).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(shot).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        // A 400x300 picture of one colour, JPEG at quality 90.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        photo = bytes.toByteArray();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Resolves the camera's output uri to a file, which relies on the FileProvider cache reset
        // in setUp.
        try (OutputStream out = new FileOutputStream(UriUtils.uri2File(output))) {
            out.write(photo);
        }
        // The result code decides whether ShotActivity keeps the shot; the wait covers its
        // handling until it finishes.
        shadowOf(shot).receiveResult(camera.intent, resultCode, null);
        Await.until(shot::isFinishing);
        // Resuming the host makes the tab reload its history.
        host.resume();
        return shot;
    }

    private Bitmap shotInHistory() {
        // Waits for exactly one listed shot, then decodes it.
        Await.until(() -> history().size() == 1);
        return BitmapFactory.decodeFile(history().get(0).getPath());
    }

    @Test
    public void thePlainShotKeepsThePhotoAsTaken() throws IOException {
        shoot(R.id.llGoShot, Color.RED, Activity.RESULT_OK);
        shotInHistory();
        // The plain shot lands in shot_history unchanged, byte for byte.
        assertEquals(historyDir, history().get(0).getParentFile());
        assertArrayEquals(photo, Files.readAllBytes(history().get(0).toPath()));
    }

    @Test
    public void theFilterCameraTurnsThePhotoBlackAndWhite() throws IOException {
        shoot(R.id.tvFilterCamera, Color.RED, Activity.RESULT_OK);
        // Samples the centre of the 400x300 shot; pure red has a red channel of 255, so a red
        // channel below 120 with near-equal channels means grey.
        int pixel = shotInHistory().getPixel(200, 150);
        assertTrue(Color.red(pixel) < 120);
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) < 8);
        assertTrue(Math.abs(Color.green(pixel) - Color.blue(pixel)) < 8);
    }

    @Test
    public void theWatermarkCameraStampsWhiteTextInTheBottomLeftCorner() throws IOException {
        shoot(R.id.tvWatermarkCamera, Color.BLUE, Activity.RESULT_OK);
        Bitmap result = shotInHistory();
        int white = 0;
        // Scans the bottom-left 200x60 block (rows 240 to 299, columns 0 to 199); a red channel
        // above 200 counts as white, since the blue background's red channel is near 0.
        for (int y = 240; y < 300; y++) {
            for (int x = 0; x < 200; x++) {
                if (Color.red(result.getPixel(x, y)) > 200) {
                    white++;
                }
            }
        }
        assertTrue(white > 50);
        // The top-right corner keeps the blue background, so the stamp stays in its corner.
        assertTrue(Color.red(result.getPixel(399, 0)) < 40);
        assertTrue(Color.blue(result.getPixel(399, 0)) > 200);
    }

    @Test
    public void aCancelledShotLeavesNoFile() throws IOException {
        // shoot still writes the JPEG to the output uri before cancelling, so the empty folder and
        // list show that the cancel keeps nothing.
        shoot(R.id.tvFilterCamera, Color.RED, Activity.RESULT_CANCELED);
        Await.idle();
        assertEquals(0, historyDir.list().length);
        assertEquals(0, history().size());
    }

    @Test
    public void theHistoryListsNewestFirstAndATapOpensTheShot() throws IOException {
        historyDir.mkdirs();
        File[] files = {new File(historyDir, "a.jpg"), new File(historyDir, "b.jpg"), new File(historyDir, "c.jpg")};
        // Times in milliseconds: b is newest, then a, then c, so newest first expects b, a, c.
        long[] modified = {2000_000L, 3000_000L, 1000_000L};
        for (int i = 0; i < files.length; i++) {
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                out.write(new byte[]{1});
            }
            files[i].setLastModified(modified[i]);
        }
        // Pause then resume reloads the history from the folder.
        host.pause().resume();
        Await.until(() -> history().size() == 3);
        assertEquals(files[1], history().get(0));
        assertEquals(files[0], history().get(1));
        assertEquals(files[2], history().get(2));

        RecyclerView grid = fragment.requireView().findViewById(R.id.rvShotHistory);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts a chooser whose EXTRA_INTENT views the shot's uri.
        Intent chooser = shadowOf(host.get()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(UriUtils.file2Uri(files[1]), view.getData());
    }

    @Test
    public void magnifierAndMirrorOpenOnceTheCameraPermissionIsGranted() {
        // These two are read from the application's started activities, not the host's.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.tvMagnifier);
        assertEquals(MagnifierActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(R.id.tvMirror);
        assertEquals(MirrorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedCameraPermissionOpensNothing() {
        // No permission is granted, so the click starts the utility permission activity instead of
        // a shot.
        click(R.id.llGoShot);
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), request.getComponent().getClassName());
        UtilsTransActivity dialog = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dialog).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Clears the request intent so the null check at the end sees only what follows the
        // denial.
        shadowOf(app).clearNextStartedActivities();
        // Delivers the denial straight to the request activity's callback.
        dialog.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Await.idle();
        assertEquals("需要相机权限才能拍照", Toasts.latest());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
