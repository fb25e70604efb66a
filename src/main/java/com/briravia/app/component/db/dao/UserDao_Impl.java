/*
 * Implements UserDao over one Room database. Writes go through an insertion adapter, an update
 * adapter, or single-purpose shared statements, and every read maps rows through one cursor
 * converter. Suspending methods hand a Callable to CoroutinesRoom and resume with Unit or a list.
 * clearUserInfo, updateRealNameState and queryUser instead block the calling thread. Every write
 * runs inside beginTransaction, setTransactionSuccessful and endTransaction, so a thrown exception
 * rolls the change back. Shared statements are acquired, bound, run and then released in a finally
 * block, so the next call can reuse the compiled statement.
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

import com.briravia.app.component.db.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO over the user table, keyed by userId. Only the entity fields with public setters are
 * columns, so a row restores exactly what getUserBean copies.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * This is the database that every adapter and statement is bound to. It also supplies the
   * transaction calls that each write wraps its work in.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 15-column INSERT. insert(array) reuses one compiled statement for every
   * element of the array.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Binds all 15 columns plus the userId used by the WHERE clause; updateUser is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  /**
   * A shared statement is compiled on first acquire and reused after that. If one is never
   * released it stays marked in use, and later acquires compile fresh copies.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  /**
   * This statement serves the Integer overload of updateExpert.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpert;

  /**
   * Runs the same SQL as the field above but serves the int overload. Each overload acquires and
   * releases only its own statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpert_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetPassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePhone;

  /**
   * Has no parameters, so clearUserInfo binds nothing before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRealNameState;

  /**
   * Only creates the adapter and statement objects. No SQL is compiled until each one is first
   * acquired.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT: inserting a userId that is already stored fails, so callers clear the table first.
        return "INSERT OR ABORT INTO `user` (`userId`,`nickname`,`avatarUrl`,`joinTime`,`sex`,`token`,`mobile`,`background`,`signature`,`birthday`,`city`,`flag`,`realNameAuth`,`isSetPwd`,`isExpert`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position in the column order of the INSERT text. Reordering the columns
      // in createQuery without reordering these binds would store values in the wrong columns.
      // Null Strings become SQL NULL, and int fields are widened through bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        // The converter reads this column back with getInt, like every other numeric column here.
        stmt.bindLong(4, value.getJoinTime());
        stmt.bindLong(5, value.getSex());
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackground());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        stmt.bindLong(12, value.getFlag());
        stmt.bindLong(13, value.getRealNameAuth());
        stmt.bindLong(14, value.getIsSetPwd());
        stmt.bindLong(15, value.getIsExpert());
      }
    };
    // Rewrites every column of the row whose key matches the entity's own userId.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint failure stops this statement and surfaces as an exception.
        // That exception skips setTransactionSuccessful in updateUser.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`nickname` = ?,`avatarUrl` = ?,`joinTime` = ?,`sex` = ?,`token` = ?,`mobile` = ?,`background` = ?,`signature` = ?,`birthday` = ?,`city` = ?,`flag` = ?,`realNameAuth` = ?,`isSetPwd` = ?,`isExpert` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Positions 1 to 15 mirror the insert binding, in the same order.
        stmt.bindLong(1, value.getUserId());
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        stmt.bindLong(4, value.getJoinTime());
        stmt.bindLong(5, value.getSex());
        if (value.getToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToken());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBackground());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSignature());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBirthday());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        stmt.bindLong(12, value.getFlag());
        stmt.bindLong(13, value.getRealNameAuth());
        stmt.bindLong(14, value.getIsSetPwd());
        stmt.bindLong(15, value.getIsExpert());
        // The WHERE key comes from the same entity as parameter 1. So userId is set to its current
        // value and can never change through this adapter.
        stmt.bindLong(16, value.getUserId());
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set token = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set isExpert = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpert_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set isExpert = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetPassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set isSetPwd = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set mobile = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRealNameState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update user set realNameAuth = ? where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all entities in one transaction. If any element throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already inserted. For example, an array of
   * three whose second userId is already stored leaves none of the three stored. An empty array
   * inserts nothing and commits.
   */
  @Override
  public Object insertUser(final UserEntity[] userDaoBo, Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the block writes, so it is dispatched to Room's
    // transaction executor rather than the query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(userDaoBo);
          // This line is reached only if every insert succeeded, so endTransaction commits instead
          // of rolling back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * handleMultiple runs one UPDATE per element inside the single transaction. It returns the total
   * of changed rows, which is dropped here, so the caller cannot tell whether any row matched.
   */
  @Override
  public Object updateUser(final UserEntity[] userEntity, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are matched by userId; an entity whose userId is not stored changes nothing.
          __updateAdapterOfUserEntity.handleMultiple(userEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Parameters are bound before the transaction opens. A null token stores SQL NULL, which the
   * converter later reads back as an empty string.
   */
  @Override
  public Object updateToken(final int userId, final String token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached statement when it is free. The finally block releases it
        // again even if executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
        int _argIndex = 1;
        if (token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, token);
        }
        _argIndex = 2;
        // The int userId widens to long. The order of the parameters matches the token placeholder
        // followed by the userId placeholder.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so a userId that is not stored makes this call a
          // silent no-op.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToken.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateExpert(final int userId, final Integer expert, Continuation<? super Unit> continuation) {
    // The DAO query writes the nullable expert value to the isExpert column.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpert.acquire();
        int _argIndex = 1;
        if (expert == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, expert);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExpert.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes the same column with the same SQL as the Integer overload. Because state cannot be
   * null, there is no NULL branch.
   */
  @Override
  public Object updateExpert(final int userId, final int state, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpert_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateExpert_1.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * A null status stores SQL NULL in isSetPwd; otherwise the Integer is unboxed and widened to
   * long.
   */
  @Override
  public Object updateSetPassword(final int userId, final Integer status, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetPassword.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSetPassword.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same pattern as updateToken, applied to the mobile column; a null phone is stored as SQL NULL.
   */
  @Override
  public Object updatePhone(final int userId, final String phone, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
        int _argIndex = 1;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePhone.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs synchronously on the caller's thread. The assert throws if the caller is inside a
   * suspending Room transaction. beginTransaction also refuses the main thread unless the database
   * allows main-thread queries.
   */
  @Override
  public void clearUserInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
    __db.beginTransaction();
    try {
      // Has no WHERE clause, so every row is deleted. On an empty table it changes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfo.release(_stmt);
    }
  }

  /**
   * Blocks like clearUserInfo. It updates realNameAuth for one userId and ignores how many rows
   * matched.
   */
  @Override
  public void updateRealNameState(final int userId, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRealNameState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRealNameState.release(_stmt);
    }
  }

  /**
   * Blocking read with no ORDER BY, so when several rows are stored, SQLite decides which row
   * LIMIT 1 returns.
   */
  @Override
  public UserEntity queryUser() {
    final String _sql = "select * from user limit 1";
    // The query has zero bind arguments. The pooled query object goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor rather than a copy of it, so it must be closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is mapped. With no stored user the method returns null.
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserEntity(_cursor);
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
   * A suspending read. The false flag marks it as not a transaction, and the cancellation signal
   * lets a cancelled coroutine abort the running query.
   */
  @Override
  public Object queryAllUser(Continuation<? super List<? extends UserEntity>> continuation) {
    final String _sql = "select * from user";
    // Acquired outside the Callable and released in its finally block, so it is freed after the
    // one run, even on failure.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item = __entityCursorConverter_UserEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The flow is cold: no query runs until it is collected, and each emission is a newly built
   * list.
   */
  @Override
  public Flow<List<UserEntity>> queryAllUserAsFlow() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query whenever the user table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item = __entityCursorConverter_UserEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must outlive every re-run of
          // the query, so it is not released here.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because the flow
      // may re-run the query for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the cursor's current row. The entity's Strings are non-null, so a NULL text column
   * reads as "".
   */
  private UserEntity __entityCursorConverter_UserEntity(Cursor _cursor) {
    // Column indexes are looked up by name for every row, so the column order of SELECT * does not
    // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
    final UserEntity _entity = new UserEntity();
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    // Numeric columns are read with getInt and no null check, unlike the String columns below.
    _entity.setUserId(_cursor.getInt(_cursorIndexOfUserId));
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    _entity.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? "" : _cursor.getString(_cursorIndexOfNickname));
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
    _entity.setAvatarUrl(_cursor.isNull(_cursorIndexOfAvatarUrl) ? "" : _cursor.getString(_cursorIndexOfAvatarUrl));
    final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
    _entity.setJoinTime(_cursor.getInt(_cursorIndexOfJoinTime));
    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
    _entity.setSex(_cursor.getInt(_cursorIndexOfSex));
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    _entity.setToken(_cursor.isNull(_cursorIndexOfToken) ? "" : _cursor.getString(_cursorIndexOfToken));
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
    _entity.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? "" : _cursor.getString(_cursorIndexOfMobile));
    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
    _entity.setBackground(_cursor.isNull(_cursorIndexOfBackground) ? "" : _cursor.getString(_cursorIndexOfBackground));
    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
    _entity.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? "" : _cursor.getString(_cursorIndexOfSignature));
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    _entity.setBirthday(_cursor.isNull(_cursorIndexOfBirthday) ? "" : _cursor.getString(_cursorIndexOfBirthday));
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
    _entity.setCity(_cursor.isNull(_cursorIndexOfCity) ? "" : _cursor.getString(_cursorIndexOfCity));
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
    _entity.setFlag(_cursor.getInt(_cursorIndexOfFlag));
    final int _cursorIndexOfRealNameAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "realNameAuth");
    _entity.setRealNameAuth(_cursor.getInt(_cursorIndexOfRealNameAuth));
    final int _cursorIndexOfIsSetPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetPwd");
    _entity.setIsSetPwd(_cursor.getInt(_cursorIndexOfIsSetPwd));
    final int _cursorIndexOfIsExpert = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpert");
    _entity.setIsExpert(_cursor.getInt(_cursorIndexOfIsExpert));
    return _entity;
  }

  /**
   * Returns an empty list because every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
