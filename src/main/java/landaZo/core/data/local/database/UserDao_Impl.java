/*
 * Implements UserDao on the UserEntity table. Apart from upsertAllWithoutOnline, which defers to
 * UserDao, each suspend method passes its work to CoroutinesRoom.execute and runs it in a write
 * transaction. Fixed SQL is compiled once into SharedSQLiteStatement fields and borrowed per call,
 * and whole entities go through an upsertion adapter. The online-status update builds its SQL on
 * each call to fit the id list. upsert, upsertAll and updateOnlineStatus write isOnline, while
 * upsertUserWithoutOnline keeps the stored value.
 */
package landaZo.core.data.local.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import landaZo.core.data.local.model.entity.UserEntity;
import landaZo.core.data.local.model.entity.UserEntityWithoutOnline;
import landaZo.core.data.remote.model.SSODataRemote;

/**
 * Written by hand in the form Room's annotation processor gives a DAO (no processor runs in this
 * build): the table UserEntity, keyed by id.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Turns SSODataRemote into the text stored in the ssoData column.
   */
  private final ContentTypeConverter __contentTypeConverter = new ContentTypeConverter();

  /**
   * A shared statement is compiled on first acquire and reused after that. Each acquire must be
   * paired with a release so later calls can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpsertUserWithoutOnline;

  private final SharedSQLiteStatement __preparedStmtOfMute;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final EntityUpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpsertUserWithoutOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in a different order from the table, and upsertUserWithoutOnline
        // binds in this order, not in its parameter order. isOnline takes the stored value for an
        // existing id and 1 for a new id. The VALUES are evaluated before REPLACE removes the old
        // row, so the subqueries still see that row.
        return "INSERT OR REPLACE INTO UserEntity (id, displayName, imageId, isAdmin, isModerator, registered, isCommunityModerator, isJournalist, isSuperAdmin, userName, tokenExpiration, ssoData, isOnline, ssoPrimaryKey, isMuted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, (CASE WHEN EXISTS(SELECT 1 FROM UserEntity WHERE id = ?) THEN (SELECT isOnline FROM UserEntity WHERE id = ?) ELSE 1 END), ?, ?)";
      }
    };
    this.__preparedStmtOfMute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE UserEntity SET isMuted = 1 WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from UserEntity";
      }
    };
    // upsert first tries the INSERT below, which has no conflict clause. When the id already
    // exists, the insert fails on the primary key and the adapter runs the UPDATE instead, so the
    // existing row is changed in place.
    this.__upsertionAdapterOfUserEntity = new EntityUpsertionAdapter<UserEntity>(new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `UserEntity` (`id`,`displayName`,`imageId`,`isAdmin`,`isJournalist`,`isModerator`,`isCommunityModerator`,`isSuperAdmin`,`registered`,`userName`,`isOnline`,`tokenExpiration`,`ssoData`,`ssoPrimaryKey`,`isMuted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserEntity entity) {
        __bindUser(stmt, entity);
      }
    }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `UserEntity` SET `id` = ?,`displayName` = ?,`imageId` = ?,`isAdmin` = ?,`isJournalist` = ?,`isModerator` = ?,`isCommunityModerator` = ?,`isSuperAdmin` = ?,`registered` = ?,`userName` = ?,`isOnline` = ?,`tokenExpiration` = ?,`ssoData` = ?,`ssoPrimaryKey` = ?,`isMuted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserEntity entity) {
        __bindUser(stmt, entity);
        // Index 16 is the WHERE id. The SET list has the same order as the INSERT's columns, so
        // __bindUser fills 1 to 15 for both statements.
        stmt.bindString(16, entity.getId());
      }
    });
  }

  /**
   * bindString does not accept null, so a null String is bound as SQL NULL through bindNull.
   */
  private static void __bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Binds in the INSERT's column order, with booleans as 1 or 0. A null tokenExpiration becomes
   * NULL, and so does a null result from the converter.
   */
  private void __bindUser(SupportSQLiteStatement stmt, UserEntity entity) {
    stmt.bindString(1, entity.getId());
    __bindNullable(stmt, 2, entity.getDisplayName());
    __bindNullable(stmt, 3, entity.getImageId());
    stmt.bindLong(4, entity.isAdmin() ? 1 : 0);
    stmt.bindLong(5, entity.isJournalist() ? 1 : 0);
    stmt.bindLong(6, entity.isModerator() ? 1 : 0);
    stmt.bindLong(7, entity.isCommunityModerator() ? 1 : 0);
    stmt.bindLong(8, entity.isSuperAdmin() ? 1 : 0);
    stmt.bindLong(9, entity.getRegistered() ? 1 : 0);
    __bindNullable(stmt, 10, entity.getUserName());
    stmt.bindLong(11, entity.getOnline() ? 1 : 0);
    if (entity.getTokenExpiration() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, entity.getTokenExpiration());
    }
    __bindNullable(stmt, 13, __contentTypeConverter.fromSSODataRemote(entity.getSsoData()));
    __bindNullable(stmt, 14, entity.getSsoPrimaryKey());
    stmt.bindLong(15, entity.isMuted() ? 1 : 0);
  }

  @Override
  public Object upsertUserWithoutOnline(final String id, final String displayName,
      final String imageId, final boolean isAdmin, final boolean isJournalist,
      final boolean isModerator, final boolean isCommunityModerator, final boolean isSuperAdmin,
      final boolean registered, final String userName, final Long tokenExpiration,
      final SSODataRemote ssoData, final String ssoPrimaryKey, final boolean isMuted,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpsertUserWithoutOnline.acquire();
        // The indexes follow the SQL column list: isModerator is bound at 5, before registered,
        // and isJournalist at 8. id is bound three times: at 1 as the key, and at 13 and 14 for
        // the isOnline lookup. There are sixteen placeholders in all.
        _stmt.bindString(1, id);
        __bindNullable(_stmt, 2, displayName);
        __bindNullable(_stmt, 3, imageId);
        _stmt.bindLong(4, isAdmin ? 1 : 0);
        _stmt.bindLong(5, isModerator ? 1 : 0);
        _stmt.bindLong(6, registered ? 1 : 0);
        _stmt.bindLong(7, isCommunityModerator ? 1 : 0);
        _stmt.bindLong(8, isJournalist ? 1 : 0);
        _stmt.bindLong(9, isSuperAdmin ? 1 : 0);
        __bindNullable(_stmt, 10, userName);
        if (tokenExpiration == null) {
          _stmt.bindNull(11);
        } else {
          _stmt.bindLong(11, tokenExpiration);
        }
        __bindNullable(_stmt, 12, __contentTypeConverter.fromSSODataRemote(ssoData));
        _stmt.bindString(13, id);
        _stmt.bindString(14, id);
        __bindNullable(_stmt, 15, ssoPrimaryKey);
        _stmt.bindLong(16, isMuted ? 1 : 0);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released in the outer finally, after the transaction has ended, even
          // if execution throws.
          __preparedStmtOfUpsertUserWithoutOnline.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAllWithoutOnline(final List<UserEntityWithoutOnline> users,
      final Continuation<? super Unit> $completion) {
    // Delegates to the body that UserDao declares for this method; the handling of each
    // UserEntityWithoutOnline is defined there.
    return UserDao.DefaultImpls.upsertAllWithoutOnline(UserDao_Impl.this, users, $completion);
  }

  @Override
  public Object upsert(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction keeps the adapter's insert attempt and any follow-up update together as
        // one unit.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfUserEntity.upsert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<UserEntity> users, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every user in the list is handled the same way inside this single transaction. Either
          // all rows are written or, if one fails, none are. An empty list writes nothing.
          __upsertionAdapterOfUserEntity.upsert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOnlineStatus(final List<String> onlineUserIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the IN list needs one placeholder per id. Every
        // row is updated: listed ids get isOnline 1 and all others get 0. Example: ["a", "b"]
        // gives IN (?,?), so users a and b come online and everyone else goes offline. An empty
        // list gives IN (), which SQLite treats as matching nothing, so every user is set offline.
        // Listed ids with no row are ignored.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE UserEntity\n");
        _stringBuilder.append("            SET isOnline = CASE WHEN id IN (");
        final int _inputSize = onlineUserIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 1 ELSE 0 END\n");
        _stringBuilder.append("        ");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : onlineUserIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object mute(final String userId, final Continuation<? super Unit> $completion) {
    // An id with no row updates nothing and raises no error.
    return __executeUpdate(__preparedStmtOfMute, userId, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Passing null binds nothing, since the DELETE has no placeholder, and every user row is
    // removed.
    return __executeUpdate(__preparedStmtOfClearAll, null, $completion);
  }

  /**
   * Runs a shared UPDATE or DELETE. A non-null id is bound to placeholder 1, so the statement
   * needs exactly one placeholder then, and none when id is null.
   */
  private Object __executeUpdate(final SharedSQLiteStatement statement, final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (id != null) {
          _stmt.bindString(1, id);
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

  /**
   * Reports no converters for Room to supply, because this DAO builds its own ContentTypeConverter
   * in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
