/*
 * Opens AlbumListActivity in one of two modes, chosen by the type extra, after Albums.reset gives
 * a fresh database. In collection mode, rows whose file is gone are dropped both from the list and
 * from CollectEntity, and tapping a remaining row starts a viewer intent whose type matches the
 * file. In recycle bin mode, each file shows how many of fifteen days it has left, and files older
 * than that are deleted when the list loads.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.db.AppDatabaseHolder;
import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.databinding.ItemAlbumListBindingImpl;
import data.CollectEntity;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumListActivityTest {

    /**
     * Milliseconds in one day, used to age files through their modification time.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void setUp() throws Exception {
        Albums.reset();
    }

    @After
    public void tearDown() {
        Albums.close();
    }

    private static AlbumListActivity open(AlbumListActivity.ListType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumListActivity.class).putExtra("type", type);
        AlbumListActivity activity = Robolectric.buildActivity(AlbumListActivity.class, intent).setup().get();
        // One idle lets the list load and lay out before tests read its children.
        Await.idle();
        return activity;
    }

    private static String text(AlbumListActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collect(String path) {
        CollectEntity entity = new CollectEntity();
        entity.path = path;
        // Rows are written straight through the collect DAO, with no album screen involved.
        AppDatabaseHolder.getInstance().database.getCollectDao().insert(entity);
    }

    @Test
    public void theCollectionDropsFilesThatAreGoneAndOpensTheOthers() throws Exception {
        File kept = Albums.file("/album/1/kept.png");
        collect(kept.getPath());
        collect(Albums.file("/album/1/gone.png").getPath());
        // gone.png is deleted after being collected, so its row points at a file that no longer
        // exists.
        new File(kept.getParent(), "gone.png").delete();

        AlbumListActivity activity = open(AlbumListActivity.ListType.collection);
        assertEquals("我的收藏", text(activity, R.id.tvTitleText));
        RecyclerView list = activity.mDataBinding.rvList;
        assertEquals(1, list.getChildCount());
        // The row for the missing file is deleted from the table, not only hidden from the list.
        assertEquals(1, Albums.query("SELECT COUNT(*) FROM CollectEntity"));
        // The empty label shows no box.
        assertEquals(0, ((ItemAlbumListBindingImpl) DataBindingUtil.getBinding(list.getChildAt(0))).tvSize.getWidth());

        Albums.tap(list, 0);
        // The view intent arrives wrapped in EXTRA_INTENT, and its type matches the file's .png
        // extension.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
    }

    @Test
    public void theRecycleBinShowsTheDaysLeftAndDeletesFilesPastFifteenDays() throws Exception {
        File recent = Albums.file("/recycle_bin/recent.png");
        // Two and a half days old leaves 15 - 2.5 = 12.5 days, and the label is expected to read
        // 13天.
        recent.setLastModified(System.currentTimeMillis() - 2 * DAY - DAY / 2);
        File expired = Albums.file("/recycle_bin/expired.png");
        // Sixteen days is past the fifteen-day limit, so loading the bin deletes this file.
        expired.setLastModified(System.currentTimeMillis() - 16 * DAY);

        AlbumListActivity activity = open(AlbumListActivity.ListType.recycleBin);
        assertEquals("回收站", text(activity, R.id.tvTitleText));
        RecyclerView list = activity.mDataBinding.rvList;
        // Only the recent file is listed once the expired one is removed.
        assertEquals(1, list.getChildCount());
        ItemAlbumListBindingImpl item = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("13天", item.tvSize.getText().toString());
        assertFalse(expired.exists());
        assertTrue(recent.exists());
    }
}
