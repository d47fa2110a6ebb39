/*
 * Stores and reads PaintChatAIInfoBean rows through Room for one RoomDatabase. The constructor
 * builds one insert adapter, one update adapter and three shared delete statements, and the
 * methods below reuse them. Each method wraps its SQL in a Callable and hands it to
 * CoroutinesRoom.execute, which suspends the caller through the Continuation. The read passes
 * false for the transaction flag and a cancellation signal, while every write passes true and also
 * opens and closes its own transaction inside the callable.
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
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean;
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
public final class PaintChatAiInfoDao_Impl implements PaintChatAiInfoDao {
  // Set once in the constructor; every adapter, shared statement and query in this class runs
  // against this database.
  private final RoomDatabase __db;

  // Writes a whole bean with INSERT OR REPLACE, so a bean that conflicts with an existing row
  // replaces it instead of failing.
  private final EntityInsertionAdapter<PaintChatAIInfoBean> __insertionAdapterOfPaintChatAIInfoBean;

  // Rewrites all eleven columns of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<PaintChatAIInfoBean> __updateAdapterOfPaintChatAIInfoBean;

  // Compiled once and shared; deleteMore acquires it and must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMore;

  // Shared statement behind deleteAll, acquired and released the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement behind delete, keyed on the row id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PaintChatAiInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaintChatAIInfoBean = new EntityInsertionAdapter<PaintChatAIInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL when the bean's id is 0, so the table's key rule picks the id.
        // Any other id is written as given and, with OR REPLACE, overwrites a row that conflicts
        // with it.
        return "INSERT OR REPLACE INTO `PaintChatAIInfoBean` (`id`,`type`,`isSensitive`,`isAi`,`content`,`imgUrl`,`userId`,`isThinking`,`question`,`chatId`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaintChatAIInfoBean entity) {
        // Bind indexes must follow the column list above, 1 for id through 11 for status. Booleans
        // become 1 or 0, so a bean with isAi true and isThinking false binds 1 at index 4 and 0 at
        // index 8.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final int _tmp = entity.isSensitive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isAi() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getContent());
        statement.bindString(6, entity.getImgUrl());
        statement.bindString(7, entity.getUserId());
        final int _tmp_2 = entity.isThinking() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindString(9, entity.getQuestion());
        statement.bindString(10, entity.getChatId());
        statement.bindLong(11, entity.getStatus());
      }
    };
    this.__updateAdapterOfPaintChatAIInfoBean = new EntityDeletionOrUpdateAdapter<PaintChatAIInfoBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. The id is both set and matched,
        // so an update never moves a row to another id.
        return "UPDATE OR ABORT `PaintChatAIInfoBean` SET `id` = ?,`type` = ?,`isSensitive` = ?,`isAi` = ?,`content` = ?,`imgUrl` = ?,`userId` = ?,`isThinking` = ?,`question` = ?,`chatId` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaintChatAIInfoBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        final int _tmp = entity.isSensitive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isAi() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindString(5, entity.getContent());
        statement.bindString(6, entity.getImgUrl());
        statement.bindString(7, entity.getUserId());
        final int _tmp_2 = entity.isThinking() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        statement.bindString(9, entity.getQuestion());
        statement.bindString(10, entity.getChatId());
        statement.bindLong(11, entity.getStatus());
        // The twelfth parameter fills the WHERE clause, so the bean's own id picks the row it
        // overwrites.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteMore = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on type alone, so rows of that type are removed for every user.
        final String _query = "DELETE FROM PaintChatAIInfoBean where type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on userId alone, clearing that user's rows of every type.
        final String _query = "DELETE FROM PaintChatAIInfoBean where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PaintChatAIInfoBean where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getAllPaintChatInfo(final int type, final String userId, final Continuation<? super List<PaintChatAIInfoBean>> $completion) {
    // Rows come back in ascending id order. Stored ids 9, 2 and 5 are returned as 2, 5, 9.
    final String _sql = "SELECT * FROM PaintChatAIInfoBean WHERE type = ? AND userId = ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    // Lets CoroutinesRoom cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PaintChatAIInfoBean>>() {
      @Override
      @NonNull
      public List<PaintChatAIInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop. A column that is missing throws at
          // this point, so no field is read from the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "isSensitive");
          final int _cursorIndexOfIsAi = CursorUtil.getColumnIndexOrThrow(_cursor, "isAi");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsThinking = CursorUtil.getColumnIndexOrThrow(_cursor, "isThinking");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count. When nothing matches, the loop does not run and an
          // empty list is returned, not null.
          final List<PaintChatAIInfoBean> _result = new ArrayList<PaintChatAIInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaintChatAIInfoBean _item;
            final boolean _tmpIsSensitive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSensitive);
            // Any non-zero stored value reads as true, matching the 1 or 0 written by the
            // adapters.
            _tmpIsSensitive = _tmp != 0;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final boolean _tmpIsAi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAi);
            _tmpIsAi = _tmp_1 != 0;
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpImgUrl;
            _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            final boolean _tmpIsThinking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsThinking);
            _tmpIsThinking = _tmp_2 != 0;
            final String _tmpQuestion;
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            // Seven columns go through the constructor. id, userId, chatId and status are set
            // afterwards through setters, so a change to the bean's constructor must keep both
            // groups in step with the table.
            _item = new PaintChatAIInfoBean(_tmpIsSensitive,_tmpType,_tmpIsAi,_tmpContent,_tmpImgUrl,_tmpIsThinking,_tmpQuestion);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpChatId;
            _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            _item.setChatId(_tmpChatId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws. The cursor is closed and the pooled query released, and
          // the query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final PaintChatAIInfoBean bean, final Continuation<? super Long> $completion) {
    // true marks this as a write that runs in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted row. When the bean's id was 0, this
          // is the newly assigned id.
          final Long _result = __insertionAdapterOfPaintChatAIInfoBean.insertAndReturnId(bean);
          // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
          // this line is skipped and endTransaction in the finally block rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PaintChatAIInfoBean bean, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed: 0 when no row has the bean's id, otherwise
          // 1.
          _total += __updateAdapterOfPaintChatAIInfoBean.handle(bean);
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
        // The type is bound before the transaction starts. The outer finally releases the shared
        // statement only after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped, so callers cannot tell whether anything
            // matched.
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
        // Same acquire, bind, transact and release order as deleteMore, with userId bound as a
        // string.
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
        // The row id is bound as a long. An id that matches no row deletes nothing and still
        // commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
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

  // The entity's columns need no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
