/*
 * Backs the search-arguments DAO with SQLite statements run through performBlocking on the given
 * RoomDatabase. Writes use one upsert adapter created in init, which tries an insert and updates
 * the existing row when the id is already stored. Reads bind the id, turn the matching row back
 * into an entity and close the statement. OffsetDateTimeConverter turns the timestamp into a Long
 * for storage and back again on read.
 */
package com.briralin.data.db.bible

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BibleSearchArgumentsDao_Impl(
  __db: RoomDatabase,
) : BibleSearchArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and used by each insertArgument call; it combines the INSERT below with
   * the UPDATE fallback.
   */
  private val __upsertAdapterOfBibleSearchArgumentsEntity: EntityUpsertAdapter<BibleSearchArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfBibleSearchArgumentsEntity = EntityUpsertAdapter<BibleSearchArgumentsEntity>(object : EntityInsertAdapter<BibleSearchArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `bibleSearchArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BibleSearchArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        // The timestamp is written as a Long; getArgument turns it back with fromLong, so both
        // conversions must agree.
        statement.bindLong(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<BibleSearchArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `bibleSearchArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BibleSearchArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
        // The fourth slot is the WHERE key, so the update hits the row with the same id and sets
        // id to its current value.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * Runs in a writable transaction, so the insert attempt and any update fallback happen as one
   * unit.
   */
  public override fun insertArgument(argument: BibleSearchArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfBibleSearchArgumentsEntity.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): BibleSearchArgumentsEntity? {
    val _sql: String = "SELECT * FROM bibleSearchArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name in the SELECT * result; a missing column fails
        // here instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: BibleSearchArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = BibleSearchArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when binding, lookup or conversion
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM bibleSearchArguments"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Without a WHERE clause, one step deletes every row; an empty table is left unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because OffsetDateTimeConverter is called directly and is never registered as a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
