/*
 * Room DAO for album rows in the AlbumMangeEntity table: one type-filtered observable query, plus
 * single-row insert, update and delete.
 */
package app.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import flc.ast.bean.AlbumEntity;
import flc.ast.bean.AlbumEntity.AlbumType;

@Dao
public interface AlbumDao {
    /**
     * Newest first; the returned LiveData re-emits whenever the table changes.
     */
    @Query("SELECT * FROM AlbumMangeEntity WHERE type = :type ORDER BY creationTime DESC")
    LiveData<List<AlbumEntity>> queryByType(AlbumType type);

    @Update
    void update(AlbumEntity entity);

    @Insert
    void insert(AlbumEntity entity);

    @Delete
    void delete(AlbumEntity entity);
}
