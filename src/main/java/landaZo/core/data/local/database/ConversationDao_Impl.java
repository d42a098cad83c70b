/*
 * Stores one row per conversation in the conversations table and exposes it through suspend calls
 * and a Flow. Writes go through a replacing insertion adapter or through one of three shared
 * statements. The shared statements all pass through __executeUpdate, so binding, transaction and
 * release follow one pattern. Reads share __queryById to build the statement and __readFirst to
 * map the first row. ContentTypeConverter turns the summary, the extract data and the reported
 * comment set into text and back, and the sort option is stored by enum name.
 */
package landaZo.core.data.local.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import landaZo.core.data.local.model.entity.ConversationEntity;
import landaZo.core.data.remote.model.OWConversationSortOption;
import landaZo.core.data.remote.model.responses.StarRatingSummaryRemote;

/**
 * Written by hand in the form Room's annotation processor gives a DAO (no processor runs in this
 * build): the table conversations, keyed by matrix_conversation_id.
 */
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so upsert overwrites any row with the same conversation id.
   */
  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  private final ContentTypeConverter __contentTypeConverter = new ContentTypeConverter();

  /**
   * Each shared statement is compiled once and reused; acquire and release in __executeUpdate hand
   * the same compiled statement out again on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessagesCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSummary;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `conversations` (`matrix_conversation_id`,`comments_count`,`has_next`,`offset`,`sort_by`,`messages_count`,`max_depth`,`community_question`,`read_only`,`summary`,`extract_data`,`reported_comments`,`tab_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      @SuppressWarnings("unchecked")
      protected void bind(SupportSQLiteStatement stmt, ConversationEntity entity) {
        stmt.bindString(1, entity.getConversationId());
        stmt.bindLong(2, entity.getCommentsCount());
        stmt.bindLong(3, entity.getHasNext() ? 1 : 0);
        stmt.bindLong(4, entity.getOffset());
        // A null sort option is stored as NULL, otherwise as the enum constant's name. __readFirst
        // reads it back with valueOf, so renaming a constant makes valueOf throw for rows written
        // before the rename.
        if (entity.getSortBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getSortBy().name());
        }
        stmt.bindLong(6, entity.getMessagesCount());
        stmt.bindLong(7, entity.getMaxDepth());
        stmt.bindString(8, entity.getCommunityQuestion());
        stmt.bindLong(9, entity.getReadOnly() ? 1 : 0);
        // Each converted value may be null and is then bound as SQL NULL. The reported comments
        // are cast to a Set before conversion.
        __bindNullable(stmt, 10, __contentTypeConverter.fromStarRatingSummaryRemote(entity.getStarRatingSummary()));
        __bindNullable(stmt, 11, __contentTypeConverter.fromExtractData(entity.getExtractData()));
        __bindNullable(stmt, 12, __contentTypeConverter.fromStringSet((Set<String>) entity.getReportedComments()));
        __bindNullable(stmt, 13, entity.getTabId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM conversations";
      }
    };
    this.__preparedStmtOfUpdateMessagesCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE conversations SET messages_count = ? WHERE matrix_conversation_id = ?";
      }
    };
    this.__preparedStmtOfUpdateSummary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE conversations SET summary = ? WHERE matrix_conversation_id = ?";
      }
    };
  }

  /**
   * Binds text, or SQL NULL when the value is null; it is used for every nullable text column in
   * this DAO.
   */
  private static void __bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object upsert(final ConversationEntity conversation,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(conversation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // No conversation id is passed, so __executeUpdate binds nothing, which matches a DELETE with
    // no placeholders, and every row is removed.
    return __executeUpdate(__preparedStmtOfClearAll, null, null, null, $completion);
  }

  @Override
  public Object updateMessagesCount(final String conversationId, final int messagesCount,
      final Continuation<? super Unit> $completion) {
    // For example, updateMessagesCount("c1", 5) binds 5 at position 1 and "c1" at position 2. An
    // id with no row updates nothing and raises no error.
    return __executeUpdate(__preparedStmtOfUpdateMessagesCount, (long) messagesCount, null, conversationId, $completion);
  }

  @Override
  public Object updateSummary(final String conversationId, final StarRatingSummaryRemote summary,
      final Continuation<? super Unit> $completion) {
    // The summary is converted before the suspend call. A null result clears the column, because
    // __executeUpdate binds NULL when both number and text are null.
    final String _tmp = __contentTypeConverter.fromStarRatingSummaryRemote(summary);
    return __executeUpdate(__preparedStmtOfUpdateSummary, null, _tmp, conversationId, $completion);
  }

  /**
   * Runs a shared UPDATE/DELETE in a transaction. The first argument is a number or a text (or
   * NULL when the statement takes one and both are null); the conversation id, when given, is the
   * last argument.
   */
  private Object __executeUpdate(final SharedSQLiteStatement statement, final Long number,
      final String text, final String conversationId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Later calls may get the same compiled statement back, so it is released in the outer
        // finally even when the update throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        int _argIndex = 1;
        // Arguments are bound only when a conversation id is given. The value then goes at
        // position 1 and the id at position 2, and number is used over text when both are set.
        if (conversationId != null) {
          if (number != null) {
            _stmt.bindLong(_argIndex, number);
          } else {
            __bindNullable(_stmt, _argIndex, text);
          }
          _argIndex++;
          _stmt.bindString(_argIndex, conversationId);
        }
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
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String conversationId,
      final Continuation<? super ConversationEntity> $completion) {
    final RoomSQLiteQuery _statement = __queryById(conversationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction because it is a single read. The statement is released once the
    // read finishes or fails.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationEntity>() {
      @Override
      public ConversationEntity call() throws Exception {
        try {
          return __readFirst(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<ConversationEntity> observeById(final String conversationId) {
    final RoomSQLiteQuery _statement = __queryById(conversationId);
    // The callable runs again each time Room reports a change to conversations and emits null
    // while no row matches. Every run reuses the one bound statement, so it is released in
    // finalize rather than at the end of any one read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"conversations"}, new Callable<ConversationEntity>() {
      @Override
      public ConversationEntity call() throws Exception {
        return __readFirst(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Acquires a pooled statement and binds the id; the caller owns it and must release it.
   */
  private RoomSQLiteQuery __queryById(String conversationId) {
    final String _sql = "SELECT * FROM conversations WHERE matrix_conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, conversationId);
    return _statement;
  }

  @SuppressWarnings("unchecked")
  private ConversationEntity __readFirst(RoomSQLiteQuery statement) {
    // Returns null when there is no row, and the finally block closes the cursor on every path.
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final int _cursorIndexOfSortBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_by");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfExtractData = CursorUtil.getColumnIndexOrThrow(_cursor, "extract_data");
      final int _cursorIndexOfReportedComments = CursorUtil.getColumnIndexOrThrow(_cursor, "reported_comments");
      final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
      // sort_by, summary, extract_data, reported_comments and tab_id are checked for NULL first,
      // so a missing value reaches the entity or the converter as null; the other columns are read
      // directly.
      final OWConversationSortOption _tmpSortBy = _cursor.isNull(_cursorIndexOfSortBy) ? null
          : OWConversationSortOption.valueOf(_cursor.getString(_cursorIndexOfSortBy));
      return new ConversationEntity(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_conversation_id")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "has_next")) != 0,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "offset")),
          _tmpSortBy,
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "messages_count")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "max_depth")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "community_question")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "read_only")) != 0,
          __contentTypeConverter.toStarRatingSummaryRemote(_cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary)),
          __contentTypeConverter.toExtractData(_cursor.isNull(_cursorIndexOfExtractData) ? null : _cursor.getString(_cursorIndexOfExtractData)),
          __contentTypeConverter.toStringSet(_cursor.isNull(_cursorIndexOfReportedComments) ? null : _cursor.getString(_cursorIndexOfReportedComments)),
          _cursor.isNull(_cursorIndexOfTabId) ? null : _cursor.getString(_cursorIndexOfTabId));
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: no converter has to be supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
