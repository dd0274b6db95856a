/*
 * Implements TrackDetailArgumentsDao on `trackDetailArguments` with hand-bound SQLite statements.
 * Each public method runs a companion function inside performBlocking. The writes use a writable
 * connection in a transaction, while the read uses a read-only connection without one. Timestamps
 * cross the database boundary as Long values through OffsetDateTimeConverter, in both directions.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter

import com.briralin.data.db.OffsetDateTimeConverter

import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class TrackDetailArgumentsDao_Impl(
  __db: RoomDatabase,
) : TrackDetailArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Assigned in init and shared by all upserts.
   */
  private val __upsertAdapterOfTrackDetailArgumentsEntity: EntityUpsertAdapter<TrackDetailArgumentsEntity>
  init {
    this.__db = __db
    // On a primary-key conflict the insert is retried as the UPDATE below. For example, upserting
    // id "t1" when it already exists replaces that row's mappedArguments and timestamp.
    this.__upsertAdapterOfTrackDetailArgumentsEntity = EntityUpsertAdapter<TrackDetailArgumentsEntity>(object : EntityInsertAdapter<TrackDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `trackDetailArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrackDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<TrackDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `trackDetailArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // Binding id to both SET and WHERE keeps the key unchanged on update.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: TrackDetailArgumentsEntity) {
    // The write runs in a transaction.
    performBlocking(__db, false, true) { _connection -> upsertArgument(this, argument, _connection) }
  }

  public override fun getArgument(id: String): TrackDetailArgumentsEntity? {
    // The read runs on a read-only connection, and null passes through when no row matches.
    return performBlocking(__db, true, false) { _connection -> getArgument(id, _connection) }
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection -> deleteArguments(_connection) }
  }

  public companion object {
    /**
     * Nothing needs providing here, because the converter is invoked directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * The DAO is taken as a parameter because the companion cannot reach the instance's private
     * adapter otherwise.
     */
    private fun upsertArgument(
      __dao: TrackDetailArgumentsDao_Impl,
      entity: TrackDetailArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      __dao.__upsertAdapterOfTrackDetailArgumentsEntity.upsert(_connection, entity)
    }

    private fun getArgument(id: String, _connection: SQLiteConnection): TrackDetailArgumentsEntity? {
      val _sql: String = "SELECT * FROM trackDetailArguments WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // These lookups throw if a selected column is missing, before any row is stepped.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TrackDetailArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = TrackDetailArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Runs whether the method returns or throws, so the statement is always released.
        _stmt.close()
      }
    }

    private fun deleteArguments(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM trackDetailArguments"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step executes the unfiltered DELETE, which clears the table and is harmless when it
        // is already empty.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
