/*
 * Backs the listening-argument DAO with blocking calls on the Room database. An upsert adapter,
 * built once at construction, tries the INSERT first and runs the UPDATE on an id conflict, so
 * saving twice with one id keeps a single replaced row. Deletes and upserts run as write
 * transactions. Lookups run read-only, bind the id, read the three columns by name and build an
 * entity, or return null if no row matches. Timestamps are stored as longs and converted in both
 * directions by OffsetDateTimeConverter.
 */
package com.briralin.data.db.passage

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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PassageListeningArgumentsDao_Impl(
  __db: RoomDatabase,
) : PassageListeningArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfPassageListeningArgumentsEntity:
      EntityUpsertAdapter<PassageListeningArgumentsEntity>
  init {
    this.__db = __db
    // The update binds id at positions 1 and 4, rewriting the key to the same value and matching
    // on it: id "x" gives SET id = 'x' … WHERE id = 'x'.
    this.__upsertAdapterOfPassageListeningArgumentsEntity =
        EntityUpsertAdapter<PassageListeningArgumentsEntity>(
        object : EntityInsertAdapter<PassageListeningArgumentsEntity>() {
          public override fun createQuery(): String =
              "INSERT INTO `passageListeningArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          public override fun bind(statement: SQLiteStatement,
              entity: PassageListeningArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        },
        object : EntityDeleteOrUpdateAdapter<PassageListeningArgumentsEntity>() {
          public override fun createQuery(): String =
              "UPDATE `passageListeningArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          public override fun bind(statement: SQLiteStatement,
              entity: PassageListeningArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            statement.bindText(4, entity.id)
          }
        }
    )
  }

  /**
   * Write mode with a transaction, so the failed insert and the update that follows commit as one
   * step.
   */
  public override fun insertArgument(argument: PassageListeningArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfPassageListeningArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * Clears the whole table whatever the id; with no rows it affects nothing.
   */
  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM passageListeningArguments"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getArgument(id: String): PassageListeningArgumentsEntity? {
    val _sql: String = "SELECT * FROM passageListeningArguments WHERE id = ?"
    // No transaction is needed for a single read-only SELECT.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // getColumnIndexOrThrow fails at once if the result lacks a named column, for example
        // after a schema change.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // id is the primary key, so at most one row comes back; an empty result leaves this null.
        val _result: PassageListeningArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp))
          _result = PassageListeningArgumentsEntity(
              id = _tmpId,
              mappedArguments = _tmpMappedArguments,
              timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
