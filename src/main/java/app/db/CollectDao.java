/*
 * Room DAO for collected file paths. Its default methods add path rules on top of the generated
 * queries: insert only when the path is new, and read only entries whose files still exist.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import data.CollectEntity;

@Dao
public interface CollectDao {
    @Insert
    void insert(CollectEntity collectEntity);

    /**
     * 如果对应 path 的数据不存在，则插入数据
     */
    default void addIfAbsent(CollectEntity collectEntity) {
        CollectHelper.insertIfAbsent(this, collectEntity);
    }

    default List<CollectEntity> getData() {
        return CollectHelper.loadValidCollects(this);
    }

    @Query("SELECT * FROM collectentity ORDER BY creationTime DESC")
    List<CollectEntity> getAll();

    @Query("SELECT * FROM collectentity WHERE path = :path")
    CollectEntity findByPath(String path);

    @Query("DELETE FROM collectentity WHERE path = :path")
    void deleteByPath(String path);
}
