package loader;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The test's MediaStore: serves the files a test made, newest first, filtered by media type, and
 * keeps what the app inserts and writes (saved: the file written for each inserted Uri).
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Each row is {path, media type as a decimal string}; index 0 is the newest.
     */
    private final List<String[]> rows = new ArrayList<>();
    public final Map<Uri, File> saved = new LinkedHashMap<>();

    /**
     * Registers and returns a new instance; tests call it once per test.
     */
    public static FakeMediaStore install() {
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** A small red picture in the app's cache folder; it becomes the newest item. */
    public File addImage(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A 40x30 red PNG.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        add(file, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        return file;
    }

    public File addVideo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four bytes, not a playable video; only its type row matters to query.
            out.write(new byte[]{0, 0, 0, 24});
        }
        add(file, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        return file;
    }

    private void add(File file, int mediaType) {
        // Prepending gives newest-first order without any date column.
        rows.add(0, new String[]{file.getPath(), String.valueOf(mediaType)});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor has exactly the columns the caller asked for.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : rows) {
            // The selection string is ignored; a row matches when its type string is among
            // selectionArgs, and null args match every row.
            if (selectionArgs == null || Arrays.asList(selectionArgs).contains(row[1])) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The DATA column gets the path and every other projected column gets the type
                    // string.
                    values[i] = MediaStore.MediaColumns.DATA.equals(projection[i]) ? row[0] : row[1];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids start at 1: the first insert gets id 1 and file saved0, the second gets id 2 and
        // file saved1.
        Uri item = ContentUris.withAppendedId(uri, saved.size() + 1);
        saved.put(item, new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved" + saved.size()));
        return item;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file recorded for that uri in the requested mode, such as "w".
        return ParcelFileDescriptor.open(saved.get(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes and updates change nothing and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
