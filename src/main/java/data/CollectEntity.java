package data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A collected file, stored by its path.
 */
@Entity(tableName = "CollectEntity")
public class CollectEntity {

    /**
     * Room assigns id on insert; new rows leave it 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    // Callers only set the path; collections are listed newest first.
    public long creationTime = System.currentTimeMillis();
    public String path;
}
