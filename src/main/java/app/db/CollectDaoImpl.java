/*
 * Implements CollectDao with blocking calls. insert and deleteByPath each run one statement in
 * their own transaction, while getAll and findByPath read rows straight into new CollectEntity
 * objects. Statements come from reusable adapters or pooled queries, each released after use.
 * addIfAbsent routes to the interface default, so its check-then-insert logic lives in
 * CollectHelper.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import data.CollectEntity;

public final class CollectDaoImpl implements CollectDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CollectEntity> __insertionAdapterOfCollectEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  public CollectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectEntity = new EntityInsertionAdapter<CollectEntity>(__db) {
      @Override
      public String createQuery() {
        // A zero id goes in as NULL so SQLite can assign the key. The table is named CollectEntity
        // here and collectentity in the queries, which SQLite treats as the same name.
        return "INSERT OR ABORT INTO `CollectEntity` (`id`,`creationTime`,`path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.creationTime);
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<CollectEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CollectEntity` SET `id` = ?,`creationTime` = ?,`path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CollectEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.creationTime);
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        stmt.bindLong(4, value.id);
      }
    };
    // Compiled once and shared across deleteByPath calls through acquire and release.
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collectentity WHERE path = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CollectEntity";
        return _query;
      }
    };
  }

  @Override
  public void addIfAbsent(CollectEntity collectEntity) {
    // The lookup and the insert run as separate database calls, with no transaction spanning both.
    CollectDao.super.addIfAbsent(collectEntity);
  }

  @Override
  public void insert(CollectEntity collectEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key makes OR ABORT throw, and the unmarked transaction rolls back.
      __insertionAdapterOfCollectEntity.insert(collectEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CollectEntity> getAll() {
    final String _sql = "SELECT * FROM collectentity ORDER BY creationTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // An empty table gives an empty list.
      final List<CollectEntity> _result = new ArrayList<CollectEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CollectEntity _item;
        _item = new CollectEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query goes back to Room's pool, and both steps run even if
      // a column lookup throws.
      _statement.release();
    }
  }

  @Override
  public CollectEntity findByPath(String path) {
    // A null path binds as path = NULL, which never matches in SQL, so null always returns null.
    final String _sql = "SELECT * FROM collectentity WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final CollectEntity _result;
      // Only the first row is read; if several rows share the path, SQLite's unspecified order
      // decides which one comes back.
      if (_cursor.moveToFirst()) {
        _result = new CollectEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByPath(String path) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is reused
    // only after this call is done with it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      // Deletes every row with that path; no match deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPath.release(_stmt);
    }
  }
}
