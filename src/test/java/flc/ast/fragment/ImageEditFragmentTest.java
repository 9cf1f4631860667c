package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.king.image.imageviewer.ImageViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.Await;
import flc.ast.activity.PictureEditActivity;
import flc.ast.activity.SelectActivity;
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
        Await.idle();
        return host;
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Await.idle();
    }

    /** Answers the picker that the tab opened with its only photo; returns what the tab starts next. */
    private static Intent pickTheOnlyPhoto(FragmentActivity host) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.mDataBinding.rvSelect;
        Await.until(() -> grid.getChildCount() == 1);
        tap(grid, 0);
        picker.findViewById(R.id.tvTitleEnd).performClick();
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aToolOfTheGridAndTheFilterShortcutOpenTheEditorOnThePickedPhotoWithThatTool() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File photo = FakeMediaStore.install().addImage("photo");
        FragmentActivity host = host();
        RecyclerView grid = host.findViewById(R.id.rvImageEdit);
        assertEquals(8, grid.getAdapter().getItemCount());

        tap(grid, 4);
        Intent edit = pickTheOnlyPhoto(host);
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getPath(), edit.getStringExtra("path"));
        PictureEditActivity editor = Robolectric.buildActivity(PictureEditActivity.class, edit).setup().get();
        Await.until(() -> FragmentUtils.getTopShow(editor.getSupportFragmentManager()) instanceof CropFragment);

        host.findViewById(R.id.ivFilter).performClick();
        assertEquals(FilterFragment.class, pickTheOnlyPhoto(host).getSerializableExtra("content"));
    }

    @Test
    public void featuredPicturesComeFromTheContentServerAndATapShowsThatOneInTheViewer() throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "featured");
        folder.mkdirs();
        for (int i = 0; i < 13; i++) {
            Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF000000 | i * 0x10);
            try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("p%02d.png", i)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ContentServer server = new ContentServer(folder);
        System.setProperty(StkResApi.HOST, server.getBaseUrl());
        try {
            FragmentActivity host = host();
            RecyclerView featured = host.findViewById(R.id.rvFeatured);
            // One page of twelve.
            Await.until(() -> featured.getAdapter().getItemCount() == 12 && featured.getChildCount() == 12);
            StkBaseAdapter<StkResBean> adapter = (StkBaseAdapter<StkResBean>) featured.getAdapter();
            assertTrue(adapter.getItem(1).getUrl().endsWith("/res/p01.png"));

            tap(featured, 1);
            Intent viewer = shadowOf(host).getNextStartedActivity();
            assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
            ImageViewerActivity activity = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
            Await.until(() -> activity.mImageView.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) activity.mImageView.getDrawable()).getBitmap();
            assertEquals(0xFF000010, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
            assertEquals(View.VISIBLE, activity.mImageView.getVisibility());
        } finally {
            server.stop();
            System.clearProperty(StkResApi.HOST);
        }
    }
}
