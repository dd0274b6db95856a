/*
 * Stores and reads SentToArgumentsEntity rows in the sentToArguments table, one row per string id.
 * Each public method passes its work to performBlocking, which supplies a connection, and a
 * private helper runs the SQL on that connection. Writes go through an upsert adapter built once
 * in init. Reads bind the id, step at most once and rebuild the entity, turning the stored Long
 * back into a timestamp.
 */
package com.briralin.data.db.prayer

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

@Suppress("ClassName", "SimpleRedundantLet", "UNCHECKED_CAST", "LocalVariableName")
public class SentToArgumentsDao_Impl(
  private val __db: RoomDatabase,
) : SentToArgumentsDao {
  /**
   * Built once in init and reused for every write; it pairs an insert adapter with an update
   * adapter for the same table.
   */
  private val __upsertAdapterOfSentToArgumentsEntity: EntityUpsertAdapter<SentToArgumentsEntity>
  init {
    this.__upsertAdapterOfSentToArgumentsEntity = EntityUpsertAdapter<SentToArgumentsEntity>(object : EntityInsertAdapter<SentToArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `sentToArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SentToArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The timestamp column holds the Long that OffsetDateTimeConverter produces; queryArgument
        // turns it back with fromLong.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SentToArgumentsEntity>() {
      // Runs when the insert collides with an existing id. Slot 4 is the WHERE key and gets the
      // same id as slot 1, so the row's key never changes.
      protected override fun createQuery(): String = "UPDATE `sentToArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SentToArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: SentToArgumentsEntity) {
    // Opens the connection writable (read-only false) and inside a transaction (true), so the
    // upsert commits as one unit.
    performBlocking(__db, false, true) { _connection ->
      val _result: Unit = upsertArgument(_connection, argument)
      _result
    }
  }

  /**
   * Opens the connection read-only and outside a transaction; returns null when no row has this
   * id.
   */
  public override fun getArgument(id: String): SentToArgumentsEntity? = performBlocking(__db, true, false) { _connection ->
    val _result: SentToArgumentsEntity? = queryArgument(_connection, id)
    _result
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection -> deleteAllArguments(_connection) }
  }

  private fun upsertArgument(_connection: SQLiteConnection, argument: SentToArgumentsEntity) {
    __upsertAdapterOfSentToArgumentsEntity.upsert(_connection, argument)
  }

  private fun deleteAllArguments(_connection: SQLiteConnection) {
    // Has no WHERE clause, so every row is removed; an already empty table is left as it is.
    val _sql: String = "DELETE FROM sentToArguments"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun queryArgument(_connection: SQLiteConnection, id: String): SentToArgumentsEntity? {
    val _sql: String = "SELECT * FROM sentToArguments WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Column positions are looked up by name in the SELECT * result before stepping, so a
      // missing column throws here instead of reading a wrong slot.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _result: SentToArgumentsEntity?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpMappedArguments: String
        _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
        val _tmpTimestamp: OffsetDateTime
        val _tmp: Long
        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
        _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
        _result = SentToArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty, since this class calls OffsetDateTimeConverter directly and takes no converter
     * instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
