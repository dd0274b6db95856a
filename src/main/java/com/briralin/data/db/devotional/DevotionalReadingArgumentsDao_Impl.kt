/*
 * Keeps devotional reading arguments in the devotionalReadingArguments table through Room, keyed
 * by a string id. Writes go through an upsert adapter built once in init: it inserts a row and, if
 * the insert conflicts on the id, updates that row instead. Reads select by id and rebuild one
 * entity, and deleteArguments empties the table. Every method blocks the calling thread through
 * performBlocking. The timestamp crosses the SQL boundary as a long through
 * OffsetDateTimeConverter in both directions.
 */
package com.briralin.data.db.devotional

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EARLY_DECLARATION",
    "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class DevotionalReadingArgumentsDao_Impl(
  __db: RoomDatabase,
) : DevotionalReadingArgumentsDao {
  /**
   * Database whose connections each method borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertArgument call.
   */
  private val __upsertAdapterOfDevotionalReadingArgumentsEntity:
      EntityUpsertAdapter<DevotionalReadingArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfDevotionalReadingArgumentsEntity =
        EntityUpsertAdapter<DevotionalReadingArgumentsEntity>(object : EntityInsertAdapter<DevotionalReadingArgumentsEntity>() {
      // The column order fixes the bind indexes below: 1 is id, 2 is mappedArguments, 3 is
      // timestamp.
      protected override fun createQuery(): String = "INSERT INTO `devotionalReadingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DevotionalReadingArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The OffsetDateTime is stored as the long the converter returns, and getArgument turns it
        // back with fromLong, so the two calls must stay paired.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<DevotionalReadingArgumentsEntity>() {
      // Used only when the insert conflicts on the primary key. Calling insertArgument twice with
      // id "a" leaves one row holding the values from the second call.
      protected override fun createQuery(): String = "UPDATE `devotionalReadingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DevotionalReadingArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The fourth placeholder is the WHERE id, so the id is bound both as the new value and as
        // the row selector.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: DevotionalReadingArgumentsEntity) {
    // Runs writable and inside a transaction, so the insert attempt and any fallback update commit
    // or roll back together.
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfDevotionalReadingArgumentsEntity.upsert(_connection, argument)
    }
  }

  public override fun getArgument(id: String): DevotionalReadingArgumentsEntity? {
    val _sql: String = "SELECT * FROM devotionalReadingArguments WHERE id = ?"
    // Read-only and without a transaction, because it runs a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name in the SELECT * result and throw if a column is
        // absent.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Only the first row is read. The id is the primary key, so at most one row matches, and
        // with no match the method returns null.
        val _result: DevotionalReadingArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = DevotionalReadingArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally frees it even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM devotionalReadingArguments"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, which returns no rows. On an empty table it changes nothing.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because OffsetDateTimeConverter is called by name rather than supplied as a converter
     * instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
