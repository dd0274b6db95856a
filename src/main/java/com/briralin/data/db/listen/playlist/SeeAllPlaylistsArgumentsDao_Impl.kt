/*
 * Keeps one row per string id in `seeAllPlaylistsArguments`, holding a mapped-arguments string and
 * a timestamp. Each public method passes a lambda to performBlocking, which supplies a SQLite
 * connection. The lambda calls a private companion function that prepares, runs and closes its
 * statement. The timestamp is written as a Long through OffsetDateTimeConverter.fromOffsetDateTime
 * and read back with fromLong, so these two paths must stay matched.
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
class SeeAllPlaylistsArgumentsDao_Impl(
  __db: RoomDatabase,
) : SeeAllPlaylistsArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertArgument call.
   */
  private val __upsertAdapterOfSeeAllPlaylistsArgumentsEntity: EntityUpsertAdapter<SeeAllPlaylistsArgumentsEntity>
  init {
    this.__db = __db
    // Upsert tries the INSERT first and falls back to the UPDATE when the id already exists. For
    // example, saving id "a" twice leaves one row holding the second call's values.
    this.__upsertAdapterOfSeeAllPlaylistsArgumentsEntity = EntityUpsertAdapter<SeeAllPlaylistsArgumentsEntity>(object : EntityInsertAdapter<SeeAllPlaylistsArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `seeAllPlaylistsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllPlaylistsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SeeAllPlaylistsArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `seeAllPlaylistsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllPlaylistsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The same id also fills the WHERE placeholder, so an update rewrites the row in place and
        // never changes its key.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun deleteArguments() {
    // The flags mean a writable connection inside a transaction.
    performBlocking(__db, false, true) { _connection -> deleteArguments(_connection) }
  }

  public override fun insertArgument(argument: SeeAllPlaylistsArgumentsEntity) {
    performBlocking(__db, false, true) { _connection -> upsertArgument(this, argument, _connection) }
  }

  public override fun getArgument(id: String): SeeAllPlaylistsArgumentsEntity? {
    // The flags mean a read-only connection with no transaction, and the lambda's result is
    // returned unchanged.
    return performBlocking(__db, true, false) { _connection -> getArgument(id, _connection) }
  }

  public companion object {
    /**
     * This list is empty because OffsetDateTimeConverter is called directly, so no converter
     * instance has to be provided.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * A companion function has no `this`, so the DAO is passed in to reach its private upsert
     * adapter.
     */
    private fun upsertArgument(
      __dao: SeeAllPlaylistsArgumentsDao_Impl,
      entity: SeeAllPlaylistsArgumentsEntity,
      _connection: SQLiteConnection,
    ) {
      __dao.__upsertAdapterOfSeeAllPlaylistsArgumentsEntity.upsert(_connection, entity)
    }

    private fun deleteArguments(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM seeAllPlaylistsArguments"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the unfiltered DELETE and removes every row. On an empty table it
        // changes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun getArgument(id: String, _connection: SQLiteConnection): SeeAllPlaylistsArgumentsEntity? {
      val _sql: String = "SELECT * FROM seeAllPlaylistsArguments WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Each of these lookups throws if the result lacks the named column, before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: SeeAllPlaylistsArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = SeeAllPlaylistsArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing in finally releases the statement on the null path and also when a read or
        // conversion throws.
        _stmt.close()
      }
    }
  }
}
