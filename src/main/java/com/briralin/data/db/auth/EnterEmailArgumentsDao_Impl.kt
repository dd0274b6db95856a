/*
 * Stores the email-entry arguments in the enterEmailArguments table and reads them back by id.
 * Each public method passes a companion helper to performBlocking on the held database, which
 * supplies a connection for that helper. The two writes ask for a writable connection inside a
 * transaction, and the lookup asks for a read-only one without a transaction. Saving goes through
 * one upsert adapter built in init, and timestamps are stored as a Long through
 * OffsetDateTimeConverter.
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
public class EnterEmailArgumentsDao_Impl(
  __db: RoomDatabase,
) : EnterEmailArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Runs the INSERT first and switches to the UPDATE when the id already exists, so saving id "a"
   * twice leaves one row holding the second values.
   */
  private val __upsertAdapterOfEnterEmailArgumentsEntity:
      EntityUpsertAdapter<EnterEmailArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfEnterEmailArgumentsEntity = EntityUpsertAdapter<EnterEmailArgumentsEntity>(
        object : EntityInsertAdapter<EnterEmailArgumentsEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `enterEmailArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: EnterEmailArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            // The Long written here is read back with OffsetDateTimeConverter.fromLong in
            // queryEnterEmailArgument.
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        },
        object : EntityDeleteOrUpdateAdapter<EnterEmailArgumentsEntity>() {
          protected override fun createQuery(): String =
              "UPDATE `enterEmailArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: EnterEmailArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            // The id is bound twice: slot 1 sets the key to its current value and slot 4 selects
            // the row to update.
            statement.bindText(4, entity.id)
          }
        }
    )
  }

  public override fun insertArgument(argument: EnterEmailArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertEnterEmailArgumentLambda(this@EnterEmailArgumentsDao_Impl, argument, _connection)
    }
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection ->
      deleteAllEnterEmailArguments(_connection)
    }
  }

  /**
   * Returns null when no row has the given id. The read uses a read-only connection without a
   * transaction.
   */
  public override fun getArgument(id: String): EnterEmailArgumentsEntity? {
    return performBlocking(__db, true, false) { _connection ->
      queryEnterEmailArgument(id, _connection)
    }
  }

  public companion object {
    /**
     * The list is empty because the bind and read code calls OffsetDateTimeConverter directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertEnterEmailArgumentLambda(
      this_: EnterEmailArgumentsDao_Impl,
      argument: EnterEmailArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      this_.__upsertAdapterOfEnterEmailArgumentsEntity.upsert(_connection, argument)
    }

    private fun queryEnterEmailArgument(id: String, _connection: SQLiteConnection):
        EnterEmailArgumentsEntity? {
      val _sql: String = "SELECT * FROM enterEmailArguments WHERE id = ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // SQLite numbers statement parameters from 1.
        _stmt.bindText(_argIndex, id)
        // Each lookup throws if SELECT * does not return that column, so a table without one of
        // these columns fails here instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Only the first row is read, because id is the primary key and at most one row can match.
        val _result: EnterEmailArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = EnterEmailArgumentsEntity(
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

    private fun deleteAllEnterEmailArguments(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM enterEmailArguments"
      // A single step runs the DELETE, which has no WHERE clause and so clears every row. The use
      // block closes the statement even if the step throws.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }
}
