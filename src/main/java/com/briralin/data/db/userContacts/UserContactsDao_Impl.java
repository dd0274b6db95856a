/*
 * Keeps contacts in the userContacts table through Room. Single-row insert and delete use
 * statements built once in the constructor and reused across calls; getContacts reads the whole
 * table into a list. The list-based methods delegate to UserContactsDao.DefaultImpls, each inside
 * one transaction, so all their writes commit or roll back together. Every method blocks the
 * calling thread and works on the RoomDatabase passed to the constructor.
 */
package com.briralin.data.db.userContacts;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserContactsDao_Impl implements UserContactsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserContactEntity> __insertionAdapterOfUserContactEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  public UserContactsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserContactEntity = new EntityInsertionAdapter<UserContactEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique constraint before inserting, so a
        // conflicting contact is overwritten instead of raising an error.
        return "INSERT OR REPLACE INTO `userContacts` (`phone`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserContactEntity entity) {
        // Parameters are numbered from 1 and follow the column list, phone then name.
        statement.bindString(1, entity.getPhone());
        statement.bindString(2, entity.getName());
      }
    };
    // acquire hands back this one compiled statement while no other caller holds it, so
    // deleteContact must always release it.
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM userContacts WHERE phone = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserContactEntity userContact) {
    // Room rejects this blocking call when the thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserContactEntity.insert(userContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContacts(final List<UserContactEntity> contacts) {
    // Runs the interface's default implementation inside one transaction.
    __db.beginTransaction();
    try {
      // If the default body throws, nothing is marked successful, and endTransaction undoes every
      // write it made.
      UserContactsDao.DefaultImpls.insertContacts(this, contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContacts(final List<String> phones, final List<UserContactEntity> contacts) {
    __db.beginTransaction();
    try {
      // phones and contacts are passed on unchanged; how they pair up is decided in DefaultImpls.
      UserContactsDao.DefaultImpls.updateContacts(this, phones, contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserContactsUpdateResult getContactsDiff(final List<UserContactEntity> contacts) {
    __db.beginTransaction();
    try {
      // The result is kept before success is marked, so reads made inside the body see one
      // consistent snapshot and the value returns after the commit in finally.
      final UserContactsUpdateResult _result = UserContactsDao.DefaultImpls.getContactsDiff(this, contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, phone);
    try {
      __db.beginTransaction();
      try {
        // A phone with no matching row changes nothing and raises no error; the affected-row count
        // is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even when the delete throws, so the shared statement is never left held.
      __preparedStmtOfDeleteContact.release(_stmt);
    }
  }

  @Override
  public List<UserContactEntity> getContacts() {
    final String _sql = "SELECT * FROM userContacts";
    // Zero bind arguments; the pooled query object is returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and a renamed column throws at this
      // point.
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // An empty table yields an empty list, never null.
      final List<UserContactEntity> _result = new ArrayList<UserContactEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserContactEntity _item;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new UserContactEntity(_tmpPhone,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before its query object goes back to the pool.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity uses only column types SQLite binds directly, so no type converters are listed.
    return Collections.emptyList();
  }
}
