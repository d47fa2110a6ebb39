/*
 * Implements the Room database for four chat-record tables, each with its own DAO. Room calls
 * createOpenHelper once. The resulting SQLite helper then drives the delegate: it calls
 * createAllTables and onCreate for a new file, checks the stored identity hash and runs
 * onValidateSchema, and calls onOpen on every open. createInvalidationTracker watches the same
 * four tables, clearAllTables empties them together, and each DAO getter builds its DAO lazily, at
 * most once, under this instance's lock. The four table names appear in the create, drop,
 * validate, tracker and clear code, and all of these must be changed together.
 */
package com.sw.chatgpt.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The overrides below supply this database's schema, open helper, tracker and the DAO accessors
 * declared by AiInfoDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AiInfoDatabase_Impl extends AiInfoDatabase {
  // Cached DAOs stay null until their getter is first called. They are volatile so that a thread
  // taking the unlocked fast path in a getter sees a fully built instance published by another
  // thread.
  private volatile ChatAiInfoDao _chatAiInfoDao;

  private volatile ToolChatAiInfoDao _toolChatAiInfoDao;

  private volatile AssistantChatAiInfoDao _assistantChatAiInfoDao;

  private volatile PaintChatAiInfoDao _paintChatAiInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries schema version 9. The two strings after the delegate are
    // RoomOpenHelper's expected identity hash and legacy hash. On open they are compared with the
    // value stored in room_master_table, so a schema change without matching hashes fails before
    // validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Nineteen columns, with an AUTOINCREMENT id. Columns with DEFAULT get '' or 0 or '0' when
        // an insert omits them. Each default must match its text in onValidateSchema exactly:
        // DEFAULT '0' on chatId is checked as "'0'". IF NOT EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatAIInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, `portraitId` INTEGER NOT NULL, `isSensitive` INTEGER NOT NULL, `isAi` INTEGER NOT NULL, `content` TEXT NOT NULL, `speaking` INTEGER NOT NULL, `canSpeaking` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isThinking` INTEGER NOT NULL, `question` TEXT NOT NULL DEFAULT '', `isCheck` INTEGER NOT NULL DEFAULT 0, `showCheck` INTEGER NOT NULL DEFAULT 0, `satisfactionStatus` INTEGER NOT NULL DEFAULT 0, `satisfactionId` INTEGER NOT NULL DEFAULT 0, `sensitiveType` INTEGER NOT NULL DEFAULT 0, `sensitiveWord` TEXT NOT NULL DEFAULT '', `chatId` TEXT NOT NULL DEFAULT '0')");
        // Uses the same 15-column layout as the assistant table below. Compared with
        // ChatAIInfoBean it lacks chatType, portraitId, isCheck and showCheck.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToolChatAIInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `isSensitive` INTEGER NOT NULL, `isAi` INTEGER NOT NULL, `content` TEXT NOT NULL, `speaking` INTEGER NOT NULL, `canSpeaking` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isThinking` INTEGER NOT NULL, `question` TEXT NOT NULL DEFAULT '', `satisfactionStatus` INTEGER NOT NULL DEFAULT 0, `satisfactionId` INTEGER NOT NULL DEFAULT 0, `sensitiveType` INTEGER NOT NULL DEFAULT 0, `sensitiveWord` TEXT NOT NULL DEFAULT '', `chatId` TEXT NOT NULL DEFAULT '0')");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AssistantChatAIInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `isSensitive` INTEGER NOT NULL, `isAi` INTEGER NOT NULL, `content` TEXT NOT NULL, `speaking` INTEGER NOT NULL, `canSpeaking` INTEGER NOT NULL, `userId` TEXT NOT NULL, `isThinking` INTEGER NOT NULL, `question` TEXT NOT NULL DEFAULT '', `satisfactionStatus` INTEGER NOT NULL DEFAULT 0, `satisfactionId` INTEGER NOT NULL DEFAULT 0, `sensitiveType` INTEGER NOT NULL DEFAULT 0, `sensitiveWord` TEXT NOT NULL DEFAULT '', `chatId` TEXT NOT NULL DEFAULT '0')");
        // Eleven columns. imgUrl and status are NOT NULL with no default, so every insert must
        // supply them or SQLite rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaintChatAIInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `isSensitive` INTEGER NOT NULL, `isAi` INTEGER NOT NULL, `content` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `userId` TEXT NOT NULL, `isThinking` INTEGER NOT NULL, `question` TEXT NOT NULL DEFAULT '', `chatId` TEXT NOT NULL DEFAULT '0', `status` INTEGER NOT NULL)");
        // Room keeps its identity hash here in a single fixed-id row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row even if table creation runs again. The hash
        // written here must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6cf76aaba85580ec1a09464ae2071bd7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ChatAIInfoBean`");
        db.execSQL("DROP TABLE IF EXISTS `ToolChatAIInfoBean`");
        db.execSQL("DROP TABLE IF EXISTS `AssistantChatAIInfoBean`");
        db.execSQL("DROP TABLE IF EXISTS `PaintChatAIInfoBean`");
        // mCallbacks is null when no callback was registered, hence the guard. Callbacks are told
        // about the destructive migration only after all four drops, so they see the emptied
        // schema.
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
        // mDatabase is set first and the invalidation tracker set up second. That way, by the time
        // user callbacks run, the database object and change tracking are ready for queries they
        // make.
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
        // Removes FTS sync triggers before any migration runs. Room re-creates triggers for FTS
        // tables it knows about, and this schema declares none.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity 19 equals the column count. Column arguments are name, type affinity, NOT
        // NULL flag, primary-key position (1 for id, 0 for the rest), default as SQL text or null,
        // and origin. For example, "question" with default "''" mirrors DEFAULT '' in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsChatAIInfoBean = new HashMap<String, TableInfo.Column>(19);
        _columnsChatAIInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("portraitId", new TableInfo.Column("portraitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("isSensitive", new TableInfo.Column("isSensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("isAi", new TableInfo.Column("isAi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("speaking", new TableInfo.Column("speaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("canSpeaking", new TableInfo.Column("canSpeaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("isThinking", new TableInfo.Column("isThinking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("question", new TableInfo.Column("question", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("showCheck", new TableInfo.Column("showCheck", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("satisfactionStatus", new TableInfo.Column("satisfactionStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("satisfactionId", new TableInfo.Column("satisfactionId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("sensitiveType", new TableInfo.Column("sensitiveType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("sensitiveWord", new TableInfo.Column("sensitiveWord", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsChatAIInfoBean.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the table declares no foreign keys or indices. An index
        // added directly in the database would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatAIInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatAIInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatAIInfoBean = new TableInfo("ChatAIInfoBean", _columnsChatAIInfoBean, _foreignKeysChatAIInfoBean, _indicesChatAIInfoBean);
        final TableInfo _existingChatAIInfoBean = TableInfo.read(db, "ChatAIInfoBean");
        if (!_infoChatAIInfoBean.equals(_existingChatAIInfoBean)) {
          // The message names the table and its entity class, then prints both schemas.
          // RoomOpenHelper puts this text into the exception it throws when validation fails, so
          // the two dumps show which column differs.
          return new RoomOpenHelper.ValidationResult(false, "ChatAIInfoBean(com.sw.chatgpt.data.bean.ChatAIInfoBean).\n"
                  + " Expected:\n" + _infoChatAIInfoBean + "\n"
                  + " Found:\n" + _existingChatAIInfoBean);
        }
        // Has the same 15 columns as ToolChatAIInfoBean's CREATE statement, with the same
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsToolChatAIInfoBean = new HashMap<String, TableInfo.Column>(15);
        _columnsToolChatAIInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("isSensitive", new TableInfo.Column("isSensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("isAi", new TableInfo.Column("isAi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("speaking", new TableInfo.Column("speaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("canSpeaking", new TableInfo.Column("canSpeaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("isThinking", new TableInfo.Column("isThinking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("question", new TableInfo.Column("question", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("satisfactionStatus", new TableInfo.Column("satisfactionStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("satisfactionId", new TableInfo.Column("satisfactionId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("sensitiveType", new TableInfo.Column("sensitiveType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("sensitiveWord", new TableInfo.Column("sensitiveWord", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsToolChatAIInfoBean.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToolChatAIInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToolChatAIInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToolChatAIInfoBean = new TableInfo("ToolChatAIInfoBean", _columnsToolChatAIInfoBean, _foreignKeysToolChatAIInfoBean, _indicesToolChatAIInfoBean);
        final TableInfo _existingToolChatAIInfoBean = TableInfo.read(db, "ToolChatAIInfoBean");
        if (!_infoToolChatAIInfoBean.equals(_existingToolChatAIInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ToolChatAIInfoBean(com.sw.chatgpt.data.bean.ToolChatAIInfoBean).\n"
                  + " Expected:\n" + _infoToolChatAIInfoBean + "\n"
                  + " Found:\n" + _existingToolChatAIInfoBean);
        }
        // Mirrors the tool table exactly. A change to one layout does not carry over to the other.
        final HashMap<String, TableInfo.Column> _columnsAssistantChatAIInfoBean = new HashMap<String, TableInfo.Column>(15);
        _columnsAssistantChatAIInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("isSensitive", new TableInfo.Column("isSensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("isAi", new TableInfo.Column("isAi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("speaking", new TableInfo.Column("speaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("canSpeaking", new TableInfo.Column("canSpeaking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("isThinking", new TableInfo.Column("isThinking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("question", new TableInfo.Column("question", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("satisfactionStatus", new TableInfo.Column("satisfactionStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("satisfactionId", new TableInfo.Column("satisfactionId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("sensitiveType", new TableInfo.Column("sensitiveType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("sensitiveWord", new TableInfo.Column("sensitiveWord", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssistantChatAIInfoBean.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssistantChatAIInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssistantChatAIInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssistantChatAIInfoBean = new TableInfo("AssistantChatAIInfoBean", _columnsAssistantChatAIInfoBean, _foreignKeysAssistantChatAIInfoBean, _indicesAssistantChatAIInfoBean);
        final TableInfo _existingAssistantChatAIInfoBean = TableInfo.read(db, "AssistantChatAIInfoBean");
        if (!_infoAssistantChatAIInfoBean.equals(_existingAssistantChatAIInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AssistantChatAIInfoBean(com.sw.chatgpt.data.bean.AssistantChatAIInfoBean).\n"
                  + " Expected:\n" + _infoAssistantChatAIInfoBean + "\n"
                  + " Found:\n" + _existingAssistantChatAIInfoBean);
        }
        // Eleven columns, matching the paint CREATE statement. imgUrl and status are expected with
        // a null default, since they have no DEFAULT clause.
        final HashMap<String, TableInfo.Column> _columnsPaintChatAIInfoBean = new HashMap<String, TableInfo.Column>(11);
        _columnsPaintChatAIInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("isSensitive", new TableInfo.Column("isSensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("isAi", new TableInfo.Column("isAi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("isThinking", new TableInfo.Column("isThinking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("question", new TableInfo.Column("question", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPaintChatAIInfoBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaintChatAIInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaintChatAIInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaintChatAIInfoBean = new TableInfo("PaintChatAIInfoBean", _columnsPaintChatAIInfoBean, _foreignKeysPaintChatAIInfoBean, _indicesPaintChatAIInfoBean);
        final TableInfo _existingPaintChatAIInfoBean = TableInfo.read(db, "PaintChatAIInfoBean");
        if (!_infoPaintChatAIInfoBean.equals(_existingPaintChatAIInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PaintChatAIInfoBean(com.sw.chatgpt.data.bean.PaintChatAIInfoBean).\n"
                  + " Expected:\n" + _infoPaintChatAIInfoBean + "\n"
                  + " Found:\n" + _existingPaintChatAIInfoBean);
        }
        // Reached only after all four tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "6cf76aaba85580ec1a09464ae2071bd7", "2e42c07f262a38a972b2a84e32a1ade2");
    // config.name becomes the database file name. The callback built above is what lets the helper
    // call back into the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper is created through the factory carried in the configuration, so the SQLite
    // implementation chosen when the database was built is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatAIInfoBean","ToolChatAIInfoBean","AssistantChatAIInfoBean","PaintChatAIInfoBean");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction, so the tables are cleared together or not at all.
      // AUTOINCREMENT counters survive a DELETE: if the highest id was 50, the next insert still
      // gets 51.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ChatAIInfoBean`");
      _db.execSQL("DELETE FROM `ToolChatAIInfoBean`");
      _db.execSQL("DELETE FROM `AssistantChatAIInfoBean`");
      _db.execSQL("DELETE FROM `PaintChatAIInfoBean`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. If setTransactionSuccessful was not reached,
      // endTransaction rolls the deletes back.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file before VACUUM shrinks it. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the space is not reclaimed this time.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatAiInfoDao.class, ChatAiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ToolChatAiInfoDao.class, ToolChatAiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantChatAiInfoDao.class, AssistantChatAiInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaintChatAiInfoDao.class, PaintChatAiInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because no auto-migrations are defined. The spec map argument is not
    // consulted.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ChatAiInfoDao chatAiInfoDao() {
    // Uses double-checked locking. The volatile read avoids the lock once the DAO exists. The
    // re-check inside synchronized(this) ensures that two threads calling at the same time for the
    // first time still create only one DAO.
    if (_chatAiInfoDao != null) {
      return _chatAiInfoDao;
    } else {
      synchronized(this) {
        if(_chatAiInfoDao == null) {
          _chatAiInfoDao = new ChatAiInfoDao_Impl(this);
        }
        return _chatAiInfoDao;
      }
    }
  }

  @Override
  public ToolChatAiInfoDao toolChatAiInfoDao() {
    // Follows the same lazy, once-only pattern as chatAiInfoDao and shares the same lock on this
    // instance.
    if (_toolChatAiInfoDao != null) {
      return _toolChatAiInfoDao;
    } else {
      synchronized(this) {
        if(_toolChatAiInfoDao == null) {
          _toolChatAiInfoDao = new ToolChatAiInfoDao_Impl(this);
        }
        return _toolChatAiInfoDao;
      }
    }
  }

  @Override
  public AssistantChatAiInfoDao assistantChatAiInfoDao() {
    // Uses the same double-checked creation, so all callers share a single assistant DAO for this
    // database.
    if (_assistantChatAiInfoDao != null) {
      return _assistantChatAiInfoDao;
    } else {
      synchronized(this) {
        if(_assistantChatAiInfoDao == null) {
          _assistantChatAiInfoDao = new AssistantChatAiInfoDao_Impl(this);
        }
        return _assistantChatAiInfoDao;
      }
    }
  }

  @Override
  public PaintChatAiInfoDao paintChatAiInfoDao() {
    // Uses the same double-checked creation. The paint DAO is built on first request and reused
    // afterwards.
    if (_paintChatAiInfoDao != null) {
      return _paintChatAiInfoDao;
    } else {
      synchronized(this) {
        if(_paintChatAiInfoDao == null) {
          _paintChatAiInfoDao = new PaintChatAiInfoDao_Impl(this);
        }
        return _paintChatAiInfoDao;
      }
    }
  }
}
