package com.briravia.app.component.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briravia.app.component.db.dao.CategorySortDao;
import com.briravia.app.component.db.dao.CategorySortDao_Impl;
import com.briravia.app.component.db.dao.SearchHisDao;
import com.briravia.app.component.db.dao.SearchHisDao_Impl;
import com.briravia.app.component.db.dao.UserDao;
import com.briravia.app.component.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over the three tables the DAO implementations read and write: search_history,
 * user and category_sort. Each DAO is created once, on first request.
 */
public final class BaseRoomDb_Impl extends BaseRoomDb {
  private volatile SearchHisDao _searchHisDao;

  private volatile UserDao _userDao;

  private volatile CategorySortDao _categorySortDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`key_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_key` TEXT, `create_time` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `nickname` TEXT, `avatarUrl` TEXT, `joinTime` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `mobile` TEXT, `background` TEXT, `signature` TEXT, `birthday` TEXT, `city` TEXT, `flag` INTEGER NOT NULL, `realNameAuth` INTEGER NOT NULL, `isSetPwd` INTEGER NOT NULL, `isExpert` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_sort` (`category_id` INTEGER NOT NULL, `top_category_id` TEXT NOT NULL, `category_name` TEXT, `position` INTEGER NOT NULL, `is_shield` INTEGER NOT NULL, PRIMARY KEY(`category_id`, `top_category_id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6d5d7bcf166f5c6f859c6061b57226c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `category_sort`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table must match the columns, types, NOT NULL flags and primary key order below.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("key_id", new TableInfo.Column("key_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("search_key", new TableInfo.Column("search_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.briravia.app.component.db.entity.SearchHisEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("joinTime", new TableInfo.Column("joinTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("realNameAuth", new TableInfo.Column("realNameAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isSetPwd", new TableInfo.Column("isSetPwd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isExpert", new TableInfo.Column("isExpert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.briravia.app.component.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCategorySort = new HashMap<String, TableInfo.Column>(5);
        _columnsCategorySort.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySort.put("top_category_id", new TableInfo.Column("top_category_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySort.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySort.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategorySort.put("is_shield", new TableInfo.Column("is_shield", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategorySort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategorySort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategorySort = new TableInfo("category_sort", _columnsCategorySort, _foreignKeysCategorySort, _indicesCategorySort);
        final TableInfo _existingCategorySort = TableInfo.read(db, "category_sort");
        if (!_infoCategorySort.equals(_existingCategorySort)) {
          return new RoomOpenHelper.ValidationResult(false, "category_sort(com.briravia.app.component.db.entity.CategorySortEntity).\n"
                  + " Expected:\n" + _infoCategorySort + "\n"
                  + " Found:\n" + _existingCategorySort);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b6d5d7bcf166f5c6f859c6061b57226c", "b6d5d7bcf166f5c6f859c6061b57226c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "search_history","user","category_sort");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `category_sort`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHisDao.class, SearchHisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorySortDao.class, CategorySortDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHisDao getSearchDao() {
    if (_searchHisDao != null) {
      return _searchHisDao;
    } else {
      synchronized(this) {
        if(_searchHisDao == null) {
          _searchHisDao = new SearchHisDao_Impl(this);
        }
        return _searchHisDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CategorySortDao getCategorySortDao() {
    if (_categorySortDao != null) {
      return _categorySortDao;
    } else {
      synchronized(this) {
        if(_categorySortDao == null) {
          _categorySortDao = new CategorySortDao_Impl(this);
        }
        return _categorySortDao;
      }
    }
  }
}
