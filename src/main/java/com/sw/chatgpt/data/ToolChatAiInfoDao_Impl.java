/*
 * Stores and reads ToolChatAIInfoBean rows through Room, using the same pattern as the paint DAO
 * but with fifteen columns and paged reads. The constructor builds one insert-or-replace adapter,
 * one update adapter and three shared delete statements, all tied to one RoomDatabase. Reads bind
 * their arguments into a pooled RoomSQLiteQuery and map each cursor row back into a bean. Every
 * method runs its work as a Callable through CoroutinesRoom.execute, which suspends the caller on
 * the Continuation. Writes pass true for the transaction flag and also wrap their SQL in an
 * explicit begin, mark-successful and end sequence, so a failing statement leaves the table
 * unchanged.
 */
package com.sw.chatgpt.data;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolChatAiInfoDao_Impl implements ToolChatAiInfoDao {
  // Set once in the constructor; every adapter, shared statement and query in this class uses this
  // database.
  private final RoomDatabase __db;

  // Writes every column of a bean. OR REPLACE swaps out a row that conflicts with the new one
  // instead of raising an error.
  private final EntityInsertionAdapter<ToolChatAIInfoBean> __insertionAdapterOfToolChatAIInfoBean;

  // Overwrites all fifteen columns of the row that has the bean's id.
  private final EntityDeletionOrUpdateAdapter<ToolChatAIInfoBean> __updateAdapterOfToolChatAIInfoBean;

  // Compiled once; deleteMore acquires it, binds the type, and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMore;

  // Shared delete-by-user statement used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared delete-by-id statement used by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ToolChatAiInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToolChatAIInfoBean = new EntityInsertionAdapter<ToolChatAIInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen columns and fifteen placeholders. nullif(?, 0) turns an id of 0 into NULL so the
        // table's key rule assigns one, while a non-zero id is kept and can replace a row that
        // conflicts with it.
        return "INSERT OR REPLACE INTO `ToolChatAIInfoBean` (`id`,`type`,`isSensitive`,`isAi`,`content`,`speaking`,`canSpeaking`,`userId`,`isThinking`,`question`,`satisfactionStatus`,`satisfactionId`,`sensitiveType`,`sensitiveWord`,`chatId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolChatAIInfoBean entity) {
        // Bind indexes follow the column list. Moving a column in the SQL without moving its bind
        // here would write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final int _tmp = entity.isSensitive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isAi() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getContent());
        // Booleans are stored as 1 or 0. A bean that is speaking but cannot speak binds 1 at index
        // 6 and 0 at index 7.
        final int _tmp_2 = entity.getSpeaking() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getCanSpeaking() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        statement.bindString(8, entity.getUserId());
        final int _tmp_4 = entity.isThinking() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        statement.bindString(10, entity.getQuestion());
        // satisfactionStatus, satisfactionId and sensitiveType are ints widened to long by
        // bindLong, so any int value is stored unchanged.
        statement.bindLong(11, entity.getSatisfactionStatus());
        statement.bindLong(12, entity.getSatisfactionId());
        statement.bindLong(13, entity.getSensitiveType());
        statement.bindString(14, entity.getSensitiveWord());
        statement.bindString(15, entity.getChatId());
      }
    };
    this.__updateAdapterOfToolChatAIInfoBean = new EntityDeletionOrUpdateAdapter<ToolChatAIInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement on a constraint conflict. Since id is both set and
        // matched, the update keeps the row under the same id.
        return "UPDATE OR ABORT `ToolChatAIInfoBean` SET `id` = ?,`type` = ?,`isSensitive` = ?,`isAi` = ?,`content` = ?,`speaking` = ?,`canSpeaking` = ?,`userId` = ?,`isThinking` = ?,`question` = ?,`satisfactionStatus` = ?,`satisfactionId` = ?,`sensitiveType` = ?,`sensitiveWord` = ?,`chatId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ToolChatAIInfoBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final int _tmp = entity.isSensitive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isAi() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getContent());
        final int _tmp_2 = entity.getSpeaking() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getCanSpeaking() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        statement.bindString(8, entity.getUserId());
        final int _tmp_4 = entity.isThinking() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        statement.bindString(10, entity.getQuestion());
        statement.bindLong(11, entity.getSatisfactionStatus());
        statement.bindLong(12, entity.getSatisfactionId());
        statement.bindLong(13, entity.getSensitiveType());
        statement.bindString(14, entity.getSensitiveWord());
        statement.bindString(15, entity.getChatId());
        // The sixteenth parameter fills WHERE id = ?, so the bean's own id picks the row to
        // overwrite.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteMore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on type only, so matching rows of every user are removed.
        final String _query = "DELETE FROM ToolChatAIInfoBean where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on userId only, removing that user's rows of every type.
        final String _query = "DELETE FROM ToolChatAIInfoBean where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes at most the one row with this id; no match is not an error.
        final String _query = "DELETE FROM ToolChatAIInfoBean where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAllToolChatInfo(final int type, final String userId, final int limit, final int offset, final Continuation<? super List<ToolChatAIInfoBean>> $completion) {
    // Pages newest-first by id. With limit 20 and offset 40 on 100 matching rows, ids ranked 41st
    // to 60th from the top are returned. A negative limit in SQLite means no upper bound.
    final String _sql = "SELECT * FROM ToolChatAIInfoBean WHERE type = ? AND userId = ? ORDER BY id DESC LIMIT ? OFFSET ?";
    // Four arguments are bound below in the order the placeholders appear: type, userId, limit,
    // offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Lets CoroutinesRoom cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolChatAIInfoBean>>() {
      @Override
      @NonNull
      public List<ToolChatAIInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All fifteen column indexes are resolved once before the loop. A missing column throws
          // at this point instead of mapping wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSensitive");
          final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking");
          final int _cursorIndexOfCanSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpeaking");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsThinking = CursorUtil.getColumnIndexOrThrow(_cursor, "isThinking");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfSatisfactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfactionStatus");
          final int _cursorIndexOfSatisfactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfactionId");
          final int _cursorIndexOfSensitiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveType");
          final int _cursorIndexOfSensitiveWord = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveWord");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          // Sized to the cursor's row count. A page past the end gives an empty list, not null.
          final List<ToolChatAIInfoBean> _result = new ArrayList<ToolChatAIInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ToolChatAIInfoBean _item;
            final boolean _tmpIsSensitive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSensitive);
            // Any non-zero stored value reads as true, so both 1 and 2 map to true.
            _tmpIsSensitive = _tmp != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsAi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAi);
            _tmpIsAi = _tmp_1 != 0;
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final boolean _tmpIsThinking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThinking);
            _tmpIsThinking = _tmp_2 != 0;
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final boolean _tmpCanSpeaking;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpeaking);
            _tmpCanSpeaking = _tmp_3 != 0;
            // Only seven values go through the constructor, with canSpeaking among them. id,
            // speaking, userId, the satisfaction and sensitive fields and chatId are filled in
            // afterwards by setters.
            _item = new ToolChatAIInfoBean(_tmpIsSensitive,_tmpType,_tmpIsAi,_tmpContent,_tmpIsThinking,_tmpQuestion,_tmpCanSpeaking);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpSpeaking;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaking);
            // speaking, unlike canSpeaking, is restored by setter, so a constructor default for it
            // is overwritten here.
            _tmpSpeaking = _tmp_4 != 0;
            _item.setSpeaking(_tmpSpeaking);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpSatisfactionStatus;
            _tmpSatisfactionStatus = _cursor.getInt(_cursorIndexOfSatisfactionStatus);
            _item.setSatisfactionStatus(_tmpSatisfactionStatus);
            final int _tmpSatisfactionId;
            _tmpSatisfactionId = _cursor.getInt(_cursorIndexOfSatisfactionId);
            _item.setSatisfactionId(_tmpSatisfactionId);
            final int _tmpSensitiveType;
            _tmpSensitiveType = _cursor.getInt(_cursorIndexOfSensitiveType);
            _item.setSensitiveType(_tmpSensitiveType);
            final String _tmpSensitiveWord;
            _tmpSensitiveWord = _cursor.getString(_cursorIndexOfSensitiveWord);
            _item.setSensitiveWord(_tmpSensitiveWord);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Always runs. The cursor is closed and the pooled query released even when mapping
          // throws, and the query is not used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFirstToolChatInfo(final int type, final String userId, final Continuation<? super List<ToolChatAIInfoBean>> $completion) {
    // Ascending order with LIMIT 1 returns the lowest id for this type and user. The result is a
    // list of zero or one bean, never more.
    final String _sql = "SELECT * FROM ToolChatAIInfoBean WHERE type = ? AND userId = ? ORDER BY id ASC LIMIT 1";
    // Only type and userId are bound; the row limit is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ToolChatAIInfoBean>>() {
      @Override
      @NonNull
      public List<ToolChatAIInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSensitive");
          final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking");
          final int _cursorIndexOfCanSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpeaking");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsThinking = CursorUtil.getColumnIndexOrThrow(_cursor, "isThinking");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfSatisfactionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfactionStatus");
          final int _cursorIndexOfSatisfactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "satisfactionId");
          final int _cursorIndexOfSensitiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveType");
          final int _cursorIndexOfSensitiveWord = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveWord");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          // The mapping below repeats getAllToolChatInfo field for field. A column change must be
          // made in both loops and in both adapters.
          final List<ToolChatAIInfoBean> _result = new ArrayList<ToolChatAIInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ToolChatAIInfoBean _item;
            final boolean _tmpIsSensitive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSensitive);
            _tmpIsSensitive = _tmp != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsAi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAi);
            _tmpIsAi = _tmp_1 != 0;
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final boolean _tmpIsThinking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThinking);
            _tmpIsThinking = _tmp_2 != 0;
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            final boolean _tmpCanSpeaking;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpeaking);
            _tmpCanSpeaking = _tmp_3 != 0;
            // Same split as the paged read: seven constructor values, and the rest set by setters
            // below.
            _item = new ToolChatAIInfoBean(_tmpIsSensitive,_tmpType,_tmpIsAi,_tmpContent,_tmpIsThinking,_tmpQuestion,_tmpCanSpeaking);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpSpeaking;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSpeaking);
            _tmpSpeaking = _tmp_4 != 0;
            _item.setSpeaking(_tmpSpeaking);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpSatisfactionStatus;
            _tmpSatisfactionStatus = _cursor.getInt(_cursorIndexOfSatisfactionStatus);
            _item.setSatisfactionStatus(_tmpSatisfactionStatus);
            final int _tmpSatisfactionId;
            _tmpSatisfactionId = _cursor.getInt(_cursorIndexOfSatisfactionId);
            _item.setSatisfactionId(_tmpSatisfactionId);
            final int _tmpSensitiveType;
            _tmpSensitiveType = _cursor.getInt(_cursorIndexOfSensitiveType);
            _item.setSensitiveType(_tmpSensitiveType);
            final String _tmpSensitiveWord;
            _tmpSensitiveWord = _cursor.getString(_cursorIndexOfSensitiveWord);
            _item.setSensitiveWord(_tmpSensitiveWord);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool whether the lookup succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ToolChatAIInfoBean bean, final Continuation<? super Long> $completion) {
    // true marks a write that runs as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the written row. For a bean with id 0, this is
          // the id the table assigned.
          final Long _result = __insertionAdapterOfToolChatAIInfoBean.insertAndReturnId(bean);
          // Only a call that reaches this line commits. An exception from the insert skips it, and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ToolChatAIInfoBean bean, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the rows changed: 0 when the bean's id matches no row, otherwise 1.
          _total += __updateAdapterOfToolChatAIInfoBean.handle(bean);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMore(final int type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binding happens before beginTransaction. The outer finally releases the shared statement
        // after endTransaction has run, on success or failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded, so the caller only gets Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMore.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same acquire, bind, transact and release order as deleteMore, with userId bound as text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // The id is bound as a long. A missing id deletes nothing and the empty transaction still
        // commits.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // The entity uses only types Room stores directly, so no converters are listed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
