/*
 * Implements CommentDao over one RoomDatabase. Writes of whole comments go through an
 * EntityInsertionAdapter, while every other query builds its SQL through __acquire. __execute runs
 * a one-shot suspending read, __update runs a write in a transaction, and __flow re-runs a read
 * whenever a watched table changes. RowReader instances turn cursor rows into objects, and a
 * reader that returns null drops its row. Most queries address a single view of a conversation
 * through __viewConversationId; the queries that match matrix_conversation_id reach the comment in
 * every view.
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import landaZo.core.data.local.model.CommentEmbeddedViewState;
import landaZo.core.data.local.model.CommentSortPathInfo;
import landaZo.core.data.local.model.CommentWithRelationsEntity;
import landaZo.core.data.local.model.ParentCountRow;
import landaZo.core.data.local.model.ParentThreadRow;
import landaZo.core.data.local.model.ParentVisibleCountRow;
import landaZo.core.data.local.model.entity.CommentEntity;
import landaZo.core.data.local.model.entity.UserEntity;
import landaZo.core.data.remote.model.ContentRemote;
import landaZo.core.data.remote.model.RankRemote;
import landaZo.core.domain.appenum.CommentViewType;

/**
 * Written by hand in the form Room's annotation processor gives a DAO (no processor runs in this
 * build). Rows are written to the table CommentEntity; the queries read and update the view
 * comments (see OWDatabase_Impl), which adds each comment's state in each view. Each query is the
 * DAO's SQL with its :names bound in order of appearance, and list arguments expanded.
 */
public final class CommentDao_Impl implements CommentDao {
  /**
   * The tables a Flow watches: a write to any of them makes Room re-run the flow's query and emit
   * again.
   */
  private static final String[] COMMENT_TABLES = new String[] {"CommentEntity", "UserEntity", "comments"};

  /**
   * The single database that every query, update and transaction of this DAO runs on.
   */
  private final RoomDatabase __db;

  /**
   * Turns content lists, ranks, tag sets, additional data, SSO data and view types to and from the
   * strings stored in columns.
   */
  private final ContentTypeConverter __contentTypeConverter = new ContentTypeConverter();

  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  /**
   * Maps the cursor's current row to an item; returning null makes __readList skip that row, which
   * is how NULL sort paths are dropped.
   */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  /**
   * Takes the database all queries run on and sets up the adapter that insert, upsert and
   * upsertAll write through.
   */
  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with a stored key replace it, which is how upsert
        // and upsertAll update existing comments; the 21 columns are listed in the order
        // __bindComment binds them.
        return "INSERT OR REPLACE INTO `CommentEntity` (`comment_id`,`conversation_id`,`content`,`deleted`,`depth`,`edited`,`ancestor_id`,`rank`,`root_comment`,`status`,`tags`,`time`,`user_id`,`written_at`,`published`,`additional_data`,`strict_mode`,`stars`,`featured`,`is_reported`,`is_blitz_comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CommentEntity entity) {
        __bindComment(stmt, entity);
      }
    };
  }

  /**
   * Used for the nullable text columns, so that a null is stored as SQL NULL rather than failing
   * the bind.
   */
  private static void __bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Binds a comment to the 21 placeholders by position: booleans become 1 or 0, the converter
   * turns content, rank, tags and additional data into strings, and a null becomes NULL. Any
   * change to the column list must move these indexes with it.
   */
  private void __bindComment(SupportSQLiteStatement stmt, CommentEntity entity) {
    stmt.bindString(1, entity.getId());
    stmt.bindString(2, entity.getConversationId());
    final String _tmp = __contentTypeConverter.fromContentRemoteList(entity.getContent());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, entity.getDeleted() ? 1 : 0);
    stmt.bindLong(5, entity.getDepth());
    stmt.bindLong(6, entity.getEdited() ? 1 : 0);
    // ancestor_id holds the parent comment's id (getParentId), which the reply queries below
    // filter and group by.
    __bindNullable(stmt, 7, entity.getParentId());
    __bindNullable(stmt, 8, __contentTypeConverter.fromRankRemote(entity.getRank()));
    __bindNullable(stmt, 9, entity.getRootComment());
    __bindNullable(stmt, 10, entity.getStatus());
    __bindNullable(stmt, 11, __contentTypeConverter.fromStringSet(entity.getTags()));
    stmt.bindDouble(12, entity.getTime());
    __bindNullable(stmt, 13, entity.getUserId());
    stmt.bindDouble(14, entity.getWrittenAt());
    stmt.bindLong(15, entity.getPublished() ? 1 : 0);
    __bindNullable(stmt, 16, __contentTypeConverter.fromAdditionalCommentDataRemote(entity.getAdditionalData()));
    stmt.bindLong(17, entity.getStrictMode() ? 1 : 0);
    // stars and featured are nullable boxes, so a missing value stays NULL instead of becoming 0
    // or false; the reader maps NULL back to null.
    if (entity.getStars() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, entity.getStars());
    }
    if (entity.getFeatured() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindLong(19, entity.getFeatured() ? 1 : 0);
    }
    stmt.bindLong(20, entity.isReported() ? 1 : 0);
    stmt.bindLong(21, entity.isBlitzComment() ? 1 : 0);
  }

  /**
   * Expands each "(:list)" marker of the SQL, written here as "(?*)", into as many placeholders
   * as its list has items, and binds the arguments in order: a String, a Number, a
   * CommentViewType (through the converter), a Collection of them (for a "(?*)"), or null.
   */
  private RoomSQLiteQuery __acquire(final String sql, final Object... args) {
    // Example: for "... IN (?*)" with args ("c1", ["a","b","c"]), the SQL becomes "... IN (?,?,?)"
    // and four values are bound: "c1", "a", "b", "c". Arguments must be passed in the order their
    // placeholders appear, because each Collection claims the next "(?*)" after the text already
    // copied.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    final List<Object> _flat = new ArrayList<Object>();
    int _from = 0;
    for (Object _arg : args) {
      if (_arg instanceof Collection) {
        // _at is the index of "(", so the copy keeps the parenthesis and drops "?*"; _from then
        // points at the closing ")", which is copied with the rest.
        final int _at = sql.indexOf("(?*)", _from);
        _stringBuilder.append(sql, _from, _at + 1);
        StringUtil.appendPlaceholders(_stringBuilder, ((Collection<?>) _arg).size());
        _from = _at + 3;
        _flat.addAll((Collection<?>) _arg);
      } else {
        _flat.add(_arg);
      }
    }
    _stringBuilder.append(sql.substring(_from));
    // The placeholder count equals the number of flattened arguments, one per bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _flat.size());
    int _argIndex = 1;
    for (Object _item : _flat) {
      // View types inside a list are converted too, since conversion runs after flattening.
      final Object _value = _item instanceof CommentViewType
          ? __contentTypeConverter.fromCommentViewType((CommentViewType) _item) : _item;
      if (_value == null) {
        _statement.bindNull(_argIndex);
      } else if (_value instanceof Number) {
        // Every Number, including the limit and count arguments, is bound as a long.
        _statement.bindLong(_argIndex, ((Number) _value).longValue());
      } else {
        _statement.bindString(_argIndex, (String) _value);
      }
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Reads every row with the given reader and always closes the cursor, even when a reader throws.
   * The list is sized to the cursor's row count but holds only the non-null items.
   */
  private <T> List<T> __readList(final RoomSQLiteQuery statement, final RowReader<T> reader) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final T _item = reader.read(_cursor);
        if (_item != null) {
          _result.add(_item);
        }
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /** Runs a query on Room's query context; with inTransaction, inside one transaction. */
  private <T> Object __execute(final boolean inTransaction, final RoomSQLiteQuery statement,
      final RowReader<T> reader, final boolean single, final Continuation<?> $completion) {
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    @SuppressWarnings("unchecked")
    final Continuation<Object> _continuation = (Continuation<Object>) $completion;
    return CoroutinesRoom.execute(__db, inTransaction, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // A transaction makes the main query and the extra user and parent queries of
        // __commentWithRelations read the same state of the database.
        if (inTransaction) {
          __db.beginTransaction();
        }
        try {
          final List<T> _rows = __readList(statement, reader);
          // With single, the caller gets the first non-null item or null; for example, a LIMIT 1
          // query with no rows gives null. Otherwise the caller gets the whole list, which may be
          // empty.
          final Object _result = single ? (_rows.isEmpty() ? null : _rows.get(0)) : _rows;
          if (inTransaction) {
            __db.setTransactionSuccessful();
          }
          return _result;
        } finally {
          if (inTransaction) {
            __db.endTransaction();
          }
          // The statement is released after one run, so each call of a query method acquires a new
          // one.
          statement.release();
        }
      }
    }, _continuation);
  }

  /**
   * Runs one UPDATE or DELETE built by __acquire inside a transaction and completes with Unit; the
   * number of changed rows is not returned.
   */
  private Object __update(final String sql, final Continuation<? super Unit> $completion,
      final Object... args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final RoomSQLiteQuery _query = __acquire(sql, args);
        // The expanded SQL is compiled to a plain statement and the query's bindings are copied
        // onto it, after which the pooled query is released.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_query.getSql());
        _query.bindTo(_stmt);
        _query.release();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }

  /**
   * Unlike in __execute, the statement is reused on every re-run of the query, so it is released
   * only when the Callable itself is finalized.
   */
  private <T> Flow<List<T>> __flow(final boolean inTransaction, final String[] tables,
      final RoomSQLiteQuery statement, final RowReader<T> reader) {
    return CoroutinesRoom.createFlow(__db, inTransaction, tables, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        // Without a transaction the rows are read directly; with one, the relation reads of each
        // row see the same data as the main query.
        if (!inTransaction) {
          return __readList(statement, reader);
        }
        __db.beginTransaction();
        try {
          final List<T> _result = __readList(statement, reader);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  /** The comments view's conversation_id of a view: the conversation's id, with the view type after it outside the conversation view. */
  private static String __viewConversationId(final String conversationId, final CommentViewType viewType) {
    // Example: conversation "c1" in the CONVERSATION view, or with a null view type, stays "c1";
    // in any other view it becomes "c1_" followed by the view's enum name.
    return viewType == null || viewType == CommentViewType.CONVERSATION ? conversationId : conversationId + "_" + viewType.name();
  }

  /**
   * A missing column (index -1) and a NULL value both give null, so one reader can serve rows of
   * CommentEntity and of the comments view, whose columns differ.
   */
  private static String __string(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(cursor, column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  /**
   * Reads column 0; a NULL there gives null and so drops the row.
   */
  private final RowReader<String> __firstColumn = new RowReader<String>() {
    @Override
    public String read(Cursor cursor) {
      return cursor.isNull(0) ? null : cursor.getString(0);
    }
  };

  /** The pages' bounds: each row's sort_path (the window queries compare sort paths). */
  private final RowReader<String> __sortPathColumn = new RowReader<String>() {
    @Override
    public String read(Cursor cursor) {
      // getColumnIndexOrThrow fails if a query returns no sort_path column; the page queries
      // select * from the view, whose rows carry one.
      int index = cursor.getColumnIndexOrThrow("sort_path");
      return cursor.isNull(index) ? null : cursor.getString(index);
    }
  };

  /**
   * Maps a row of either the table or the view to a CommentEntity with no relations.
   */
  private final RowReader<CommentEntity> __commentReader = new RowReader<CommentEntity>() {
    @Override
    public CommentEntity read(Cursor cursor) {
      return __entityCursorConverter_landaZoCoreDataLocalModelEntityCommentEntity(cursor);
    }
  };

  /**
   * Used only by queries run in a transaction (__execute or __flow with inTransaction), because
   * each row issues further queries.
   */
  private final RowReader<CommentWithRelationsEntity> __relationsReader = new RowReader<CommentWithRelationsEntity>() {
    @Override
    public CommentWithRelationsEntity read(Cursor cursor) {
      return __commentWithRelations(cursor);
    }
  };

  private CommentEntity __entityCursorConverter_landaZoCoreDataLocalModelEntityCommentEntity(
      Cursor cursor) {
    // content and rank must convert to non-null values; a row whose stored text yields null fails
    // the whole query with IllegalStateException.
    final List<ContentRemote> _tmpContent = __contentTypeConverter.toContentRemoteList(__string(cursor, "content"));
    if (_tmpContent == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.util.List<landaZo.core.data.remote.model.ContentRemote>', but it was NULL.");
    }
    final RankRemote _tmpRank = __contentTypeConverter.toRankRemote(__string(cursor, "rank"));
    if (_tmpRank == null) {
      throw new IllegalStateException("Expected NON-NULL 'landaZo.core.data.remote.model.RankRemote', but it was NULL.");
    }
    final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
    final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
    // For a view row, the entity takes matrix_conversation_id, the plain conversation id, rather
    // than the per-view conversation_id; CommentEntity rows have no such column and keep their
    // conversation_id.
    return new CommentEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "comment_id")),
        __string(cursor, "matrix_conversation_id") != null ? __string(cursor, "matrix_conversation_id") : cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id")),
        _tmpContent,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "depth")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "edited")) != 0,
        __string(cursor, "ancestor_id"),
        _tmpRank,
        __string(cursor, "root_comment"),
        __string(cursor, "status"),
        __contentTypeConverter.toStringSet(__string(cursor, "tags")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "time")),
        __string(cursor, "user_id"),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "written_at")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "published")) != 0,
        __contentTypeConverter.toAdditionalCommentDataRemote(__string(cursor, "additional_data")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "strict_mode")) != 0,
        cursor.isNull(_cursorIndexOfStars) ? null : cursor.getInt(_cursorIndexOfStars),
        cursor.isNull(_cursorIndexOfFeatured) ? null : cursor.getInt(_cursorIndexOfFeatured) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_reported")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_blitz_comment")) != 0);
  }

  /**
   * Maps a UserEntity row; tokenExpiration stays null when the column is NULL, and the converter
   * decodes ssoData.
   */
  private UserEntity __entityCursorConverter_landaZoCoreDataLocalModelEntityUserEntity(
      Cursor cursor) {
    final int _cursorIndexOfTokenExpiration = CursorUtil.getColumnIndexOrThrow(cursor, "tokenExpiration");
    return new UserEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        __string(cursor, "displayName"),
        __string(cursor, "imageId"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isJournalist")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isModerator")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCommunityModerator")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isSuperAdmin")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "registered")) != 0,
        __string(cursor, "userName"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isOnline")) != 0,
        cursor.isNull(_cursorIndexOfTokenExpiration) ? null : cursor.getLong(_cursorIndexOfTokenExpiration),
        __contentTypeConverter.toSSODataRemote(__string(cursor, "ssoData")),
        __string(cursor, "ssoPrimaryKey"),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isMuted")) != 0);
  }

  /**
   * The comment row with its relations: its author, the comment it replies to, that comment's
   * author's name, and its state in the row's view. Called inside
   * the query's transaction.
   */
  private CommentWithRelationsEntity __commentWithRelations(Cursor cursor) {
    // The entity is read first, because its user id, parent id and conversation id drive the
    // lookups below.
    final CommentEntity _comment = __entityCursorConverter_landaZoCoreDataLocalModelEntityCommentEntity(cursor);
    final UserEntity _user = __userById(_comment.getUserId());
    CommentEntity _parent = null;
    // The parent is looked up in the CommentEntity table by ancestor_id and the plain conversation
    // id, so it is found whichever view the reply row came from; a parent that is not stored
    // leaves _parent null.
    if (_comment.getParentId() != null) {
      final List<CommentEntity> _parents = __readList(__acquire(
          "SELECT * FROM `CommentEntity` WHERE `comment_id` = ? AND `conversation_id` = ? LIMIT 1",
          _comment.getParentId(), _comment.getConversationId()), __commentReader);
      _parent = _parents.isEmpty() ? null : _parents.get(0);
    }
    // Only the parent author's user name is kept; it is null when the parent or its author is not
    // stored.
    final UserEntity _parentUser = _parent == null ? null : __userById(_parent.getUserId());
    CommentEmbeddedViewState _viewState = null;
    // view_type decides whether the row carries view state: a row without it, such as one from
    // CommentEntity, gets a null view state.
    final String _viewType = __string(cursor, "view_type");
    if (_viewType != null) {
      _viewState = new CommentEmbeddedViewState(
          __contentTypeConverter.toCommentViewType(_viewType),
          __string(cursor, "sort_path"),
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "replies_count")),
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "total_replies_count")),
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "next_offset")),
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "has_next")) != 0,
          cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_hidden")) != 0);
    }
    return new CommentWithRelationsEntity(_comment, _user, _parent,
        _parentUser == null ? null : _parentUser.getUserName(), _viewState);
  }

  /**
   * Returns null for a null id or an unknown user; LIMIT 1 keeps a single row.
   */
  private UserEntity __userById(String userId) {
    if (userId == null) {
      return null;
    }
    final List<UserEntity> _users = __readList(__acquire(
        "SELECT * FROM `UserEntity` WHERE `id` = ? LIMIT 1", userId), new RowReader<UserEntity>() {
          @Override
          public UserEntity read(Cursor cursor) {
            return __entityCursorConverter_landaZoCoreDataLocalModelEntityUserEntity(cursor);
          }
        });
    return _users.isEmpty() ? null : _users.get(0);
  }

  @Override
  public Flow<List<CommentEntity>> observeAll(final String conversationId,
      final CommentViewType viewType) {
    // Emits every comment of one view, highest sort_path first, and emits again after any change
    // to COMMENT_TABLES.
    final RoomSQLiteQuery _statement = __acquire("\n"
            + "        SELECT * FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "        ORDER BY sort_path DESC\n"
            + "        ", __viewConversationId(conversationId, viewType));
    return __flow(false, COMMENT_TABLES, _statement, __commentReader);
  }

  @Override
  public Flow<List<CommentEntity>> observeWindow(final String conversationId,
      final CommentViewType viewType, final String lower, final String upper) {
    // The lower bound is inclusive and the upper is exclusive: with lower "b" and upper "d", sort
    // paths "b" and "c" are emitted but "d" is not.
    final RoomSQLiteQuery _statement = __acquire("\n"
            + "        SELECT * FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND sort_path >= ?\n"
            + "          AND sort_path < ?\n"
            + "        ORDER BY sort_path DESC\n"
            + "        ", __viewConversationId(conversationId, viewType), lower, upper);
    return __flow(false, COMMENT_TABLES, _statement, __commentReader);
  }

  /**
   * The query gives sort_path and view_type, one row per view of viewTypes the comment has a state in; the view is read
   * from view_type where the row gives it, else it is CONVERSATION, the view that real-time
   * comments are placed in.
   */
  @Override
  public Object getSortPathsForComment(final String conversationId, final String commentId,
      final List<? extends CommentViewType> viewTypes,
      final Continuation<? super List<CommentSortPathInfo>> $completion) {
    // Matches matrix_conversation_id, the plain conversation id, so one query reaches the comment
    // in every listed view; the reader drops rows with a NULL sort_path.
    final RoomSQLiteQuery _statement = __acquire(
        "SELECT sort_path, view_type FROM comments WHERE matrix_conversation_id = ? AND comment_id = ? AND view_type IN (?*)",
        conversationId, commentId, viewTypes);
    return __execute(false, _statement, new RowReader<CommentSortPathInfo>() {
      @Override
      public CommentSortPathInfo read(Cursor cursor) {
        final String _sortPath = __string(cursor, "sort_path");
        if (_sortPath == null) {
          return null;
        }
        final CommentViewType _viewType = __contentTypeConverter.toCommentViewType(__string(cursor, "view_type"));
        return new CommentSortPathInfo(commentId, _viewType == null ? CommentViewType.CONVERSATION : _viewType, _sortPath);
      }
    }, false, $completion);
  }

  @Override
  public Object getMaxRootSortPath(final String conversationId, final CommentViewType viewType,
      final Continuation<? super String> $completion) {
    // The highest sort_path in the view, or null when the view has no comments.
    return __execute(false, __acquire(
        "SELECT sort_path FROM comments WHERE conversation_id = ? ORDER BY sort_path DESC LIMIT 1",
        __viewConversationId(conversationId, viewType)), __firstColumn, true, $completion);
  }

  @Override
  public Object getMinNegativeRootSortPath(final String conversationId,
      final CommentViewType viewType, final Continuation<? super String> $completion) {
    // The lowest sort_path in the view. The result is null when the view is empty or when that
    // first row's sort_path is NULL, because __readList drops null items.
    return __execute(false, __acquire(
        "SELECT sort_path FROM comments WHERE conversation_id = ? ORDER BY sort_path ASC LIMIT 1",
        __viewConversationId(conversationId, viewType)), __firstColumn, true, $completion);
  }

  @Override
  public Object getMaxChildSortPath(final String conversationId, final CommentViewType viewType,
      final String parentId, final Continuation<? super String> $completion) {
    // The highest sort_path among the direct replies to parentId in the view, or null when it has
    // none.
    return __execute(false, __acquire("\n"
            + "        SELECT sort_path FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND ancestor_id = ?\n"
            + "        ORDER BY sort_path DESC LIMIT 1\n"
            + "        ", __viewConversationId(conversationId, viewType), parentId), __firstColumn, true, $completion);
  }

  @Override
  public Object getMinNegativeChildSortPath(final String conversationId,
      final CommentViewType viewType, final String parentId, final String parentSortPath,
      final Continuation<? super String> $completion) {
    // The lowest sort_path among parentId's direct replies that sort strictly below
    // parentSortPath, or null when there is none.
    return __execute(false, __acquire("\n"
            + "        SELECT sort_path FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND ancestor_id = ?\n"
            + "          AND sort_path < ?\n"
            + "        ORDER BY sort_path ASC LIMIT 1\n"
            + "        ", __viewConversationId(conversationId, viewType), parentId, parentSortPath), __firstColumn, true, $completion);
  }

  @Override
  public Object countDirectRepliesForParents(final String conversationId,
      final CommentViewType viewType, final List<String> parentIds,
      final Continuation<? super List<ParentCountRow>> $completion) {
    // One row per parent that has replies in the view; a parent with no replies is absent from the
    // list rather than counted as zero.
    return __execute(false, __acquire("\n"
            + "        SELECT ancestor_id, COUNT(*) AS count\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND ancestor_id IN (?*)\n"
            + "        GROUP BY ancestor_id\n"
            + "        ", __viewConversationId(conversationId, viewType), parentIds), new RowReader<ParentCountRow>() {
          @Override
          public ParentCountRow read(Cursor cursor) {
            return new ParentCountRow(cursor.getString(0), cursor.getInt(1));
          }
        }, false, $completion);
  }

  @Override
  public Object countVisibleDirectRepliesForParents(final String conversationId,
      final CommentViewType viewType, final List<String> parentIds,
      final Continuation<? super List<ParentVisibleCountRow>> $completion) {
    // Counts only replies with is_blocked_user, spot_im_deleted, deleted and is_hidden all 0; a
    // parent with no such reply is absent from the result.
    return __execute(false, __acquire("\n"
            + "        SELECT ancestor_id, COUNT(*) AS count\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND ancestor_id IN (?*)\n"
            + "          AND is_blocked_user = 0\n"
            + "          AND spot_im_deleted = 0\n"
            + "          AND deleted = 0\n"
            + "          AND is_hidden = 0\n"
            + "        GROUP BY ancestor_id\n"
            + "        ", __viewConversationId(conversationId, viewType), parentIds), new RowReader<ParentVisibleCountRow>() {
          @Override
          public ParentVisibleCountRow read(Cursor cursor) {
            return new ParentVisibleCountRow(cursor.getString(0), cursor.getInt(1));
          }
        }, false, $completion);
  }

  @Override
  public Object insert(final CommentEntity comment, final Continuation<? super Long> $completion) {
    // Returns the row id the adapter reports for the written row; under OR REPLACE, a clash
    // replaces the stored row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(comment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<CommentEntity> comments,
      final Continuation<? super List<Long>> $completion) {
    // Writes all comments in one transaction, so either all of them are stored or none are; the
    // ids come back in the order of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCommentEntity.insertAndReturnIdsList(comments);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final CommentEntity comment, final Continuation<? super Unit> $completion) {
    // Like insert, but returns no row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentEntity.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String conversationId, final String commentId,
      final Continuation<? super Unit> $completion) {
    // Matches matrix_conversation_id, so the comment is removed from every view of the
    // conversation at once.
    return __update("DELETE FROM comments WHERE matrix_conversation_id = ? AND comment_id = ?",
        $completion, conversationId, commentId);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Deletes every row of the comments view, across all conversations and views.
    return __update("DELETE FROM comments", $completion);
  }

  @Override
  public Object hideCommentReplies(final String conversationId, final String commentId,
      final CommentViewType viewType, final Continuation<? super Unit> $completion) {
    // Hides the direct replies of commentId in one view. The view is bound twice, first through
    // the view's conversation id and then as view_type, in the order of the placeholders.
    return __update("\n"
            + "        UPDATE comments\n"
            + "           SET is_hidden = 1\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND view_type IN (?)\n"
            + "           AND ancestor_id = ?\n"
            + "        ", $completion, __viewConversationId(conversationId, viewType), viewType, commentId);
  }

  @Override
  public Object showHiddenCommentsWithLimit(final String conversationId, final String parentId,
      final int count, final CommentViewType viewType,
      final Continuation<? super Unit> $completion) {
    // Reveals at most count hidden, visible replies of parentId, starting with those of highest
    // sort_path. count is bound twice, and a count of 0 or less gives LIMIT -1, which SQLite reads
    // as no limit. Example: with five such replies and count 2, the two with the highest sort_path
    // are shown.
    return __update("\n"
            + "        UPDATE comments\n"
            + "           SET is_hidden = 0\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND view_type IN (?)\n"
            + "           AND ancestor_id = ?\n"
            + "           AND is_blocked_user = 0\n"
            + "           AND spot_im_deleted = 0\n"
            + "           AND deleted = 0\n"
            + "           AND is_hidden = 1\n"
            + "           AND comment_id IN (\n"
            + "             SELECT c2.comment_id\n"
            + "             FROM comments c2\n"
            + "             WHERE c2.conversation_id = ?\n"
            + "               AND c2.view_type IN (?)\n"
            + "               AND c2.ancestor_id = ?\n"
            + "               AND c2.is_blocked_user = 0\n"
            + "               AND c2.spot_im_deleted = 0\n"
            + "               AND c2.deleted = 0\n"
            + "               AND c2.is_hidden = 1\n"
            + "             ORDER BY c2.sort_path DESC\n"
            + "             LIMIT CASE WHEN ? > 0 THEN ? ELSE -1 END\n"
            + "           )\n"
            + "        ", $completion, __viewConversationId(conversationId, viewType), viewType, parentId, __viewConversationId(conversationId, viewType), viewType,
        parentId, count, count);
  }

  @Override
  public Object showHiddenComments(final String conversationId, final String parentId,
      final CommentViewType viewType, final Continuation<? super Unit> $completion) {
    // Reveals every reply of parentId in the view, with no check of blocked, deleted or hidden
    // state.
    return __update("\n"
            + "        UPDATE comments\n"
            + "           SET is_hidden = 0\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND view_type IN (?)\n"
            + "           AND ancestor_id = ?\n"
            + "       ", $completion, __viewConversationId(conversationId, viewType), viewType, parentId);
  }

  @Override
  public Object getPageAfter(final String conversationId, final CommentViewType viewType,
      final String after, final int limit, final Continuation<? super List<String>> $completion) {
    // A page of sort paths starting at after (inclusive) and going up. Example: with paths a, b, c
    // and d, after "b" and limit 2 give [b, c].
    return __execute(true, __acquire("\n"
            + "        SELECT *\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND sort_path >= ?\n"
            + "          AND view_type = ?\n"
            + "        ORDER BY sort_path ASC\n"
            + "        LIMIT ?\n"
            + "        ", __viewConversationId(conversationId, viewType), after, viewType, limit), __sortPathColumn, false, $completion);
  }

  @Override
  public Object getPageBefore(final String conversationId, final CommentViewType viewType,
      final String before, final int limit, final Continuation<? super List<String>> $completion) {
    // The mirror of getPageAfter, going down from before (inclusive): with paths a, b, c and d,
    // before "c" and limit 2 give [c, b].
    return __execute(true, __acquire("\n"
            + "        SELECT *\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND sort_path <= ?\n"
            + "          AND view_type = ?\n"
            + "        ORDER BY sort_path DESC\n"
            + "        LIMIT ?\n"
            + "        ", __viewConversationId(conversationId, viewType), before, viewType, limit), __sortPathColumn, false, $completion);
  }

  @Override
  public Object getCommentWithUserById(final String commentId,
      final Continuation<? super CommentWithRelationsEntity> $completion) {
    // Searches every view and conversation and returns the first row SQLite yields, or null; it
    // runs in a transaction for the relation reads.
    return __execute(true, __acquire("\n"
            + "        SELECT *\n"
            + "        FROM comments\n"
            + "        WHERE comment_id = ?\n"
            + "        LIMIT 1\n"
            + "        ", commentId), __relationsReader, true, $completion);
  }

  @Override
  public Object getExistingIds(final String conversationId, final List<String> ids,
      final Continuation<? super List<String>> $completion) {
    // Binds the plain conversationId, which __viewConversationId gives for the CONVERSATION view,
    // so only ids stored in that view are returned.
    return __execute(false, __acquire("\n"
            + "        SELECT comment_id\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ?\n"
            + "          AND comment_id IN (?*)\n"
            + "        ", conversationId, ids), __firstColumn, false, $completion);
  }

  @Override
  public Object getReportedIds(final String conversationId, final List<String> ids,
      final Continuation<? super List<String>> $completion) {
    // Reads the CommentEntity table directly, where conversation_id is the plain id, so the
    // reported flag is checked once per comment whatever its views.
    return __execute(false, __acquire("SELECT comment_id FROM CommentEntity WHERE conversation_id = ? AND is_reported = 1 AND comment_id IN (?*)",
        conversationId, ids), __firstColumn, false, $completion);
  }

  @Override
  public Object getCommentWithRelationsById(final String conversationId, final String commentId,
      final CommentViewType viewType,
      final Continuation<? super CommentWithRelationsEntity> $completion) {
    // The one row of commentId in the given view, with its author, parent and view state, or null
    // when there is none.
    return __execute(true, __acquire("\n"
            + "        SELECT *\n"
            + "          FROM comments\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND comment_id = ?\n"
            + "           AND view_type = ?\n"
            + "         LIMIT 1\n"
            + "        ", __viewConversationId(conversationId, viewType), commentId, viewType), __relationsReader, true, $completion);
  }

  @Override
  public Object getCommentSortPathById(final String conversationId, final String commentId,
      final CommentViewType viewType, final Continuation<? super String> $completion) {
    // The comment's sort_path in one view, or null when the comment is absent or its sort_path is
    // NULL.
    return __execute(false, __acquire("\n"
            + "        SELECT DISTINCT sort_path\n"
            + "          FROM comments\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND view_type = ?\n"
            + "           AND comment_id = ?\n"
            + "         LIMIT 1\n"
            + "        ", __viewConversationId(conversationId, viewType), viewType, commentId), __firstColumn, true, $completion);
  }

  @Override
  public Object removeBlitzStatus(final String conversationId, final String commentId,
      final Continuation<? super Unit> $completion) {
    // The comment id is passed first to match the order of the placeholders; the conversation id
    // is bound as given, without a view suffix.
    return __update("\n"
            + "        UPDATE comments\n"
            + "           SET blitz_auth_callback_url = NULL,\n"
            + "               blitz_reward_amount = NULL,\n"
            + "               blitz_reward_status = NULL\n"
            + "         WHERE comment_id = ?\n"
            + "           AND conversation_id = ?\n"
            + "        ", $completion, commentId, conversationId);
  }

  @Override
  public Object getParentsThreadRows(final String conversationId, final CommentViewType viewType,
      final List<String> ids, final Continuation<? super List<ParentThreadRow>> $completion) {
    // ids come first because the list's "(?*)" precedes the other placeholders, and __acquire
    // binds arguments in the order given.
    return __execute(true, __acquire("\n"
            + "        SELECT *\n"
            + "          FROM comments\n"
            + "         WHERE comment_id IN (?*)\n"
            + "           AND conversation_id = ?\n"
            + "           AND view_type = ?\n"
            + "        ", ids, __viewConversationId(conversationId, viewType), viewType), new RowReader<ParentThreadRow>() {
          @Override
          public ParentThreadRow read(Cursor cursor) {
            return new ParentThreadRow(
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "comment_id")),
                __string(cursor, "ancestor_id"),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "depth")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "replies_count")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "next_offset")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "has_next")) != 0);
          }
        }, false, $completion);
  }

  @Override
  public Object getCommentById(final String commentId,
      final Continuation<? super CommentEntity> $completion) {
    // A row from any view, read without relations; null when no row has this id.
    return __execute(false, __acquire("\n"
            + "        SELECT *\n"
            + "        FROM comments\n"
            + "        WHERE comment_id = ?\n"
            + "        LIMIT 1\n"
            + "        ", commentId), __commentReader, true, $completion);
  }

  @Override
  public Object report(final String conversationId, final String commentId,
      final Continuation<? super Unit> $completion) {
    // Binds the conversation id as given, with no view suffix.
    return __update("\n"
            + "            UPDATE comments\n"
            + "            SET is_reported = 1\n"
            + "            WHERE conversation_id = ? AND comment_id = ?\n"
            + "    ", $completion, conversationId, commentId);
  }

  @Override
  public Object setReported(final String conversationId, final Set<String> commentIds,
      final Continuation<? super Unit> $completion) {
    // Marks every id of the set in one statement; the set expands to one placeholder per id.
    return __update("\n"
            + "        UPDATE comments\n"
            + "           SET is_reported = 1\n"
            + "         WHERE conversation_id = ?\n"
            + "           AND comment_id IN (?*)\n"
            + "        ", $completion, conversationId, commentIds);
  }

  @Override
  public Flow<List<CommentWithRelationsEntity>> observePreConversationComments(
      final String conversationId, final CommentViewType viewType) {
    // Emits a list of at most one comment: the first pre-conversation comment (pre_conv_comment =
    // 1) of the view, with its relations. It emits again on each change to the watched tables.
    final RoomSQLiteQuery _statement = __acquire("\n"
            + "        SELECT *\n"
            + "        FROM comments\n"
            + "        WHERE conversation_id = ? AND view_type = ? AND pre_conv_comment = 1\n"
            + "        LIMIT 1\n"
            + "        ", __viewConversationId(conversationId, viewType), viewType);
    return __flow(true, new String[] {"CommentEntity", "UserEntity", "comments"}, _statement, __relationsReader);
  }

  /**
   * Declares no type converters for Room to supply, since the DAO creates its own converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
