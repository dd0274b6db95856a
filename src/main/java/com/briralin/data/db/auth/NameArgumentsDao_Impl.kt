/*
 * Implements NameArgumentsDao on the nameArguments table: it saves one row per id, clears the
 * table, and fetches a row by id. Every public method wraps a companion helper in performBlocking.
 * The two writes get a writable connection inside a transaction, and the lookup gets a read-only
 * one outside a transaction. Saving goes through the upsert adapter set up in init.
 * OffsetDateTimeConverter turns each timestamp into a Long on the way in and back into an
 * OffsetDateTime on the way out.
 */
package com.briralin.data.db.auth

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class NameArgumentsDao_Impl(
  __db: RoomDatabase,
) : NameArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Tries the INSERT first and falls back to the UPDATE on a primary-key clash, so two saves with
   * id "x" leave one row with the later values.
   */
  private val __upsertAdapterOfNameArgumentsEntity: EntityUpsertAdapter<NameArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfNameArgumentsEntity = EntityUpsertAdapter<NameArgumentsEntity>(
        object : EntityInsertAdapter<NameArgumentsEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `nameArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: NameArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        },
        object : EntityDeleteOrUpdateAdapter<NameArgumentsEntity>() {
          protected override fun createQuery(): String =
              "UPDATE `nameArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: NameArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            // Slot 4 repeats the id for the WHERE clause, while slot 1 writes the same key back,
            // so the row keeps its identity.
            statement.bindText(4, entity.id)
          }
        }
    )
  }

  /**
   * Runs inside a transaction, so the insert attempt and any fallback update commit or fail
   * together.
   */
  public override fun insertArgument(argument: NameArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertNameArgumentLambda(this@NameArgumentsDao_Impl, argument, _connection)
    }
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection ->
      deleteAllNameArguments(_connection)
    }
  }

  /**
   * Yields null when no row has this id.
   */
  public override fun getArgument(id: String): NameArgumentsEntity? {
    return performBlocking(__db, true, false) { _connection ->
      queryNameArgument(id, _connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertNameArgumentLambda(
      this_: NameArgumentsDao_Impl,
      argument: NameArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      this_.__upsertAdapterOfNameArgumentsEntity.upsert(_connection, argument)
    }

    /**
     * Prepares, binds and steps one statement, and the use block closes it whether the lambda
     * returns or throws.
     */
    private fun queryNameArgument(id: String, _connection: SQLiteConnection): NameArgumentsEntity? {
      val _sql: String = "SELECT * FROM nameArguments WHERE id = ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are found by name, and a missing column throws instead of returning
        // misread data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Because id is the primary key, at most one row matches, so a single step decides between
        // building an entity and returning null.
        val _result: NameArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // Converts the stored Long back with the same converter that produced it in bind.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = NameArgumentsEntity(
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

    /**
     * Removes every row, because the DELETE has no WHERE clause.
     */
    private fun deleteAllNameArguments(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM nameArguments"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }
}
