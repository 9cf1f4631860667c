/*
 * Tests AlbumManagementFragment hosted in a bare FragmentActivity, over albums built through
 * Albums, which is reset before each test and closed after. The test checks that only the public
 * album gets a preview row and that its fourth thumbnail carries the size overlay. It then checks
 * that each entry view and a thumbnail tap start the expected activity with the expected extras.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.AlbumListActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PublicAlbumMangeActivity;
import flc.ast.bean.AlbumEntity;
import youzi.wuzi.hu.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumManagementFragmentTest {

    @Before
    public void setUp() throws Exception {
        Albums.reset();
    }

    @After
    public void tearDown() {
        Albums.close();
    }

    @Test
    public void listsPublicAlbumsWithAPreviewAndOpensEachEntry() throws Exception {
        // A public album of five pictures, enough to fill the preview and need the overlay.
        AlbumEntity album = Albums.album("five", AlbumEntity.AlbumType.public1, "1.png", "2.png", "3.png", "4.png", "5.png");
        // A private album that must not get a row; the wait below expects a single row.
        Albums.album("secret", AlbumEntity.AlbumType.private1, "s.png");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumManagementFragment fragment = new AlbumManagementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        RecyclerView albums = root.findViewById(R.id.rvAlbumMange);
        // The nested preview grid binds after its outer row, so the wait covers the row, the inner
        // grid and its four laid-out cells.
        Await.until(() -> albums.getChildCount() == 1 && albums.getChildAt(0).findViewById(R.id.rvChildAlbum) != null
                && ((RecyclerView) albums.getChildAt(0).findViewById(R.id.rvChildAlbum)).getChildCount() == 4);

        RecyclerView preview = albums.getChildAt(0).findViewById(R.id.rvChildAlbum);
        // With five pictures, the fourth cell shows the overlay text "+5".
        TextView more = preview.getChildAt(3).findViewById(R.id.tvSize);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("+5", more.getText().toString());
        // Cells without the overlay use INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, preview.getChildAt(0).findViewById(R.id.tvSize).getVisibility());

        root.findViewById(R.id.tvCollection).performClick();
        // Each click queues one started intent and getNextStartedActivity takes them in order, so
        // each check reads the intent of the click just before it.
        assertEquals(AlbumListActivity.ListType.collection, shadowOf(host).getNextStartedActivity().getSerializableExtra("type"));
        root.findViewById(R.id.tvRecycleBin).performClick();
        assertEquals(AlbumListActivity.ListType.recycleBin, shadowOf(host).getNextStartedActivity().getSerializableExtra("type"));
        root.findViewById(R.id.tvPrivateAlbum).performClick();
        assertEquals(PasswordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.tvViewAll).performClick();
        assertEquals(PublicAlbumMangeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // A tap on a thumbnail opens the album as a tap on the row does.
        preview.getChildAt(0).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), open.getComponent().getClassName());
        // The album travels as a serializable "data" extra and is matched by path.
        assertEquals(album.path, ((AlbumEntity) open.getSerializableExtra("data")).path);
    }
}
