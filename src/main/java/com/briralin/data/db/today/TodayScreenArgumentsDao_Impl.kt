/*
 * Implements the Today screen arguments DAO on a RoomDatabase, with every call wrapped in a
 * blocking performBlocking unit of work. Each override passes its connection to a companion
 * helper. Writes use a single EntityUpsertAdapter made from the insert and update adapters. Reads
 * and deletes prepare their own statement and close it in finally. Both the database and the
 * adapter are assigned once in init.
 */
package com.briralin.data.db.today

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class TodayScreenArgumentsDao_Impl(
  __db: RoomDatabase,
) : TodayScreenArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Shared across calls; it pairs the INSERT with the UPDATE used when the insert meets an
   * existing id.
   */
  private val __upsertAdapterOfTodayScreenArgumentsEntity:
      EntityUpsertAdapter<TodayScreenArgumentsEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfTodayScreenArgumentsEntity =
        EntityUpsertAdapter<TodayScreenArgumentsEntity>(
            /* insertionAdapter = */
            TodayScreenArgumentsInsertAdapter(),
            /* updateAdapter = */
            TodayScreenArgumentsUpdateAdapter(),
        )
  }

  /**
   * A writable, transactional block, so the insert and any fallback update run as one unit.
   */
  override fun insertArgument(argument: TodayScreenArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertArgumentLambda(this, argument, _connection)
    }
  }

  /**
   * A read-only block with no transaction around the single SELECT.
   */
  override fun getArgument(id: String): TodayScreenArgumentsEntity? =
      performBlocking(__db, true, false) { _connection ->
        getArgumentLambda(id, _connection)
      }

  override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection ->
      deleteArgumentsLambda(_connection)
    }
  }

  companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertArgumentLambda(
      impl: TodayScreenArgumentsDao_Impl,
      arguments: TodayScreenArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      // Inserts a new row, or on a primary-key conflict updates the existing row with the same id,
      // replacing its mapped arguments and timestamp.
      impl.__upsertAdapterOfTodayScreenArgumentsEntity.upsert(_connection, arguments)
    }

    private fun getArgumentLambda(
      id: String,
      _connection: SQLiteConnection,
    ): TodayScreenArgumentsEntity? {
      val _sql: String = "SELECT * FROM todayScreenArguments WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Each column position is found by name and throws when that column is absent from the
        // result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // A false step() means no match and gives null; the primary key on id limits the result to
        // one row.
        val _result: TodayScreenArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          // The stored Long is turned back into an OffsetDateTime through
          // OffsetDateTimeConverter.fromLong.
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = TodayScreenArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
        } else {
          _result = null
        }
        return _result
      } finally {
        // The finally block releases the statement whether the read succeeds or throws.
        _stmt.close()
      }
    }

    private fun deleteArgumentsLambda(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM todayScreenArguments"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once runs the DELETE, which removes every row and returns none.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
