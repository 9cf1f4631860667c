/*
 * Drives AlbumActivity under Robolectric against a stored album named trip that holds two png
 * files: a.png dated three days back and b.png at the current time. Each test opens the activity
 * through open, which waits until the list shows four entries. It then acts through the title
 * menu, the edit bar and Albums.pick for the media picker, and checks views, toasts, started
 * intents and database rows. The h800dp qualifier gives the screen enough height to lay out all
 * four rows, which open's child count check relies on.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.Toasts;
import flc.ast.bean.AlbumEntity;
import loader.FakeMediaStore;
import util.AppPathHelper;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AlbumActivityTest {

    /**
     * Rebuilt by setUp for each test; its id is read back from the database row after insertion.
     */
    private AlbumEntity album;
    private File older, newer;

    @Before
    public void setUp() throws Exception {
        Albums.reset();
        album = Albums.album("trip", AlbumEntity.AlbumType.public1, "a.png", "b.png");
        older = new File(AppPathHelper.getRootPath() + album.path, "a.png");
        newer = new File(AppPathHelper.getRootPath() + album.path, "b.png");
        // Moving a.png three days back puts the two files on different days, which fixes their
        // order and gives the list four entries.
        older.setLastModified(System.currentTimeMillis() - 3 * 86400000L);
    }

    @After
    public void tearDown() {
        Albums.close();
    }

    private AlbumActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("data", album);
        // visible() attaches the window, so the RecyclerView lays out child rows that tests can
        // count and tap.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.mDataBinding.rvAlbum;
        // Waiting on the child count as well as the item count ensures rows are bound before any
        // tap.
        Await.until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        return activity;
    }

    /** The title's end button opens the edit menu; the entry with this id is tapped. */
    private static void menu(AlbumActivity activity, int entryId) {
        activity.findViewById(R.id.tvTitleEnd).performClick();
        Await.idle();
        // The menu opens in a popup window, so it is found through the application's shadow rather
        // than the activity's view tree.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(entryId).performClick();
        Await.idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheAlbumAndItsFilesNewestFirstUnderDayHeaders() {
        AlbumActivity activity = open();
        assertEquals("trip", text(activity.mDataBinding.tvName));
        // The count covers only the two files, not the four list entries.
        assertEquals("共2项", text(activity.mDataBinding.tvCount));
        RecyclerView.Adapter<?> adapter = activity.mDataBinding.rvAlbum.getAdapter();
        // Positions 0 and 2 must share view type 1002, with the newer file at 1 and the older one
        // at 3.
        assertEquals(1002, adapter.getItemViewType(0));
        assertEquals(newer.getPath(), activity.mAlbumAdapter.getItem(1).path);
        assertEquals(1002, adapter.getItemViewType(2));
        assertEquals(older.getPath(), activity.mAlbumAdapter.getItem(3).path);
        // Drawing the list puts the first day in the floating header.
        RecyclerView list = activity.mDataBinding.rvAlbum;
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.draw(canvas);
        // The floating header must carry the title of the entry at position 0.
        assertEquals(activity.mAlbumAdapter.getItem(0).title, text(activity.mDataBinding.albumHeadBinding.tvAlbumHead));
        assertEquals(View.VISIBLE, activity.mDataBinding.stickyHeadContainer.getVisibility());
        // A tap on a day header opens nothing.
        Albums.tap(list, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no adapter the list still draws.
        list.setAdapter(null);
        list.draw(canvas);
    }

    @Test
    public void addedPhotosAreCopiedIntoTheAlbum() throws Exception {
        // FakeMediaStore supplies the picker's images; the picked file must still exist
        // afterwards, so adding copies it rather than moving it.
        FakeMediaStore media = FakeMediaStore.install();
        File picked = media.addImage("beach");
        AlbumActivity activity = open();
        activity.mDataBinding.ivAddPhoto.performClick();
        Albums.pick(activity, 0);
        // Five entries means one more file and no new day entry, so the copy joins an existing
        // day.
        Await.until(() -> activity.mAlbumAdapter.getItemCount() == 5);
        assertTrue(new File(AppPathHelper.getRootPath() + album.path, "beach.png").exists());
        assertTrue(picked.exists());
        assertEquals("共3项", text(activity.mDataBinding.tvCount));
    }

    @Test
    public void selectAllThenCollectStoresEveryFile() {
        AlbumActivity activity = open();
        menu(activity, R.id.tvAlbumSelect);
        assertEquals(View.VISIBLE, activity.mDataBinding.llAlbumEdit.getVisibility());
        activity.mDataBinding.tvSelAll.performClick();
        // checkedItems holds files only, so select all over four entries checks two.
        assertEquals(2, activity.mAlbumAdapter.checkedItems.size());
        // Idling lets the list rebind so each row's check mark shows the new state.
        Await.idle();
        View check = activity.mDataBinding.rvAlbum.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAlbumEdit);
        assertEquals(View.VISIBLE, check.getVisibility());
        assertTrue(check.isSelected());
        activity.mDataBinding.tvCollect.performClick();
        assertEquals("已收藏", Toasts.latest());
        // Collecting writes one CollectEntity row for each checked file.
        assertEquals(2, Albums.query("SELECT COUNT(*) FROM CollectEntity"));
        // Back leaves edit mode first.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.mDataBinding.llAlbumEdit.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sharesOneFileWithItsTypeAndSeveralAsAList() {
        AlbumActivity activity = open();
        activity.mDataBinding.tvShare.performClick();
        // Sharing with nothing checked, even before select mode, only shows a toast.
        assertEquals("请至少选择1个", Toasts.latest());

        menu(activity, R.id.tvAlbumSelect);
        Albums.tap(activity.mDataBinding.rvAlbum, 1);
        activity.mDataBinding.tvShare.performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent one = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("image/*", one.getType());

        Albums.tap(activity.mDataBinding.rvAlbum, 3);
        activity.mDataBinding.tvShare.performClick();
        Intent[] several = new Intent[1];
        // Sharing several files starts its activity later, so the test polls for it; the array
        // lets the lambda hand back the intent it found.
        Await.until(() -> (several[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent send = several[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<?> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Both checked files appear in the stream list.
        assertEquals(2, uris.size());
    }

    @Test
    public void deleteAsksThenMovesToTheRecycleBinAndRemoveDeletesForGood() {
        AlbumActivity activity = open();
        menu(activity, R.id.tvAlbumSelect);
        // In select mode, tapping position 1 checks b.png, the newer file.
        Albums.tap(activity.mDataBinding.rvAlbum, 1);
        activity.mDataBinding.tvDel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除后文件将移入回收站，确定删除吗？", text(confirm.findViewById(android.R.id.message)));
        // button1 is the dialog's positive button.
        confirm.findViewById(android.R.id.button1).performClick();
        // Two entries remain: the older day's entry and a.png.
        Await.until(() -> activity.mAlbumAdapter.getItemCount() == 2);
        assertFalse(newer.exists());
        // The file moves under recycle_bin at the root and keeps its name.
        assertTrue(new File(AppPathHelper.getRootPath() + "/recycle_bin/b.png").exists());

        // After the delete, position 1 holds a.png.
        Albums.tap(activity.mDataBinding.rvAlbum, 1);
        activity.mDataBinding.tvRemove.performClick();
        Await.until(() -> activity.mAlbumAdapter.getData().isEmpty());
        assertFalse(older.exists());
        // Remove deletes outright: the file is in neither the album nor the bin, and the list ends
        // up empty, day entry included.
        assertFalse(new File(AppPathHelper.getRootPath() + "/recycle_bin/a.png").exists());
    }

    @Test
    public void renameDescriptionAndCoverAreSaved() throws Exception {
        FakeMediaStore media = FakeMediaStore.install();
        File cover = media.addImage("cover");
        AlbumActivity activity = open();

        menu(activity, R.id.tvAlbumRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.etInput)).setText("holiday");
        rename.findViewById(R.id.tvRenameDetermine).performClick();
        Await.idle();
        assertEquals("holiday", text(activity.mDataBinding.tvName));
        // The row is found by the album id that setUp read back.
        assertEquals("holiday", Albums.queryText("SELECT name FROM AlbumMangeEntity WHERE id = ?", album.id));

        menu(activity, R.id.tvAlbumDesc);
        Dialog description = ShadowDialog.getLatestDialog();
        ((TextView) description.findViewById(R.id.etInput)).setText("by the sea");
        description.findViewById(R.id.tvDescDetermine).performClick();
        // The row is read without idling, so the description must be stored during the click
        // itself.
        assertEquals("by the sea", Albums.queryText("SELECT desc FROM AlbumMangeEntity WHERE id = ?", album.id));

        menu(activity, R.id.tvAlbumCover);
        Albums.pick(activity, 0);
        // The cover is saved as the picked file's own path, not as a copy inside the album.
        assertEquals(cover.getPath(), Albums.queryText("SELECT coverPath FROM AlbumMangeEntity WHERE id = ?", album.id));
    }
}
