/*
 * Runs the user table writes for Room: inserting a user by id, which leaves an existing row
 * untouched, and deleting by id. Both calls go through performBlocking with a writable connection
 * inside a transaction, so the caller blocks until the write ends.
 */
package com.briralin.data.db.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // OR IGNORE skips a row that would break a table constraint instead of throwing.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `users` (`userId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        statement.bindText(1, entity.userId)
      }
    }
  }

  public override fun insertUser(user: UserEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserEntity.insert(_connection, user)
    }
  }

  public override fun deleteUser(userId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM users WHERE userId = ?"
      // use closes the statement even if step throws; an id with no matching row deletes nothing
      // and raises no error.
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
