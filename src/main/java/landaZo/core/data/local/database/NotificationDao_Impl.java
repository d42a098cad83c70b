/*
 * Stores and reads notification rows in the `notifications` table for a Room database,
 * implementing `NotificationDao`. Writes either go through an insertion adapter that binds every
 * field of a `NotificationEntity` to 19 positional parameters, or through one of four reusable
 * update and delete statements built once in the constructor. Reads rebuild entities column by
 * column from a cursor, either for one id or as a paged source ordered newest first. Both
 * directions share one `ContentTypeConverter` for the message, reply and user-list columns, and
 * two private switch methods map `NotificationType` to and from its stored string. Each suspend
 * method hands a `Callable` to `CoroutinesRoom.execute`, which runs it off the caller's thread and
 * resumes the given continuation with the result.
 */
package landaZo.core.data.local.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import landaZo.core.data.local.model.entity.NotificationEntity;
import landaZo.core.data.remote.model.MessageRemote;
import landaZo.core.domain.model.NotificationType;

/**
 * Holds one database reference and prepared statements for its lifetime, so one instance should be
 * created per database rather than per call.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Every statement, query, transaction and paging source in this class is tied to this database.
   */
  private final RoomDatabase __db;

  /**
   * Turns each entity into one INSERT OR REPLACE row; `insertAll` relies on it for whole lists.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Shared by the write path (`fromMessage`, `fromUserList`) and both read paths (`toMessage`,
   * `toUserList`), so a stored value only reads back correctly if both directions use the same
   * converter.
   */
  private final ContentTypeConverter __contentTypeConverter = new ContentTypeConverter();

  /**
   * Built with two parameters (read flag, id), but no method in this class acquires it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  /**
   * Used by `markAllNotificationAsRead`; despite the name it changes only the row whose id is
   * bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllNotificationAsRead;

  /**
   * Used by `markAllNotificationsAsRead`; it has no parameters and touches every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAllNotificationsAsRead;

  /**
   * Used by `clearAllNotifications` to empty the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllNotifications;

  /**
   * Only builds the adapter and statement holders; no SQL runs here, and each statement is
   * compiled on its first `acquire`.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the parameter indices in `bind`: id is 1, type 2, read 3, and so
        // on up to topic_type at 19. Inserting or moving a column means renumbering every later
        // `bind` call. On a conflict with an existing row, SQLite deletes that row and inserts
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`type`,`read`,`updated_at`,`conversation_id`,`liker_id`,`mentioner_id`,`message`,`replier_id`,`reply`,`total_count`,`users`,`article_url`,`description`,`image_id`,`seen`,`title`,`topic_name`,`topic_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        // Each nullable text field follows this pattern: a null getter result binds SQL NULL,
        // otherwise the string is bound at the column's index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The type is stored as its constant name, so it must not be null; a switch on a null enum
        // throws `NullPointerException`.
        stmt.bindString(2, __NotificationType_enumToString(value.getType()));
        // SQLite has no boolean type, so `read` is stored as 1 for true and 0 for false; readers
        // treat any non-zero value as true.
        final int _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // `updated_at` is a primitive long with no null branch, and it is the main sort key of the
        // paged query.
        stmt.bindLong(4, value.getUpdatedAt());
        if (value.getConversationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConversationId());
        }
        if (value.getLikerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLikerId());
        }
        if (value.getMentionerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMentionerId());
        }
        // The message object is serialized by the converter; if the converter returns null, the
        // column gets NULL.
        final String _tmp_1 = __contentTypeConverter.fromMessage(value.getMessage());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getReplierId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReplierId());
        }
        final String _tmp_2 = __contentTypeConverter.fromMessage(value.getReply());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // The count is nullable and unboxed only in the else branch, so a null count becomes NULL
        // instead of a 0.
        if (value.getTotalCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTotalCount());
        }
        // The user list becomes a single string column through the converter, using the same null
        // rule as the message.
        final String _tmp_3 = __contentTypeConverter.fromUserList(value.getUsers());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        if (value.getArticleUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getArticleUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getImageId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImageId());
        }
        // `seen` has three states: null is stored as NULL, true as 1 and false as 0. The reader
        // turns NULL back into null, so the difference between unknown and false survives a round
        // trip.
        final Integer _tmp_4;
        if (value.getSeen() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSeen() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitle());
        }
        if (value.getTopicName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTopicName());
        }
        if (value.getTopicType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTopicType());
        }
      }
    };
    // The holder caches one compiled statement; `acquire` hands it out and `release` returns it
    // for reuse.
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET read = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets the flag to a literal 1, so only the id needs binding.
    this.__preparedStmtOfMarkAllNotificationAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET read = 1 WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so every row in the table is marked read.
    this.__preparedStmtOfMarkAllNotificationsAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notifications SET read = 1";
        return _query;
      }
    };
    // Deletes every row; a paging source watching `notifications` will see the change and reload.
    this.__preparedStmtOfClearAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit: either every row is written or none is. An empty list
   * still opens and commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<NotificationEntity> notifications,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If any bind or insert throws, `setTransactionSuccessful` is never reached, so
        // `endTransaction` in the finally block rolls back the rows already inserted in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Marks the single row with the given id as read and resumes with the number of rows changed,
   * for example 1 for an existing id and 0 for an unknown one. A null id binds NULL, and `id =
   * NULL` matches no row in SQL, so the result is 0.
   */
  @Override
  public Object markAllNotificationAsRead(final String notificationId,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally releases it even if the update or commit throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllNotificationAsRead.acquire();
        int _argIndex = 1;
        if (notificationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notificationId);
        }
        try {
          __db.beginTransaction();
          try {
            // `executeUpdateDelete` returns the affected-row count, which is boxed and passed back
            // as the coroutine result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAllNotificationAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns `Unit` rather than a count, so callers cannot tell how many rows changed.
   */
  @Override
  public Object markAllNotificationsAsRead(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllNotificationsAsRead.acquire();
        try {
          __db.beginTransaction();
          try {
            // The row count is discarded; the transaction and release follow the same order as in
            // `markAllNotificationAsRead`.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkAllNotificationsAsRead.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the table in a transaction; an error before commit leaves every row in place.
   */
  @Override
  public Object clearAllNotifications(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllNotifications.acquire();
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
          __preparedStmtOfClearAllNotifications.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sorting by `updated_at` descending puts the newest first, and `id` descending breaks ties.
   * With a fixed total order, LIMIT/OFFSET pages do not swap or repeat rows that share a
   * timestamp. Passing the table name lets the source be invalidated and reloaded when
   * `notifications` changes.
   */
  @Override
  public PagingSource<Integer, NotificationEntity> getAllNotificationPaging() {
    final String _sql = "SELECT * FROM notifications ORDER BY updated_at DESC, id DESC";
    // The query has no parameters, so the statement is acquired with 0 arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<NotificationEntity>(_statement, __db, "notifications") {
      @Override
      protected List<NotificationEntity> convertRows(Cursor cursor) {
        // Column positions are looked up once per page instead of once per row;
        // `getColumnIndexOrThrow` throws if a named column is absent from the result.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
        final int _cursorIndexOfLikerId = CursorUtil.getColumnIndexOrThrow(cursor, "liker_id");
        final int _cursorIndexOfMentionerId = CursorUtil.getColumnIndexOrThrow(cursor, "mentioner_id");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfReplierId = CursorUtil.getColumnIndexOrThrow(cursor, "replier_id");
        final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(cursor, "reply");
        final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(cursor, "total_count");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(cursor, "article_url");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(cursor, "image_id");
        final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(cursor, "seen");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(cursor, "topic_name");
        final int _cursorIndexOfTopicType = CursorUtil.getColumnIndexOrThrow(cursor, "topic_type");
        // Sized to the cursor's row count, so a page of, say, 20 rows fills the list without
        // regrowth.
        final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final NotificationEntity _item;
          final String _tmpId;
          // Nullable text columns read back as null when the cell is SQL NULL, mirroring the NULL
          // binds on the write side.
          if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final NotificationType _tmpType;
          // The type column is read without a null check and passed to the string-to-enum switch,
          // which throws if the value is null or unknown.
          _tmpType = __NotificationType_stringToEnum(cursor.getString(_cursorIndexOfType));
          final boolean _tmpRead;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfRead);
          // Any non-zero stored value counts as read: 1 gives true and 0 gives false.
          _tmpRead = _tmp != 0;
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final String _tmpConversationId;
          if (_cursorIndexOfConversationId == -1 || cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
          }
          final String _tmpLikerId;
          if (_cursorIndexOfLikerId == -1 || cursor.isNull(_cursorIndexOfLikerId)) {
            _tmpLikerId = null;
          } else {
            _tmpLikerId = cursor.getString(_cursorIndexOfLikerId);
          }
          final String _tmpMentionerId;
          if (_cursorIndexOfMentionerId == -1 || cursor.isNull(_cursorIndexOfMentionerId)) {
            _tmpMentionerId = null;
          } else {
            _tmpMentionerId = cursor.getString(_cursorIndexOfMentionerId);
          }
          final MessageRemote _tmpMessage;
          final String _tmp_1;
          if (_cursorIndexOfMessage == -1 || cursor.isNull(_cursorIndexOfMessage)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfMessage);
          }
          // The converter also receives null when the column is NULL, so what a missing message
          // turns into depends on `toMessage`.
          _tmpMessage = __contentTypeConverter.toMessage(_tmp_1);
          final String _tmpReplierId;
          if (_cursorIndexOfReplierId == -1 || cursor.isNull(_cursorIndexOfReplierId)) {
            _tmpReplierId = null;
          } else {
            _tmpReplierId = cursor.getString(_cursorIndexOfReplierId);
          }
          final MessageRemote _tmpReply;
          final String _tmp_2;
          if (_cursorIndexOfReply == -1 || cursor.isNull(_cursorIndexOfReply)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfReply);
          }
          _tmpReply = __contentTypeConverter.toMessage(_tmp_2);
          final Integer _tmpTotalCount;
          if (_cursorIndexOfTotalCount == -1 || cursor.isNull(_cursorIndexOfTotalCount)) {
            _tmpTotalCount = null;
          } else {
            // Read only when the cell is not NULL, so a stored NULL stays a null count instead of
            // becoming 0.
            _tmpTotalCount = cursor.getInt(_cursorIndexOfTotalCount);
          }
          final List _tmpUsers;
          final String _tmp_3;
          if (_cursorIndexOfUsers == -1 || cursor.isNull(_cursorIndexOfUsers)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfUsers);
          }
          _tmpUsers = __contentTypeConverter.toUserList(_tmp_3);
          final String _tmpArticleUrl;
          if (_cursorIndexOfArticleUrl == -1 || cursor.isNull(_cursorIndexOfArticleUrl)) {
            _tmpArticleUrl = null;
          } else {
            _tmpArticleUrl = cursor.getString(_cursorIndexOfArticleUrl);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpImageId;
          if (_cursorIndexOfImageId == -1 || cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = cursor.getString(_cursorIndexOfImageId);
          }
          final Boolean _tmpSeen;
          final Integer _tmp_4;
          // NULL gives null, 0 gives false, and any other integer gives true, keeping the three
          // states written by `bind`.
          if (_cursorIndexOfSeen == -1 || cursor.isNull(_cursorIndexOfSeen)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfSeen);
          }
          if (_tmp_4 == null) {
            _tmpSeen = null;
          } else {
            _tmpSeen = _tmp_4 != 0;
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTopicName;
          if (_cursorIndexOfTopicName == -1 || cursor.isNull(_cursorIndexOfTopicName)) {
            _tmpTopicName = null;
          } else {
            _tmpTopicName = cursor.getString(_cursorIndexOfTopicName);
          }
          final String _tmpTopicType;
          if (_cursorIndexOfTopicType == -1 || cursor.isNull(_cursorIndexOfTopicType)) {
            _tmpTopicType = null;
          } else {
            _tmpTopicType = cursor.getString(_cursorIndexOfTopicType);
          }
          // Arguments follow the same field order as the INSERT column list; a new column needs a
          // matching change in `bind`, both readers and this constructor call.
          _item = new NotificationEntity(_tmpId,_tmpType,_tmpRead,_tmpUpdatedAt,_tmpConversationId,_tmpLikerId,_tmpMentionerId,_tmpMessage,_tmpReplierId,_tmpReply,_tmpTotalCount,_tmpUsers,_tmpArticleUrl,_tmpDescription,_tmpImageId,_tmpSeen,_tmpTitle,_tmpTopicName,_tmpTopicType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Resumes with the first row whose id matches, or with null when none does. A null id binds NULL
   * and therefore also yields null.
   */
  @Override
  public Object getNotificationById(final String id,
      Continuation<? super NotificationEntity> continuation) {
    final String _sql = "SELECT * FROM notifications WHERE id = ? LIMIT 1";
    // The statement is bound here, outside the callable, and released in the callable's finally
    // block once the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets the running query be cancelled through `DBUtil` when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means this read runs without a transaction, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationEntity>() {
      @Override
      public NotificationEntity call() throws Exception {
        // The last two arguments ask for no copy of the cursor and pass no cancellation signal to
        // the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfLikerId = CursorUtil.getColumnIndexOrThrow(_cursor, "liker_id");
          final int _cursorIndexOfMentionerId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioner_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "replier_id");
          final int _cursorIndexOfReply = CursorUtil.getColumnIndexOrThrow(_cursor, "reply");
          final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_count");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_url");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
          final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_name");
          final int _cursorIndexOfTopicType = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_type");
          final NotificationEntity _result;
          // Only the first row is used; LIMIT 1 already stops SQLite after one match.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final NotificationType _tmpType;
            _tmpType = __NotificationType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpConversationId;
            if (_cursorIndexOfConversationId == -1 || _cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpLikerId;
            if (_cursorIndexOfLikerId == -1 || _cursor.isNull(_cursorIndexOfLikerId)) {
              _tmpLikerId = null;
            } else {
              _tmpLikerId = _cursor.getString(_cursorIndexOfLikerId);
            }
            final String _tmpMentionerId;
            if (_cursorIndexOfMentionerId == -1 || _cursor.isNull(_cursorIndexOfMentionerId)) {
              _tmpMentionerId = null;
            } else {
              _tmpMentionerId = _cursor.getString(_cursorIndexOfMentionerId);
            }
            final MessageRemote _tmpMessage;
            final String _tmp_1;
            if (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessage);
            }
            _tmpMessage = __contentTypeConverter.toMessage(_tmp_1);
            final String _tmpReplierId;
            if (_cursorIndexOfReplierId == -1 || _cursor.isNull(_cursorIndexOfReplierId)) {
              _tmpReplierId = null;
            } else {
              _tmpReplierId = _cursor.getString(_cursorIndexOfReplierId);
            }
            final MessageRemote _tmpReply;
            final String _tmp_2;
            if (_cursorIndexOfReply == -1 || _cursor.isNull(_cursorIndexOfReply)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReply);
            }
            _tmpReply = __contentTypeConverter.toMessage(_tmp_2);
            final Integer _tmpTotalCount;
            if (_cursorIndexOfTotalCount == -1 || _cursor.isNull(_cursorIndexOfTotalCount)) {
              _tmpTotalCount = null;
            } else {
              _tmpTotalCount = _cursor.getInt(_cursorIndexOfTotalCount);
            }
            final List _tmpUsers;
            final String _tmp_3;
            if (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUsers);
            }
            _tmpUsers = __contentTypeConverter.toUserList(_tmp_3);
            final String _tmpArticleUrl;
            if (_cursorIndexOfArticleUrl == -1 || _cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpImageId;
            if (_cursorIndexOfImageId == -1 || _cursor.isNull(_cursorIndexOfImageId)) {
              _tmpImageId = null;
            } else {
              _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
            }
            final Boolean _tmpSeen;
            final Integer _tmp_4;
            if (_cursorIndexOfSeen == -1 || _cursor.isNull(_cursorIndexOfSeen)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSeen);
            }
            if (_tmp_4 == null) {
              _tmpSeen = null;
            } else {
              _tmpSeen = _tmp_4 != 0;
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTopicName;
            if (_cursorIndexOfTopicName == -1 || _cursor.isNull(_cursorIndexOfTopicName)) {
              _tmpTopicName = null;
            } else {
              _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
            }
            final String _tmpTopicType;
            if (_cursorIndexOfTopicType == -1 || _cursor.isNull(_cursorIndexOfTopicType)) {
              _tmpTopicType = null;
            } else {
              _tmpTopicType = _cursor.getString(_cursorIndexOfTopicType);
            }
            // Built the same way as rows in the paged reader, so a change to one mapping must be
            // repeated in the other.
            _result = new NotificationEntity(_tmpId,_tmpType,_tmpRead,_tmpUpdatedAt,_tmpConversationId,_tmpLikerId,_tmpMentionerId,_tmpMessage,_tmpReplierId,_tmpReply,_tmpTotalCount,_tmpUsers,_tmpArticleUrl,_tmpDescription,_tmpImageId,_tmpSeen,_tmpTitle,_tmpTopicName,_tmpTopicType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when the mapping throws, for
          // example on an unknown type string.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Stores each constant under its exact name. Adding a `NotificationType` constant without a case
   * here makes inserting it throw `IllegalArgumentException`.
   */
  private String __NotificationType_enumToString(NotificationType _value) {
    switch (_value) {
      case LikedMessage: return "LikedMessage";
      case UserMentioned: return "UserMentioned";
      case RepliedYourMessage: return "RepliedYourMessage";
      case Topic: return "Topic";
      case NoType: return "NoType";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive: "Topic" gives `NotificationType.Topic`, while "topic"
   * throws. Renaming a stored string therefore makes rows already on disk unreadable.
   */
  private NotificationType __NotificationType_stringToEnum(String _value) {
    switch (_value) {
      case "LikedMessage": return NotificationType.LikedMessage;
      case "UserMentioned": return NotificationType.UserMentioned;
      case "RepliedYourMessage": return NotificationType.RepliedYourMessage;
      case "Topic": return NotificationType.Topic;
      case "NoType": return NotificationType.NoType;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list, so no converter type is reported through this method.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
