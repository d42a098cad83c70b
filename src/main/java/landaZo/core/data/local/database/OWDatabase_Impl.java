/*
 * Supplies Room with everything the OWDatabase declaration asks for. createOpenHelper gives Room a
 * RoomOpenHelper whose delegate builds the schema on first open and drops all of it on a
 * destructive migration. The delegate also runs registered callbacks at create, open and
 * destructive-migration time. createInvalidationTracker lists the five tables and links the
 * comments view to the two tables it reads. Each DAO getter builds its implementation on its first
 * call and returns that same instance afterwards. clearAll empties all five tables in one
 * transaction.
 */
package landaZo.core.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's annotation processor gives a database (no processor runs in
 * this build). The schema fits the SQL of the DAOs: comment rows live in `CommentEntity`, their
 * per-view state (view type, sort path, counts, hidden flag) in `comment_view_state`, and
 * `comments`, which the comment queries read and update, is a view that joins the two; its
 * INSTEAD OF triggers send updates and deletes to the tables.
 */
public final class OWDatabase_Impl extends OWDatabase {
  /**
   * Each DAO field is filled at most once, by its getter. volatile makes a write from one thread
   * visible to the unlocked null check in another.
   */
  private volatile NotificationDao _notificationDao;

  private volatile ConversationDao _conversationDao;

  private volatile CommentDao _commentDao;

  private volatile UserDao _userDao;

  private volatile CommentViewStateDao _commentViewStateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1, the same number as @Database on OWDatabase, so the two
    // must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Comments are keyed by conversation id and comment id together, so one comment id can
        // exist in several conversations. When an insert leaves out is_blocked_user or
        // spot_im_deleted, the column gets 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentEntity` (`comment_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `content` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `depth` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `ancestor_id` TEXT, `rank` TEXT NOT NULL, `root_comment` TEXT, `status` TEXT, `tags` TEXT, `time` REAL NOT NULL, `user_id` TEXT, `written_at` REAL NOT NULL, `published` INTEGER NOT NULL, `additional_data` TEXT, `strict_mode` INTEGER NOT NULL, `stars` INTEGER, `featured` INTEGER, `is_reported` INTEGER NOT NULL, `is_blitz_comment` INTEGER NOT NULL, `is_blocked_user` INTEGER NOT NULL DEFAULT 0, `spot_im_deleted` INTEGER NOT NULL DEFAULT 0, `blitz_auth_callback_url` TEXT, `blitz_reward_amount` INTEGER, `blitz_reward_status` TEXT, PRIMARY KEY(`conversation_id`, `comment_id`))");
        // view_type is part of the key, so one comment can have a separate state row for each
        // view, for example one for CONVERSATION and one for THREAD.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_view_state` (`comment_id` TEXT NOT NULL, `matrix_conversation_id` TEXT NOT NULL, `view_type` TEXT NOT NULL, `sort_path` TEXT NOT NULL, `replies_count` INTEGER NOT NULL, `total_replies_count` INTEGER NOT NULL, `next_offset` INTEGER NOT NULL, `has_next` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, `has_unread_replies` INTEGER NOT NULL, PRIMARY KEY(`matrix_conversation_id`, `comment_id`, `view_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`matrix_conversation_id` TEXT NOT NULL, `comments_count` INTEGER NOT NULL, `has_next` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `sort_by` TEXT, `messages_count` INTEGER NOT NULL, `max_depth` INTEGER NOT NULL, `community_question` TEXT NOT NULL, `read_only` INTEGER NOT NULL, `summary` TEXT, `extract_data` TEXT, `reported_comments` TEXT, `tab_id` TEXT, PRIMARY KEY(`matrix_conversation_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `read` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `conversation_id` TEXT, `liker_id` TEXT, `mentioner_id` TEXT, `message` TEXT, `replier_id` TEXT, `reply` TEXT, `total_count` INTEGER, `users` TEXT, `article_url` TEXT, `description` TEXT, `image_id` TEXT, `seen` INTEGER, `title` TEXT, `topic_name` TEXT, `topic_type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `displayName` TEXT, `imageId` TEXT, `isAdmin` INTEGER NOT NULL, `isJournalist` INTEGER NOT NULL, `isModerator` INTEGER NOT NULL, `isCommunityModerator` INTEGER NOT NULL, `isSuperAdmin` INTEGER NOT NULL, `registered` INTEGER NOT NULL, `userName` TEXT, `isOnline` INTEGER NOT NULL, `tokenExpiration` INTEGER, `ssoData` TEXT, `ssoPrimaryKey` TEXT, `isMuted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per comment and view it has a state in; a comment with no state is in no view.
        // conversation_id is the view's (the conversation's id, with _THREAD in the thread); matrix_conversation_id the conversation's.
        // comment_id comes first: the queries that read a single column read this one.
        db.execSQL("CREATE VIEW IF NOT EXISTS `comments` AS SELECT c.`comment_id`, CASE vs.`view_type` WHEN 'CONVERSATION' THEN c.`conversation_id` ELSE c.`conversation_id` || '_' || vs.`view_type` END AS `conversation_id`, c.`conversation_id` AS `matrix_conversation_id`, c.`content`, c.`deleted`, c.`depth`, c.`edited`, c.`ancestor_id`, c.`rank`, c.`root_comment`, c.`status`, c.`tags`, c.`time`, c.`user_id`, c.`written_at`, c.`published`, c.`additional_data`, c.`strict_mode`, c.`stars`, c.`featured`, c.`is_reported`, c.`is_blitz_comment`, c.`is_blocked_user`, c.`spot_im_deleted`, vs.`sort_path` = (SELECT MIN(f.`sort_path`) FROM `comment_view_state` f WHERE f.`matrix_conversation_id` = vs.`matrix_conversation_id` AND f.`view_type` = vs.`view_type`) AS `pre_conv_comment`, c.`blitz_auth_callback_url`, c.`blitz_reward_amount`, c.`blitz_reward_status`, vs.`view_type`, vs.`sort_path`, vs.`replies_count`, vs.`total_replies_count`, vs.`next_offset`, vs.`has_next`, vs.`is_hidden`, vs.`has_unread_replies` FROM `CommentEntity` c JOIN `comment_view_state` vs ON vs.`comment_id` = c.`comment_id` AND vs.`matrix_conversation_id` = c.`conversation_id`");
        // A SQLite view is read-only without INSTEAD OF triggers, so this trigger turns an UPDATE
        // on comments into updates of the two tables. Only is_reported, the three blitz columns
        // and is_hidden reach storage; a new value for any other view column is dropped. Rows are
        // found by their OLD keys, so changing a key through the view moves nothing. is_hidden
        // changes only on the state row of the updated row's view type.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `comments_update` INSTEAD OF UPDATE ON `comments` BEGIN UPDATE `CommentEntity` SET `is_reported` = NEW.`is_reported`, `blitz_auth_callback_url` = NEW.`blitz_auth_callback_url`, `blitz_reward_amount` = NEW.`blitz_reward_amount`, `blitz_reward_status` = NEW.`blitz_reward_status` WHERE `comment_id` = OLD.`comment_id` AND `conversation_id` = OLD.`matrix_conversation_id`; UPDATE `comment_view_state` SET `is_hidden` = NEW.`is_hidden` WHERE `comment_id` = OLD.`comment_id` AND `matrix_conversation_id` = OLD.`matrix_conversation_id` AND `view_type` = OLD.`view_type`; END");
        // The state row is deleted first, then the comment row only if no state row remains for
        // it. Example: a comment has CONVERSATION and THREAD states. Deleting its THREAD row
        // through the view keeps the CommentEntity row, and deleting the CONVERSATION row
        // afterwards removes it. With the statements swapped, NOT EXISTS would still find the
        // state row that is about to go, and the comment row would be kept.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `comments_delete` INSTEAD OF DELETE ON `comments` BEGIN DELETE FROM `comment_view_state` WHERE `comment_id` = OLD.`comment_id` AND `matrix_conversation_id` = OLD.`matrix_conversation_id` AND `view_type` = OLD.`view_type`; DELETE FROM `CommentEntity` WHERE `comment_id` = OLD.`comment_id` AND `conversation_id` = OLD.`matrix_conversation_id` AND NOT EXISTS (SELECT 1 FROM `comment_view_state` s WHERE s.`comment_id` = OLD.`comment_id` AND s.`matrix_conversation_id` = OLD.`matrix_conversation_id`); END");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The view is dropped along with the tables, which also drops its triggers. Because the
        // CREATE statements use IF NOT EXISTS, a view left in place would keep its old definition
        // on the next createAllTables.
        db.execSQL("DROP VIEW IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `CommentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `comment_view_state`");
        db.execSQL("DROP TABLE IF EXISTS `conversations`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback
        // that queries or observes in onOpen finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Every schema on disk is reported as valid, so no table-by-table comparison with the
        // entities happens on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1e0f3a9b7d4e2a8f6c0b1d3e5a7c90", "b2d4f6a8c0e1a3c5e7b9d1f3a5c7e9b1");
    // The file name comes from the DatabaseConfiguration, so the name given to the database
    // builder decides which file opens. The helper comes from the configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // A view gets no change events of its own. Mapping comments to CommentEntity and
    // comment_view_state makes an observed query on comments re-run after any write to either
    // table, including writes made by the triggers.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    final HashSet<String> _tables = new HashSet<String>(2);
    _tables.add("CommentEntity");
    _tables.add("comment_view_state");
    _viewTables.put("comments", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommentEntity","comment_view_state","conversations","notifications","UserEntity");
  }

  @Override
  public void clearAllTables() {
    // clearAll does blocking disk work, so this check makes it fail on the main thread unless the
    // database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure leaves every table as it was. The
      // comments view holds no rows of its own and empties with its tables.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CommentEntity`");
      _db.execSQL("DELETE FROM `comment_view_state`");
      _db.execSQL("DELETE FROM `conversations`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `UserEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file,
      // and VACUUM then shrinks that file. SQLite refuses VACUUM inside a transaction, so it is
      // skipped while one is still open, for example when clearAll is called inside an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes Room must supply to it. UserDao_Impl's list
    // is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentViewStateDao.class, CommentViewStateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations or migration specs are declared, so this set and the list below are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Double-checked creation: the unlocked read serves every call after the first. The second
    // check under the lock stops two threads that both saw null from building two DAOs.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public CommentDao getCommentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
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
  public CommentViewStateDao getCommentViewStateDao() {
    if (_commentViewStateDao != null) {
      return _commentViewStateDao;
    } else {
      synchronized(this) {
        if(_commentViewStateDao == null) {
          _commentViewStateDao = new CommentViewStateDao_Impl(this);
        }
        return _commentViewStateDao;
      }
    }
  }
}
