/*
 * Lazily builds the app-wide Room database "app.db" once and hands out its album DAO. Queries may
 * run on the main thread, and tables are dropped and recreated when a version change has no
 * migration.
 */
package app.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

public class AppDatabaseHolder {
  public final AppDatabase database;

  public AppDatabaseHolder() {
    database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db")
        .allowMainThreadQueries().
        fallbackToDestructiveMigration()
        .build();
  }

  public static volatile AppDatabaseHolder instance;

  public static AppDatabaseHolder getInstance() {
    synchronized (AppDatabaseHolder.class) {
      if (instance == null) {
        synchronized (AppDatabaseHolder.class) {
          if (instance == null) {
            instance = new AppDatabaseHolder();
          }
        }
      }
      return instance;
    }
  }

  public AlbumDao getAlbumDao() {
    return database.getAlbumDao();
  }
}
