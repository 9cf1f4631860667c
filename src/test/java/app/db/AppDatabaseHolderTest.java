/*
 * Exercises the Room album DAO through AppDatabaseHolder's singleton, with Albums.reset giving
 * each test a fresh database and Albums.close closing it afterwards. The test observes the
 * LiveData for one album type forever. Room delivers query results from its own threads onto the
 * main looper, so each expected list is waited for with Await.until rather than read straight
 * after a write.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import flc.ast.Albums;
import flc.ast.Await;
import flc.ast.bean.AlbumEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHolderTest {

    @Before
    public void setUp() {
        Albums.reset();
    }

    @After
    public void tearDown() {
        Albums.close();
    }

    /** Room computes LiveData on its io threads and posts to the main looper. */
    private static <T> T await(AtomicReference<T> latest, Predicate<T> done) {
        Await.until(() -> latest.get() != null && done.test(latest.get()));
        return latest.get();
    }

    private static AlbumEntity album(String name, AlbumEntity.AlbumType type) {
        AlbumEntity entity = new AlbumEntity();
        entity.name = name;
        entity.type = type;
        entity.path = "/album/" + name;
        return entity;
    }

    @Test
    public void albumsOfOneTypeFollowInsertUpdateAndDelete() {
        AlbumDao dao = AppDatabaseHolder.getInstance().getAlbumDao();
        AtomicReference<List<AlbumEntity>> latest = new AtomicReference<>();
        LiveData<List<AlbumEntity>> live = dao.queryByType(AlbumEntity.AlbumType.public1);
        Observer<List<AlbumEntity>> observer = latest::set;
        live.observeForever(observer);
        // Waiting for the initial empty list first makes sure the later size checks see the
        // results of the inserts.
        await(latest, List::isEmpty);

        dao.insert(album("trip", AlbumEntity.AlbumType.public1));
        // The private1 album must not appear, so the public1 query has to yield exactly one row.
        dao.insert(album("secret", AlbumEntity.AlbumType.private1));
        List<AlbumEntity> albums = await(latest, l -> l.size() == 1);
        AlbumEntity stored = albums.get(0);
        assertEquals("trip", stored.name);
        assertEquals("/album/trip", stored.path);
        assertEquals(AlbumEntity.AlbumType.public1, stored.type);
        // A positive id shows the row was read back carrying its generated key, which update and
        // delete below depend on.
        assertTrue(stored.id > 0);

        stored.desc = "summer";
        dao.update(stored);
        // The predicate also checks desc, because the list already has size 1 before the update
        // arrives.
        assertEquals("summer", await(latest, l -> l.size() == 1 && "summer".equals(l.get(0).desc)).get(0).desc);

        // Room matches the delete by primary key, which the entity read back carries.
        dao.delete(stored);
        await(latest, List::isEmpty);
        // Removing the forever observer keeps it from outliving the database that tearDown closes.
        live.removeObserver(observer);
    }
}
