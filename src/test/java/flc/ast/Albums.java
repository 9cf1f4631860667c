package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.db.AppDatabaseHolder;
import flc.ast.activity.SelectActivity;
import flc.ast.bean.AlbumEntity;
import util.AppPathHelper;
import youzi.wuzi.hu.R;

/**
 * Albums on disk and in the database for the album screens' tests, and the user's side of the media
 * picker.
 */
public final class Albums {

    /**
     * A fresh database, and the permission to read pictures. FileProvider keeps the app folders of
     * the test that used it first, so they are forgotten too.
     */
    public static void reset() {
        // With no instance held, the next getInstance opens a new database.
        AppDatabaseHolder.instance = null;
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static void close() {
        // Closing before the reference is dropped, so the old database is not left open across
        // tests.
        AppDatabaseHolder.getInstance().database.close();
        AppDatabaseHolder.instance = null;
    }

    /** A small picture at this path under the app root. */
    public static File file(String path) throws IOException {
        File file = new File(AppPathHelper.getRootPath() + path);
        // The mkdirs result is ignored; it is false when the folder already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG is a real image file that the screens can decode and list.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A stored album in folder /album/name holding the given files. */
    public static AlbumEntity album(String name, AlbumEntity.AlbumType type, String... files) throws IOException {
        AlbumEntity album = new AlbumEntity();
        album.name = name;
        album.type = type;
        album.path = "/album/" + name;
        for (String f : files) {
            file(album.path + "/" + f);
        }
        // The generated id is read back by path, so this relies on each test album having its own
        // path.
        AppDatabaseHolder.getInstance().getAlbumDao().insert(album);
        album.id = (int) query("SELECT id FROM AlbumMangeEntity WHERE path = ?", album.path);
        return album;
    }

    /** The first column of the first row, or -1 when there is none. */
    public static long query(String sql, Object... args) {
        try (Cursor c = AppDatabaseHolder.getInstance().database.query(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    public static String queryText(String sql, Object... args) {
        try (Cursor c = AppDatabaseHolder.getInstance().database.query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The picker that host started: the items at these positions are tapped and confirmed. */
    public static void pick(Activity host, int... positions) {
        // The picker was started for a result, and that request is the one rebuilt here.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Drops the same start from the plain queue, so a later getNextStartedActivity in a test
        // does not return the picker.
        shadowOf(host).getNextStartedActivity();
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.mDataBinding.rvSelect;
        // Waits until the media has loaded and rows are laid out; before that,
        // findViewHolderForAdapterPosition returns null.
        Await.until(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        for (int position : positions) {
            // Each position must already have a bound row on screen, or this throws a
            // NullPointerException.
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            Await.idle();
        }
        // The title's end button confirms the selection.
        picker.findViewById(R.id.tvTitleEnd).performClick();
        // Hands the picker's result code and data to host, as if the picker had returned.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Await.idle();
    }

    /** Taps the item at this position of a list. */
    public static void tap(RecyclerView list, int position) {
        // Idling first lets pending layout bind the row; idling after runs what the click posted.
        Await.idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Await.idle();
    }
}
