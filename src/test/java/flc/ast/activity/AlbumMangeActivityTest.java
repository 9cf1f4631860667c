/*
 * Drives the public and private album-management screens through their lists and dialogs. It
 * checks the rows each screen shows, the album records and folders that creating an album leaves
 * behind, and what deleting does to the files. Each test runs after Albums.reset and ends with
 * Albums.close. open builds a screen and waits until its list settles on an expected row count
 * before any clicks. Album folders are stored relative, so every file check joins them onto
 * AppPathHelper.getRootPath().
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.Toasts;
import flc.ast.bean.AlbumEntity;
import loader.FakeMediaStore;
import util.AppPathHelper;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumMangeActivityTest {

    @Before
    public void setUp() throws Exception {
        Albums.reset();
    }

    @After
    public void tearDown() {
        Albums.close();
    }

    /**
     * Builds and resumes the screen, then waits for both the adapter data and the laid-out
     * children. With no rows the list is still expected to hold one child, so 0 rows waits for 1
     * child and 2 rows wait for 2.
     */
    private static <T extends PrivateAlbumMangeActivity> T open(Class<T> screen, int rows) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.mDataBinding.rvAlbumMange;
        Await.until(() -> rows(list) == rows && list.getChildCount() == Math.max(rows, 1));
        return activity;
    }

    /**
     * Counts rows from the adapter's data, not from the laid-out views. The adapter must be a
     * BaseQuickAdapter or the cast fails.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void aNewAlbumGetsItsNameAndCopiesOfThePickedFilesAndOpens() throws Exception {
        FakeMediaStore media = FakeMediaStore.install();
        File second = media.addImage("one");
        File first = media.addImage("two");
        // A private album exists beforehand, yet the public screen opens with 0 rows, so albums of
        // the other type stay off this list.
        Albums.album("private", AlbumEntity.AlbumType.private1);
        PublicAlbumMangeActivity activity = open(PublicAlbumMangeActivity.class, 0);
        assertEquals("本地相册", ((TextView) activity.findViewById(R.id.tvTitleText)).getText().toString());

        activity.mDataBinding.ivAddPhotoAlbum.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty name only shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.ivRight).performClick();
        assertEquals("请输入相册名称", Toasts.latest());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.edName)).setText("summer");
        dialog.findViewById(R.id.ivAdd).performClick();
        // Picks the first two entries from the picker, and the new album's dialog list then holds
        // both.
        Albums.pick(activity, 0, 1);
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rvList)).getAdapter().getItemCount());
        dialog.findViewById(R.id.ivRight).performClick();
        assertFalse(dialog.isShowing());

        RecyclerView list = activity.mDataBinding.rvAlbumMange;
        Await.until(() -> rows(list) == 1 && list.getChildCount() == 1);
        // The folder is looked up by name and by the public type this screen creates.
        String folder = Albums.queryText("SELECT path FROM AlbumMangeEntity WHERE name = 'summer' AND type = 'public1'");
        // The cover is expected to be the path of "two", the image added last.
        assertEquals(first.getPath(), Albums.queryText("SELECT coverPath FROM AlbumMangeEntity WHERE path = ?", folder));
        assertTrue(new File(AppPathHelper.getRootPath() + folder, "one.png").exists());
        assertTrue(new File(AppPathHelper.getRootPath() + folder, "two.png").exists());
        // The source image is still in place, so the album holds copies rather than moved files.
        assertTrue(second.exists());

        Albums.tap(list, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        // The opened album screen receives the created album through the "data" extra.
        assertEquals(folder, ((AlbumEntity) started.getSerializableExtra("data")).path);
    }

    @Test
    public void deletingAlbumsKeepsTheirFilesUnlessAskedToRecycleThem() throws Exception {
        AlbumEntity kept = Albums.album("kept", AlbumEntity.AlbumType.private1, "k.png");
        AlbumEntity recycled = Albums.album("recycled", AlbumEntity.AlbumType.private1, "r.png");
        PrivateAlbumMangeActivity activity = open(PrivateAlbumMangeActivity.class, 2);
        RecyclerView list = activity.mDataBinding.rvAlbumMange;
        // Management mode shows the delete button, and deleting with nothing chosen only asks for
        // a choice.
        activity.mDataBinding.tvManagement.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.tvDelAlbum.getVisibility());
        activity.mDataBinding.tvDelAlbum.performClick();
        assertEquals("请先选择相册", Toasts.latest());

        // Newest first: "recycled" is row 0.
        Albums.tap(list, 1);
        // The button's label counts the chosen albums.
        assertEquals("删除(1)", activity.mDataBinding.tvDelAlbum.getText().toString());
        activity.mDataBinding.tvDelAlbum.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivAlbumDetermine).performClick();
        Await.until(() -> rows(list) == 1);
        // A plain delete removes the row but leaves the album's file on disk.
        assertTrue(new File(AppPathHelper.getRootPath() + kept.path, "k.png").exists());

        // A thumbnail selects its row too.
        Albums.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvChildAlbum), 0);
        activity.mDataBinding.tvDelAlbum.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the recycling option in the dialog before confirming moves the file into
        // recycle_bin under the root and removes the album folder. The counter then drops back to
        // 0.
        dialog.findViewById(R.id.tvDelAlbum2).performClick();
        dialog.findViewById(R.id.ivAlbumDetermine).performClick();
        Await.until(() -> rows(list) == 0);
        assertFalse(new File(AppPathHelper.getRootPath() + recycled.path).exists());
        assertTrue(new File(AppPathHelper.getRootPath() + "/recycle_bin/r.png").exists());
        assertEquals("删除(0)", activity.mDataBinding.tvDelAlbum.getText().toString());
    }
}
