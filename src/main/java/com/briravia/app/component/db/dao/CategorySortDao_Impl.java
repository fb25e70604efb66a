/*
 * Stores and reads per-parent category rows in the SQLite table `category_sort` through Room. The
 * constructor binds one insert adapter and four reusable update/delete statements to the same
 * RoomDatabase. Each update and delete method acquires its statement, binds values in the order of
 * the SQL placeholders, runs it inside a transaction and releases it in a finally block. Each read
 * binds a pooled RoomSQLiteQuery, maps cursor columns by name onto CategorySortEntity objects, and
 * always closes the cursor and releases the query. The blocking methods first assert they are not
 * inside a coroutine transaction, while deleteAllCategory itself runs as a coroutine through
 * CoroutinesRoom.
 */
package com.briravia.app.component.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briravia.app.component.db.entity.CategorySortEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every update and lookup picks a row by the pair top_category_id plus category_id, and the shield
 * flag is stored as the integer 1 or 0.
 */
public final class CategorySortDao_Impl implements CategorySortDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategorySortEntity> __insertionAdapterOfCategorySortEntity;

  /**
   * Shared so the compiled DELETE is prepared once and reused on later calls instead of being
   * recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategory;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShield;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCategory;

  public CategorySortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategorySortEntity = new EntityInsertionAdapter<CategorySortEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing unique key replaces that row
        // instead of failing the insert; the column order here fixes the bind indices 1 to 5
        // below.
        return "INSERT OR REPLACE INTO `category_sort` (`category_id`,`top_category_id`,`category_name`,`position`,`is_shield`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategorySortEntity value) {
        stmt.bindLong(1, value.getCategoryId());
        // A null code or name is written as SQL NULL; such a row is never found by the
        // `top_category_id = ?` lookups below, because NULL = NULL is not true in SQL even when
        // null is passed in.
        if (value.getTopCategoryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTopCategoryCode());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getPosition());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the queries below
        // read any nonzero value back as true.
        final int _tmp = value.isShield() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_sort WHERE top_category_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE category_sort SET position = ? WHERE top_category_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShield = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE category_sort SET is_shield = ? WHERE top_category_id = ? AND category_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE category_sort SET is_shield = ?,position=?,category_name=?  WHERE top_category_id = ? AND category_id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCategory(final CategorySortEntity... categories) {
    // Room throws here if this blocking call is made on a thread that is inside a coroutine-based
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    // The whole array goes in one transaction, so if any row throws nothing is committed; an empty
    // array commits a transaction that writes nothing.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCategorySortEntity.insert(categories);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Object deleteAllCategory(final String topCode, Continuation<? super Unit> continuation) {
    // With inTransaction true, CoroutinesRoom runs the Callable inside a transaction and resumes
    // the continuation with Unit; the Object return type lets a suspend function also hand back
    // the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared, so it must be released in the finally below for the next caller
        // to acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategory.acquire();
        int _argIndex = 1;
        if (topCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, topCode);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; no matching rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updatePosition(final String topCategoryId, final int categoryId, final int position) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosition.acquire();
    // Placeholder 1 is position because SET comes before WHERE, so the binding order differs from
    // the parameter order: updatePosition("A", 7, 3) binds 3, "A", 7 and sets position 3 on row
    // (A, 7).
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 2;
    if (topCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topCategoryId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, categoryId);
    this.__db.beginTransaction();
    try {
      // When no row matches the pair, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePosition.release(_stmt);
    }
  }

  @Override
  public void updateShield(final String topCategoryId, final int categoryId, final boolean isShield) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShield.acquire();
    int _argIndex = 1;
    // Same 1/0 encoding as the insert adapter, bound to placeholder 1 ahead of the WHERE keys.
    final int _tmp = isShield ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (topCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topCategoryId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, categoryId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShield.release(_stmt);
    }
  }

  @Override
  public void updateCategory(final String topCategoryId, final int categoryId, final String categoryName,
      final int position, final boolean isShield) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCategory.acquire();
    // Binding order follows the SQL, not the parameters: updateCategory("A", 7, "News", 2, true)
    // binds 1, 2, "News", "A", 7, updating all three columns of row (A, 7) at once.
    int _argIndex = 1;
    final int _tmp = isShield ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 3;
    if (categoryName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryName);
    }
    _argIndex = 4;
    if (topCategoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, topCategoryId);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, categoryId);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCategory.release(_stmt);
    }
  }

  /**
   * Returns every row under one top category in whatever order SQLite yields them, since there is
   * no ORDER BY; an empty list, not null, when nothing matches.
   */
  @Override
  public List<CategorySortEntity> queryCategory(final String topCategoryId) {
    final String _sql = "SELECT * FROM category_sort WHERE top_category_id = ?";
    // The second argument sizes the pooled query for one bound value; release in the finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCategoryId);
    }
    this.__db.assertNotSuspendingTransaction();
    // Reads straight from the database cursor without copying it and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTopCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shield");
      // The list is presized to the cursor's row count so adding rows does not grow it.
      final List<CategorySortEntity> _result = new ArrayList<CategorySortEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategorySortEntity _item;
        _item = new CategorySortEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpTopCategoryId;
        if (_cursor.isNull(_cursorIndexOfTopCategoryId)) {
          _tmpTopCategoryId = null;
        } else {
          _tmpTopCategoryId = _cursor.getString(_cursorIndexOfTopCategoryId);
        }
        _item.setTopCategoryCode(_tmpTopCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final boolean _tmpIsShield;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        // Any nonzero stored value counts as shielded, matching the 1/0 encoding used on write.
        _tmpIsShield = _tmp != 0;
        _item.setShield(_tmpIsShield);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as below but without the shield filter; note the SQL binds category_id first and
   * the top category second.
   */
  @Override
  public CategorySortEntity queryCategory(final String topCategoryId, final int categoryId) {
    final String _sql = "SELECT * FROM category_sort WHERE category_id = ? AND top_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    if (topCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCategoryId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTopCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shield");
      final CategorySortEntity _result;
      // Only the first matching row is read; an empty cursor makes the result null.
      if(_cursor.moveToFirst()) {
        _result = new CategorySortEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpTopCategoryId;
        if (_cursor.isNull(_cursorIndexOfTopCategoryId)) {
          _tmpTopCategoryId = null;
        } else {
          _tmpTopCategoryId = _cursor.getString(_cursorIndexOfTopCategoryId);
        }
        _result.setTopCategoryCode(_tmpTopCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsShield;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp != 0;
        _result.setShield(_tmpIsShield);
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
  public CategorySortEntity queryCategory(final String topCategoryId, final int categoryId,
      final boolean isShield) {
    // Returns a row only when its stored shield flag equals the argument: with isShield false, a
    // shielded row (A, 7) yields null.
    final String _sql = "SELECT * FROM category_sort WHERE top_category_id = ? AND category_id = ? AND is_shield = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (topCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCategoryId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 3;
    final int _tmp = isShield ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfTopCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "top_category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shield");
      final CategorySortEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CategorySortEntity();
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpTopCategoryId;
        if (_cursor.isNull(_cursorIndexOfTopCategoryId)) {
          _tmpTopCategoryId = null;
        } else {
          _tmpTopCategoryId = _cursor.getString(_cursorIndexOfTopCategoryId);
        }
        _result.setTopCategoryCode(_tmpTopCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsShield;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp_1 != 0;
        _result.setShield(_tmpIsShield);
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
  public int queryMyCategoryCount(final String topCode) {
    // Counts only unshielded rows under one top category; e.g. three rows with flags 0, 1, 0 give
    // 2.
    final String _sql = "SELECT COUNT(*) FROM category_sort WHERE is_shield = 0 AND top_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCode);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the 0 fallback applies only if the cursor is somehow
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a boxed Integer so that both a missing row and a NULL position come back as null
   * rather than 0; row (A, 7) with position 3 returns 3.
   */
  @Override
  public Integer queryCategoryPosition(final String topCode, final int categoryId) {
    final String _sql = "SELECT position FROM category_sort WHERE top_category_id = ? AND category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (topCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * No type converters are needed, since every column maps to an int, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
