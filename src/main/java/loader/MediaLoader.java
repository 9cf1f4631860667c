/*
 * Builds a MediaStore query whose selection holds one placeholder per requested media type, runs
 * it over external files, and turns each row into a SelectMediaEntity carrying its path and
 * whether it is a video or an image.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import selector.MediaType2;

/**
 * Reads the device's pictures and videos from MediaStore, newest first.
 */
public class MediaLoader {

    public static List<SelectMediaEntity> load(Context context, MediaType2.MediaKind kind) {
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        // PHOTO and VIDEO ask for one type; ALL, and any other value, asks for both.
        String[] types = kind == MediaType2.MediaKind.PHOTO ? new String[]{image}
                : kind == MediaType2.MediaKind.VIDEO ? new String[]{video} : new String[]{image, video};
        // One placeholder is written here and one more for each extra type, so ALL gives IN (?,?),
        // bound to the image and video type strings.
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?");
        for (int i = 1; i < types.length; i++) {
            selection.append(",?");
        }
        selection.append(")");
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE},
                selection.toString(), types, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // The query can return null; try-with-resources skips closing a null resource, and
            // this check leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                // Columns follow the projection order: 0 is the path, 1 the media type; any type
                // but video counts as an image.
                MediaType.Type type = video.equals(cursor.getString(1)) ? MediaType.Type.VIDEO : MediaType.Type.IMAGE;
                list.add(new SelectMediaEntity(cursor.getString(0), type));
            }
        }
        return list;
    }
}
