/*
 * Gives AppDatabase its Room internals. createOpenHelper wraps a delegate that creates, drops and
 * checks the two tables (AlbumMangeEntity and CollectEntity) and sets up the invalidation tracker
 * when the database opens. createInvalidationTracker watches the same two table names.
 * clearAllTables empties both. Each DAO is built on first request and then reused.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.AlbumDao;
import app.db.AlbumDaoImpl;
import app.db.CollectDao;
import app.db.CollectDaoImpl;

/** Hand-written in the style of room-compiler 2.6 Java output (no annotation processor). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first check in getAlbumDao sees a fully built DAO made by another
  // thread.
  private volatile AlbumDao _albumDao;

  private volatile CollectDao _collectDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and has to match the version in @Database. RoomOpenHelper checks
    // the two hash strings passed after the delegate against room_master_table when it opens the
    // database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These column definitions must agree exactly with the maps in onValidateSchema, or a
        // database created here would fail its own validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumMangeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationTime` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `type` TEXT, `coverPath` TEXT, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationTime` INTEGER NOT NULL, `path` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Saves the identity hash that is passed to RoomOpenHelper below, so a database opened
        // later with this schema passes the hash check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f1d2c0b6a4e3f5d7c9b1a2e4d6f8a0c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration. The tables are dropped first and the callbacks are told
        // afterwards.
        db.execSQL("DROP TABLE IF EXISTS `AlbumMangeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CollectEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the database and starts invalidation tracking before the user callbacks run, so a
        // callback that queries already has a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room removes its FTS sync triggers before any migration.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null, primary-key position (1 for the first key
        // column, 0 for none) and default value; for example, id is INTEGER, not null and key
        // column 1, while name is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAlbumMangeEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAlbumMangeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlbumMangeEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumMangeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumMangeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumMangeEntity = new TableInfo("AlbumMangeEntity", _columnsAlbumMangeEntity, _foreignKeysAlbumMangeEntity, _indicesAlbumMangeEntity);
        // Reads the real table from the database and compares columns, foreign keys and indices. A
        // mismatch returns an invalid result, and RoomOpenHelper then fails the open with this
        // Expected/Found message.
        final TableInfo _existingAlbumMangeEntity = TableInfo.read(db, "AlbumMangeEntity");
        if (!_infoAlbumMangeEntity.equals(_existingAlbumMangeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AlbumMangeEntity(flc.ast.bean.AlbumEntity).\n"
                  + " Expected:\n" + _infoAlbumMangeEntity + "\n"
                  + " Found:\n" + _existingAlbumMangeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCollectEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectEntity.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectEntity = new TableInfo("CollectEntity", _columnsCollectEntity, _foreignKeysCollectEntity, _indicesCollectEntity);
        final TableInfo _existingCollectEntity = TableInfo.read(db, "CollectEntity");
        if (!_infoCollectEntity.equals(_existingCollectEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectEntity(data.CollectEntity).\n"
                  + " Expected:\n" + _infoCollectEntity + "\n"
                  + " Found:\n" + _existingCollectEntity);
        }
        // Valid only when both tables matched; any mismatch returned earlier.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f1d2c0b6a4e3f5d7c9b1a2e4d6f8a0c", "3b7e5a1c9d2f4e6a8b0c1d3e5f7a9b2c");
    // The file name and the helper factory come from the Room builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables whose writes notify observers; there are no shadow or view tables to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlbumMangeEntity","CollectEntity");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so it refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AlbumMangeEntity`");
      _db.execSQL("DELETE FROM `CollectEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even when a delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlbumDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CollectDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The schema has no auto-migrations, so this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AlbumDao getAlbumDao() {
    // Double-checked locking: the fast path skips the lock, and the check inside the lock stops
    // two threads from each building a DAO.
    if (_albumDao != null) {
      return _albumDao;
    } else {
      synchronized(this) {
        if(_albumDao == null) {
          _albumDao = new AlbumDaoImpl(this);
        }
        return _albumDao;
      }
    }
  }

  @Override
  public CollectDao getCollectDao() {
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDaoImpl(this);
        }
        return _collectDao;
      }
    }
  }
}
