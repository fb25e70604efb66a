/*
 * Persists search history rows in the SQLite table `search_history` through Room and exposes the
 * newest three as a Flow. Inserts and updates go through entity adapters inside transactions,
 * deleting one key and clearing everything use reusable shared statements, and clearing runs as a
 * coroutine. querySearchHis builds one query that Room re-runs each time the table changes,
 * mapping each row onto a SearchHisEntity.
 */
package com.briravia.app.component.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briravia.app.component.db.entity.SearchHisEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SearchHisDao_Impl implements SearchHisDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHisEntity> __insertionAdapterOfSearchHisEntity;

  private final EntityDeletionOrUpdateAdapter<SearchHisEntity> __updateAdapterOfSearchHisEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSearchKey;

  private final SharedSQLiteStatement __preparedStmtOfClearSearchHis;

  public SearchHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHisEntity = new EntityInsertionAdapter<SearchHisEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a keyId of 0 into NULL, so an entity with id 0 does not write 0 as
        // its key; keyId 5 is written as 5, and a colliding row is replaced because of OR REPLACE.
        return "INSERT OR REPLACE INTO `search_history` (`key_id`,`search_key`,`create_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHisEntity value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
      }
    };
    this.__updateAdapterOfSearchHisEntity = new EntityDeletionOrUpdateAdapter<SearchHisEntity>(__db) {
      @Override
      public String createQuery() {
        // The entity's key_id is bound twice, as the new value at placeholder 1 and as the WHERE
        // match at placeholder 4, so the row keeps its key while its other columns are
        // overwritten.
        return "UPDATE OR ABORT `search_history` SET `key_id` = ?,`search_key` = ?,`create_time` = ? WHERE `key_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHisEntity value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getKeyId());
      }
    };
    this.__preparedStmtOfRemoveSearchKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE search_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearchHis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHis(final SearchHisEntity... hisDaoBo) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any of them commits none.
      this.__insertionAdapterOfSearchHisEntity.insert(hisDaoBo);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateSearchHis(final SearchHisEntity searchHisEntity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; if no row has its key_id, nothing changes.
      this.__updateAdapterOfSearchHisEntity.handle(searchHisEntity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void removeSearchKey(final String key) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSearchKey.acquire();
    int _argIndex = 1;
    // A null key binds NULL, which matches no row because search_key = NULL is never true in SQL.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSearchKey.release(_stmt);
    }
  }

  @Override
  public Object clearSearchHis(Continuation<? super Unit> continuation) {
    // Deletes every row inside a transaction on Room's coroutine executor and resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearchHis.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSearchHis.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SearchHisEntity>> querySearchHis() {
    // Rows are ordered by create_time compared as stored values and cut to three, so at most three
    // entries are emitted.
    final String _sql = "SELECT * FROM search_history ORDER BY create_time DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow re-runs the Callable and emits a fresh list each time Room marks search_history as
    // changed; false means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"search_history"}, new Callable<List<SearchHisEntity>>() {
      @Override
      public List<SearchHisEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final List<SearchHisEntity> _result = new ArrayList<SearchHisEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHisEntity _item;
            _item = new SearchHisEntity();
            final int _tmpKeyId;
            _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
            _item.setKeyId(_tmpKeyId);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _item.setSearchKey(_tmpSearchKey);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query is kept because each later table change
          // re-runs it.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, since the Flow may need
      // it for any future emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since each column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
