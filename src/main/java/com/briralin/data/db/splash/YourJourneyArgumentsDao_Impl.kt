/*
 * Implements YourJourneyArgumentsDao with hand-written SQL over the yourJourneyArguments table,
 * keyed by string id. insertArgument and deleteArguments use a writable connection inside a
 * transaction. insertArgument goes through an upsert adapter that combines the insert and update
 * adapters, and deleteArguments clears every row. getArgument uses a read-only connection without
 * a transaction. It binds the id, reads at most one row and rebuilds the entity, converting the
 * stored long timestamp back to an OffsetDateTime.
 */
package com.briralin.data.db.splash

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("ktlint")
public class YourJourneyArgumentsDao_Impl(
  __db: RoomDatabase,
) : YourJourneyArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfYourJourneyArgumentsEntity:
      EntityUpsertAdapter<YourJourneyArgumentsEntity>

  init {
    this.__db = __db
    // The insert adapter is tried first. A primary-key conflict on an existing id switches the
    // upsert to the update adapter, so saving the same id twice leaves one row holding the newer
    // values.
    this.__upsertAdapterOfYourJourneyArgumentsEntity = EntityUpsertAdapter<YourJourneyArgumentsEntity>(YourJourneyArgumentsInsertAdapter(),
        YourJourneyArgumentsDeleteOrUpdateAdapter())
  }

  public override fun insertArgument(argument: YourJourneyArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfYourJourneyArgumentsEntity.upsert(_connection, argument)
    }
  }

  public override fun deleteArguments() {
    // Deletes all rows regardless of id. Running it on an already empty table has no effect.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM yourJourneyArguments")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArgument(id: String): YourJourneyArgumentsEntity? {
    val _sql: String = "SELECT * FROM yourJourneyArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column indices are resolved by name. A column missing from the result makes this throw
        // before step() is called.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: YourJourneyArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = YourJourneyArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
