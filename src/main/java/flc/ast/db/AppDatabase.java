/*
 * Room database at schema version 1 over the AlbumEntity and CollectEntity tables, with one DAO
 * for each.
 */
package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.AlbumDao;
import app.db.CollectDao;

import flc.ast.bean.AlbumEntity;

import data.CollectEntity;

@Database(entities = {AlbumEntity.class, CollectEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AlbumDao getAlbumDao();

    public abstract CollectDao getCollectDao();
}
