/*
 * Implements the stretch-goal arguments DAO on a RoomDatabase by running each call as a blocking
 * unit of work through performBlocking. Each override hands the connection it gets to a companion
 * helper. Upserts go through one shared EntityUpsertAdapter built from the insert and update
 * adapters. Reads and deletes each prepare their own SQL statement and close it in a finally
 * block. The database and the adapter are set once in init and reused by every call.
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
class StretchGoalCompletionArgumentsDao_Impl(
  __db: RoomDatabase,
) : StretchGoalCompletionArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertArgument call; it holds both the INSERT and the
   * fallback UPDATE.
   */
  private val __upsertAdapterOfStretchGoalCompletionArgumentsEntity:
      EntityUpsertAdapter<StretchGoalCompletionArgumentsEntity>

  init {
    this.__db = __db
    this.__upsertAdapterOfStretchGoalCompletionArgumentsEntity =
        EntityUpsertAdapter<StretchGoalCompletionArgumentsEntity>(
            /* insertionAdapter = */
            StretchGoalCompletionArgumentsInsertAdapter(),
            /* updateAdapter = */
            StretchGoalCompletionArgumentsUpdateAdapter(),
        )
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so the insert attempt and any fallback
   * update happen as one unit.
   */
  override fun insertArgument(argument: StretchGoalCompletionArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertArgumentLambda(this, argument, _connection)
    }
  }

  /**
   * Runs read-only and outside a transaction, since it only issues a single SELECT.
   */
  override fun getArgument(id: String): StretchGoalCompletionArgumentsEntity? =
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
      impl: StretchGoalCompletionArgumentsDao_Impl,
      arguments: StretchGoalCompletionArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      // Tries the INSERT first; when an existing id causes a primary-key conflict it runs the
      // UPDATE instead, so calling twice with id "a" leaves one row holding the second call's
      // values.
      impl.__upsertAdapterOfStretchGoalCompletionArgumentsEntity.upsert(_connection, arguments)
    }

    private fun getArgumentLambda(
      id: String,
      _connection: SQLiteConnection,
    ): StretchGoalCompletionArgumentsEntity? {
      val _sql: String = "SELECT * FROM stretchGoalCompletionArguments WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are resolved by name from the prepared statement, and the lookup throws
        // if the result lacks any of the three columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // step() returns false when nothing matches, which yields null; because id is the primary
        // key, at most one row can match.
        val _result: StretchGoalCompletionArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          // timestamp is stored as a Long, and OffsetDateTimeConverter.fromLong rebuilds it, the
          // reverse of the fromOffsetDateTime call the adapters use on write.
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = StretchGoalCompletionArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when binding, the column lookup or
        // reading throws.
        _stmt.close()
      }
    }

    private fun deleteArgumentsLambda(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM stretchGoalCompletionArguments"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the DELETE; it returns no rows, and on an empty table it simply
        // changes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
