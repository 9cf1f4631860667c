/*
 * Starts the app through its launcher intent and follows the splash screen to the home screen. One
 * test runs with no splash ad, the other with an ad view handed to the ad SDK through
 * setSplashViewForTest. The splash screen either starts HomeActivity and finishes straight away,
 * or shows the ad in its own window and moves on only after the ad's display time has passed on
 * the main looper. Native graphics and a fixed 360 x 640 dp xhdpi screen let the tab screenshots
 * be drawn at real sizes.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import flc.ast.Await;
import flc.ast.fragment.AlbumManagementFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ImageEditFragment;

/**
 * Starts the app as the launcher does: splash, ad SDK, home with its three tabs. Writes a screenshot
 * of each tab to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @After
    public void tearDown() {
        // Clears the ad view so a test that sets one leaves none behind for the next.
        TTAdSdk.setSplashViewForTest(null);
    }

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so this also checks that the
        // manifest declares SplashActivity as the entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static Intent homeIntent(SplashActivity splash) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // checked only once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    private static void screenshot(View view, String name) throws IOException {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Written under the directory named by the proto.outputDir property, or under target when
        // that property is unset.
        File out = new File(System.getProperty("proto.outputDir", "target"), "screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }

    @Test
    public void withoutASplashAdTheLauncherGoesStraightHomeAndEachTabShowsItsPage() throws IOException {
        SplashActivity splash = launch();
        Await.idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent(splash)).setup().get();
        Await.idle();

        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        Class<?>[] order = {CameraFragment.class, ImageEditFragment.class, AlbumManagementFragment.class};
        View[] tabs = {home.mDataBinding.tvCamera, home.mDataBinding.tvImageEdit, home.mDataBinding.tvAlbum};
        String[] names = {"home_camera", "home_image_edit", "home_album"};
        // Home holds all three pages at once; a tab click only changes which one is visible.
        assertEquals(3, pages.size());
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            Await.idle();
            for (Fragment page : pages) {
                // After each click, exactly one page is visible: the one in order at the same
                // index.
                assertEquals(page.getClass() == order[i], page.isVisible());
            }
            assertTrue(tabs[i].isSelected());
            screenshot(home.getWindow().getDecorView(), names[i]);
        }
        // The album tab is the last one clicked in the loop, so the camera tab has lost its
        // selection.
        assertFalse(home.mDataBinding.tvCamera.isSelected());
    }

    @Test
    public void aSplashAdStaysUntilItClosesThenHomeOpens() {
        View ad = new View(RuntimeEnvironment.getApplication());
        TTAdSdk.setSplashViewForTest(ad);
        SplashActivity splash = launch();
        Await.idle();
        // The ad view ends up in the splash screen's own window, and nothing is started while it
        // shows.
        assertSame(splash.getWindow().getDecorView(), ad.getRootView());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing the main looper by the ad's display time is what makes the splash screen move
        // on to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CSJSplashAd.DISPLAY_TIME));
        homeIntent(splash);
    }
}
