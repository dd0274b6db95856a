/*
 * Implements CalendarDialogArgumentsDao by preparing and binding SQLite statements against the
 * calendarDialogArguments table itself. Every public method passes a lambda to performBlocking,
 * which hands a connection to one of the private companion helpers. A single upsert adapter,
 * created in init, serves all insertArgument calls. OffsetDateTimeConverter turns the timestamp
 * into a Long when writing and back into an OffsetDateTime when reading.
 */
package com.briralin.data.db.splash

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
public class CalendarDialogArgumentsDao_Impl(
  __db: RoomDatabase,
) : CalendarDialogArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCalendarDialogArgumentsEntity: EntityUpsertAdapter<CalendarDialogArgumentsEntity>
  init {
    this.__db = __db
    // The adapter attempts the INSERT first. If that clashes with an existing id, it runs the
    // UPDATE instead, so saving an id twice keeps one row holding the newer values.
    this.__upsertAdapterOfCalendarDialogArgumentsEntity = EntityUpsertAdapter<CalendarDialogArgumentsEntity>(object : EntityInsertAdapter<CalendarDialogArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `calendarDialogArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CalendarDialogArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The timestamp is bound as the Long from OffsetDateTimeConverter, and selectArgumentById
        // relies on fromLong to turn it back.
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<CalendarDialogArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `calendarDialogArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CalendarDialogArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
        // The fourth parameter is the WHERE id and matches the first, so the row keeps its key
        // while its other columns change.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The false and true flags give a writable connection inside a transaction for the
   * insert-or-update.
   */
  public override fun insertArgument(argument: CalendarDialogArgumentsEntity): Unit = performBlocking(this.__db, false, true) { _connection -> upsertArgumentEntity(_connection, this, argument) }

  /**
   * This read uses a read-only connection outside a transaction and returns null when the id is
   * absent.
   */
  public override fun getArgument(id: String): CalendarDialogArgumentsEntity? = performBlocking(this.__db, true, false) { _connection -> selectArgumentById(_connection, id) }

  public override fun deleteArguments() {
    performBlocking(this.__db, false, true) { _connection -> clearAllArguments(_connection) }
  }

  public companion object {
    /**
     * No converter instances are required because OffsetDateTimeConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun upsertArgumentEntity(
      _connection: SQLiteConnection,
      _sqlite: CalendarDialogArgumentsDao_Impl,
      entity: CalendarDialogArgumentsEntity,
    ): Unit {
      _sqlite.__upsertAdapterOfCalendarDialogArgumentsEntity.upsert(_connection, entity)
    }

    private fun clearAllArguments(_connection: SQLiteConnection): Unit {
      val _sql: String = "DELETE FROM calendarDialogArguments"
      // Stepping once deletes every row, and use releases the statement whether or not the step
      // succeeds.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

    private fun selectArgumentById(
      _connection: SQLiteConnection,
      id: String,
    ): CalendarDialogArgumentsEntity? {
      val _sql: String = "SELECT * FROM calendarDialogArguments WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Indexes are found by column name, so a reordered schema still reads correctly, and a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: CalendarDialogArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = CalendarDialogArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          // If no row matches, the result is null. The primary-key id allows at most one match.
          _result = null
        }
        return _result
      }
    }
  }
}
