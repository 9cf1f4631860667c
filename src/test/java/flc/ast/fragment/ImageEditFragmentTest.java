/*
 * Tests ImageEditFragment hosted in an AppCompatActivity. A grid tool, or the filter shortcut,
 * first opens the picker, answered through Albums.pick. PictureEditActivity then opens with the
 * picked path and, in the "content" extra, the editor fragment class for that tool. Featured
 * pictures come from a local ContentServer whose base url is set as the StkResApi.HOST system
 * property. The test checks that one page loads and that a tap opens ImageViewerActivity on that
 * exact picture.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.king.image.imageviewer.ImageViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.activity.PictureEditActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.fragment.picEdit.CropFragment;
import flc.ast.fragment.picEdit.FilterFragment;
import loader.FakeMediaStore;
import stark.common.api.ContentServer;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditFragmentTest {

    private static FragmentActivity host() {
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ImageEditFragment()).commitNow();
        // Lets the fragment's first loads run before the caller inspects views.
        Await.idle();
        return host;
    }

    /** Answers the picker that the tab opened with its only photo; returns what the tab starts next. */
    private static Intent pickTheOnlyPhoto(FragmentActivity host) {
        Albums.pick(host, 0);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aToolOfTheGridAndTheFilterShortcutOpenTheEditorOnThePickedPhotoWithThatTool() throws IOException {
        // Reset before installing the store, so the picker lists only this photo.
        Albums.reset();
        File photo = FakeMediaStore.install().addImage("photo");
        FragmentActivity host = host();
        RecyclerView grid = host.findViewById(R.id.rvImageEdit);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Position 4 of the eight-tool grid is the crop tool, going by the asserted content class.
        Albums.tap(grid, 4);
        Intent edit = pickTheOnlyPhoto(host);
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getPath(), edit.getStringExtra("path"));
        // The content extra carries the Class of the editor fragment to show.
        assertEquals(CropFragment.class, edit.getSerializableExtra("content"));

        host.findViewById(R.id.ivFilter).performClick();
        // The shortcut goes through the same picker step and only changes the content class.
        assertEquals(FilterFragment.class, pickTheOnlyPhoto(host).getSerializableExtra("content"));
    }

    @Test
    public void featuredPicturesComeFromTheContentServerAndATapShowsThatOneInTheViewer() throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "featured");
        folder.mkdirs();
        // Thirteen pictures, one more than a page; picture i has blue channel i*0x10, so p01 is
        // 0xFF000010.
        for (int i = 0; i < 13; i++) {
            Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | i * 0x10);
            try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("p%02d.png", i)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ContentServer server = new ContentServer(folder);
        // Points the resource api at the local server; cleared in the finally block so other tests
        // are unaffected.
        System.setProperty(StkResApi.HOST, server.getBaseUrl());
        try {
            FragmentActivity host = host();
            RecyclerView featured = host.findViewById(R.id.rvFeatured);
            // One page of twelve.
            Await.until(() -> featured.getAdapter().getItemCount() == 12 && featured.getChildCount() == 12);
            StkBaseAdapter<StkResBean> adapter = (StkBaseAdapter<StkResBean>) featured.getAdapter();
            // Item 1 is p01, so the listing order follows the two-digit file names.
            assertTrue(adapter.getItem(1).getUrl().endsWith("/res/p01.png"));

            Albums.tap(featured, 1);
            Intent viewer = shadowOf(host).getNextStartedActivity();
            assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
            ImageViewerActivity activity = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
            Await.until(() -> activity.mImageView.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) activity.mImageView.getDrawable()).getBitmap();
            // The centre pixel is p01's colour, which shows the viewer opened the tapped item
            // rather than the first one.
            assertEquals(0xFF000010, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
            assertEquals(View.VISIBLE, activity.mImageView.getVisibility());
        } finally {
            server.stop();
            System.clearProperty(StkResApi.HOST);
        }
    }
}
