/*
 * Implements AlbumDao against a RoomDatabase by pairing each SQL statement with a binder that
 * copies AlbumEntity fields into numbered parameters. The constructor builds the three write
 * adapters once, and insert, update and delete reuse them, each wrapping its one statement in its
 * own transaction. queryByType instead gives Room a Callable that re-reads the table into new
 * entities after each invalidation. AlbumType is stored as the enum's name text and converted by
 * the two helpers.
 */
package app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import flc.ast.bean.AlbumEntity;
import flc.ast.bean.AlbumEntity.AlbumType;

public final class AlbumDaoImpl implements AlbumDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity;

  public final EntityDeletionOrUpdateAdapter<AlbumEntity> __deletionAdapterOfAlbumEntity;

  public final EntityDeletionOrUpdateAdapter<AlbumEntity> __updateAdapterOfAlbumEntity;

  public AlbumDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumEntity = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite can assign the key when id is an integer
        // primary key. OR ABORT makes a constraint violation throw and undoes the statement.
        return "INSERT OR ABORT INTO `AlbumMangeEntity` (`id`,`creationTime`,`name`,`desc`,`type`,`coverPath`,`path`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.creationTime);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.desc);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          // The enum is written as its name, e.g. AlbumType.private1 becomes "private1".
          stmt.bindString(5, __AlbumType_enumToString(value.type));
        }
        if (value.coverPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverPath);
        }
        if (value.path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.path);
        }
      }
    };
    this.__deletionAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; the entity's other fields play no part.
        return "DELETE FROM `AlbumMangeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, so the binder writes it at index 1 and again at index
        // 8. The matching row gets every field overwritten, nulls included.
        return "UPDATE OR ABORT `AlbumMangeEntity` SET `id` = ?,`creationTime` = ?,`name` = ?,`desc` = ?,`type` = ?,`coverPath` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.creationTime);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.desc);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __AlbumType_enumToString(value.type));
        }
        if (value.coverPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.coverPath);
        }
        if (value.path == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.path);
        }
        stmt.bindLong(8, value.id);
      }
    };
  }

  /**
   * A NULL column gives null. Text other than the two names throws, so one row with an unexpected
   * type makes the whole read fail. dao is only checked for null.
   */
  public static AlbumType __AlbumType_stringToEnum(AlbumDaoImpl dao, String _value) {
    Objects.requireNonNull(dao);
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "public1":
        return AlbumType.public1;
        case "private1":
        return AlbumType.private1;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  @Override
  public LiveData<List<AlbumEntity>> queryByType(AlbumType type) {
    // Acquired once and reused by every re-run of the Callable, which is why it is released in
    // finalize and not after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AlbumMangeEntity WHERE type = ? ORDER BY creationTime DESC", 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, __AlbumType_enumToString(type));
    }
    // The table name tells the tracker which writes trigger a re-query. false means the read is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlbumMangeEntity"}, false, new Callable<List<AlbumEntity>>() {
      @Override
      public List<AlbumEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name before any row is built, so a missing column
          // throws at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlbumEntity _item;
            _item = new AlbumEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item.desc = null;
            } else {
              _item.desc = _cursor.getString(_cursorIndexOfDesc);
            }
            // Unlike the other text columns, type has no isNull check and always passes through
            // the converter.
            _item.type = __AlbumType_stringToEnum(AlbumDaoImpl.this, _cursor.getString(_cursorIndexOfType));
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _item.coverPath = null;
            } else {
              _item.coverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _item.path = null;
            } else {
              _item.path = _cursor.getString(_cursorIndexOfPath);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public void update(AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(entity);
      // Without this mark, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On an id clash OR ABORT throws, the transaction stays unmarked and is rolled back.
      __insertionAdapterOfAlbumEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * These strings must stay in step with __AlbumType_stringToEnum, or stored rows can no longer be
   * read.
   */
  public final String __AlbumType_enumToString(AlbumType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case public1:
        return "public1";
        case private1:
        return "private1";
        default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }
}
