/*
 * Reads and writes rows of comment_view_state through Room, and each call is wrapped by
 * CoroutinesRoom.execute so it runs as a suspend call inside its own transaction. Writes go
 * through one of two insertion adapters. They differ only in conflict handling, ignore versus
 * replace, and share one binder, so the column order is set in one place. Reads bind their
 * arguments, run a pooled RoomSQLiteQuery, map each cursor row through a single converter, and
 * release the statement after the cursor closes. The view type is stored as the text
 * ContentTypeConverter produces and is turned back into a CommentViewType on read.
 */
package landaZo.core.data.local.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import landaZo.core.data.local.model.entity.CommentViewStateEntity;
import landaZo.core.domain.appenum.CommentViewType;

/**
 * Written by hand in the form Room's annotation processor gives a DAO (no processor runs in this
 * build): the table comment_view_state, one row per conversation, comment and view type.
 */
public final class CommentViewStateDao_Impl implements CommentViewStateDao {
  private final RoomDatabase __db;

  /**
   * Backs insert and insertAll. With INSERT OR IGNORE, a row whose key already exists is left
   * untouched.
   */
  private final EntityInsertionAdapter<CommentViewStateEntity> __insertionAdapterOfCommentViewStateEntity;

  /**
   * Turns CommentViewType values to and from the text in view_type; it is used on every bind of
   * that column and on every row read.
   */
  private final ContentTypeConverter __contentTypeConverter = new ContentTypeConverter();

  /**
   * Backs upsertAll only: INSERT OR REPLACE deletes a clashing row and writes the new one in its
   * place.
   */
  private final EntityInsertionAdapter<CommentViewStateEntity> __insertionAdapterOfCommentViewStateEntity_1;

  public CommentViewStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentViewStateEntity = new EntityInsertionAdapter<CommentViewStateEntity>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders map in order to the indexes used by __bind, so adding a column
        // means changing this list, the replace query and __bind together.
        return "INSERT OR IGNORE INTO `comment_view_state` (`comment_id`,`matrix_conversation_id`,`view_type`,`sort_path`,`replies_count`,`total_replies_count`,`next_offset`,`has_next`,`is_hidden`,`has_unread_replies`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CommentViewStateEntity entity) {
        __bind(stmt, entity);
      }
    };
    this.__insertionAdapterOfCommentViewStateEntity_1 = new EntityInsertionAdapter<CommentViewStateEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `comment_view_state` (`comment_id`,`matrix_conversation_id`,`view_type`,`sort_path`,`replies_count`,`total_replies_count`,`next_offset`,`has_next`,`is_hidden`,`has_unread_replies`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CommentViewStateEntity entity) {
        __bind(stmt, entity);
      }
    };
  }

  /**
   * Binds one entity to positions 1 to 10 in the column order of both insert queries. A view type
   * that the converter maps to null is written as SQL NULL, and the three flags are stored as 1 or
   * 0.
   */
  private void __bind(SupportSQLiteStatement stmt, CommentViewStateEntity entity) {
    stmt.bindString(1, entity.getCommentId());
    stmt.bindString(2, entity.getConversationId());
    final String _tmp = __contentTypeConverter.fromCommentViewType(entity.getViewType());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindString(4, entity.getSortPath());
    stmt.bindLong(5, entity.getRepliesCount());
    stmt.bindLong(6, entity.getTotalRepliesCount());
    stmt.bindLong(7, entity.getNextOffset());
    stmt.bindLong(8, entity.getHasNext() ? 1 : 0);
    stmt.bindLong(9, entity.isHide() ? 1 : 0);
    stmt.bindLong(10, entity.getHasUnreadReplies() ? 1 : 0);
  }

  /**
   * Returns the new row id, or -1 when the ignore rule drops the row because its key already
   * exists. The begin, mark-successful, end order commits only when the insert returns normally;
   * an exception skips setTransactionSuccessful, so endTransaction rolls back.
   */
  @Override
  public Object insert(final CommentViewStateEntity sortPath,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCommentViewStateEntity.insertAndReturnId(sortPath);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so on an exception no row is kept. The returned ids
   * follow the list order, with -1 for each row the ignore rule skipped.
   */
  @Override
  public Object insertAll(final List<CommentViewStateEntity> sortPaths,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCommentViewStateEntity.insertAndReturnIdsList(sortPaths);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Works like insertAll but through the replace adapter, so an existing row with the same key is
   * overwritten rather than kept.
   */
  @Override
  public Object upsertAll(final List<CommentViewStateEntity> sortPaths,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCommentViewStateEntity_1.insertAndReturnIdsList(sortPaths);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByCommentAndView(final String conversationId, final String commentId,
      final CommentViewType viewType, final Continuation<? super CommentViewStateEntity> $completion) {
    // The three placeholders are bound in the order they appear in the SQL: comment id first and
    // conversation id last, which is not the order of the method's parameters.
    final String _sql = "\n"
            + "            SELECT * FROM comment_view_state\n"
            + "             WHERE comment_id = ?\n"
            + "               AND view_type = ?\n"
            + "               AND matrix_conversation_id = ?\n"
            + "             LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, commentId);
    __bindViewType(_statement, 2, viewType);
    _statement.bindString(3, conversationId);
    // The cancellation signal lets Room stop the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CommentViewStateEntity>() {
      @Override
      public CommentViewStateEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final CommentViewStateEntity _result;
            // Only the first row is read; with no match the result is null rather than an
            // exception.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_landaZoCoreDataLocalModelEntityCommentViewStateEntity(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The pooled statement is released after the cursor closes, so it must not be used
            // after this call.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getViewStates(final String conversationId, final List<String> commentIds,
      final CommentViewType viewType,
      final Continuation<? super List<CommentViewStateEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM comment_view_state\n");
    _stringBuilder.append("        WHERE\n");
    _stringBuilder.append("            (matrix_conversation_id = ?) AND (view_type = ?) AND (comment_id IN (");
    final int _inputSize = commentIds.size();
    // Adds one placeholder per comment id. With three ids the clause ends IN (?,?,?), the argument
    // count is 2 + 3 = 5, and the ids take positions 3, 4 and 5 after the conversation id and the
    // view type.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, conversationId);
    __bindViewType(_statement, 2, viewType);
    int _argIndex = 3;
    for (String _item : commentIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CommentViewStateEntity>>() {
      @Override
      public List<CommentViewStateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The cursor's count sizes the list up front. Rows come in the order SQLite returns
            // them, since there is no ORDER BY, and not in the order of commentIds.
            final List<CommentViewStateEntity> _result = new ArrayList<CommentViewStateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(__entityCursorConverter_landaZoCoreDataLocalModelEntityCommentViewStateEntity(_cursor));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row for one conversation and view type. The statement is compiled fresh on each
   * call and bound before the transaction starts.
   */
  @Override
  public Object clearForView(final String conversationId, final CommentViewType viewType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("\n"
            + "        DELETE FROM comment_view_state\n"
            + "        WHERE matrix_conversation_id = ? AND view_type = ?\n"
            + "        ");
        _stmt.bindString(1, conversationId);
        final String _tmp = __contentTypeConverter.fromCommentViewType(viewType);
        if (_tmp == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is closed only after the transaction has ended, whether the delete
          // succeeded or threw.
          _stmt.close();
        }
      }
    }, $completion);
  }

  /**
   * Shared by both queries, so the view type is bound the same way as in __bind, with a null
   * converter result written as SQL NULL.
   */
  private void __bindViewType(RoomSQLiteQuery statement, int index, CommentViewType viewType) {
    final String _tmp = __contentTypeConverter.fromCommentViewType(viewType);
    if (_tmp == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, _tmp);
    }
  }

  /**
   * Maps the cursor's current row to an entity by looking up columns by name, so it works with
   * SELECT * whatever the column order. A missing column throws from getColumnIndexOrThrow, and
   * any nonzero flag value counts as true.
   */
  private CommentViewStateEntity __entityCursorConverter_landaZoCoreDataLocalModelEntityCommentViewStateEntity(
      Cursor cursor) {
    final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "comment_id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "matrix_conversation_id");
    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(cursor, "view_type");
    final int _cursorIndexOfSortPath = CursorUtil.getColumnIndexOrThrow(cursor, "sort_path");
    final int _cursorIndexOfRepliesCount = CursorUtil.getColumnIndexOrThrow(cursor, "replies_count");
    final int _cursorIndexOfTotalRepliesCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_replies_count");
    final int _cursorIndexOfNextOffset = CursorUtil.getColumnIndexOrThrow(cursor, "next_offset");
    final int _cursorIndexOfHasNext = CursorUtil.getColumnIndexOrThrow(cursor, "has_next");
    final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(cursor, "is_hidden");
    final int _cursorIndexOfHasUnreadReplies = CursorUtil.getColumnIndexOrThrow(cursor, "has_unread_replies");
    final CommentViewType _tmpViewType = __contentTypeConverter.toCommentViewType(cursor.getString(_cursorIndexOfViewType));
    // A stored view type that cannot be converted back fails the whole read with
    // IllegalStateException instead of yielding an entity without one.
    if (_tmpViewType == null) {
      throw new IllegalStateException("Expected NON-NULL 'landaZo.core.domain.appenum.CommentViewType', but it was NULL.");
    }
    return new CommentViewStateEntity(cursor.getString(_cursorIndexOfCommentId),
        cursor.getString(_cursorIndexOfConversationId), _tmpViewType,
        cursor.getString(_cursorIndexOfSortPath), cursor.getInt(_cursorIndexOfRepliesCount),
        cursor.getInt(_cursorIndexOfTotalRepliesCount), cursor.getInt(_cursorIndexOfNextOffset),
        cursor.getInt(_cursorIndexOfHasNext) != 0, cursor.getInt(_cursorIndexOfIsHide) != 0,
        cursor.getInt(_cursorIndexOfHasUnreadReplies) != 0);
  }

  /**
   * Returns an empty list: no converter has to be supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
