/*
 * Implements the auth-code arguments DAO on Room's SQLiteStatement API. Writes go through an
 * upsert adapter that binds id, mappedArguments and the timestamp as a Long from the converter;
 * reads turn that Long back into an OffsetDateTime. Each method runs inside performBlocking, which
 * supplies the connection, and the statements this class prepares itself are closed in finally
 * blocks.
 */
package com.briralin.data.db.auth

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress(names = ["unchecked", "LocalVariableName", "RedundantVisibilityModifier"])
public class AuthCodeArgumentsDao_Impl(
  __db: RoomDatabase,
) : AuthCodeArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfAuthCodeArgumentsEntity:
      EntityUpsertAdapter<AuthCodeArgumentsEntity>

  init {
    this.__db = __db
    // Room's upsert tries the insert first and runs the update when the id already exists, so a
    // duplicate id replaces the row instead of failing.
    this.__upsertAdapterOfAuthCodeArgumentsEntity = EntityUpsertAdapter<AuthCodeArgumentsEntity>(
        object : EntityInsertAdapter<AuthCodeArgumentsEntity>() {
          protected override fun createQuery(): String = "INSERT INTO `authCodeArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: AuthCodeArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        },
        object : EntityDeleteOrUpdateAdapter<AuthCodeArgumentsEntity>() {
          protected override fun createQuery(): String = "UPDATE `authCodeArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: AuthCodeArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            // The fourth placeholder is the WHERE key, so the row whose id equals entity.id is
            // rewritten in place.
            statement.bindText(4, entity.id)
          }
        },
    )
  }

  /**
   * Writes use a writable connection inside a transaction (read-only false, transaction true).
   */
  public override fun insertArgument(argument: AuthCodeArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfAuthCodeArgumentsEntity.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): AuthCodeArgumentsEntity? {
    val _sql: String = "SELECT * FROM authCodeArguments WHERE id = ?"
    // The read runs read-only and outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name, so the SELECT * order does not matter; a missing column
        // throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: AuthCodeArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = AuthCodeArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM authCodeArguments"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
