package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One album: a folder under the app root (path, for example "/album/1700000000000") shown with a
 * name, description and cover. It travels between screens as a Serializable intent extra.
 */
@Entity(tableName = "AlbumMangeEntity")
public class AlbumEntity implements Serializable {

    /**
     * Room assigns id on insert; new rows leave it 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    // Set here because the create dialog never sets it; albums are listed newest first.
    public long creationTime = System.currentTimeMillis();
    public String name;
    public String desc;
    public AlbumType type;
    public String coverPath;
    /**
     * Relative to the app root, e.g. "/album/1700000000000".
     */
    public String path;
    // The number of files, as the album screen shows it; not stored.
    @Ignore
    public String count;

    /**
     * Serialization writes an enum by its constant name, so a renamed constant can't be read back
     * from an extra.
     */
    public enum AlbumType {
        public1,
        private1
    }
}
