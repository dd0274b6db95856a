/*
 * Implements the see-all-stories arguments DAO on Room's SQLite driver calls, keeping one row per
 * caller-chosen id with a text payload and a timestamp. Upserts and deletes run through
 * performBlocking as read-write transactions, and lookups run read-only without a transaction.
 * Statements prepared here are closed in a finally block even when stepping throws. The timestamp
 * crosses the database boundary as the Long from OffsetDateTimeConverter.fromOffsetDateTime and is
 * rebuilt with fromLong on read.
 */
package com.briralin.data.db.listen.story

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

@Suppress(names = ["ERROR_SUPPRESSION", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class SeeAllStoriesArgumentsDao_Impl(
  __db: RoomDatabase,
) : SeeAllStoriesArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSeeAllStoriesArgumentsEntity:
      EntityUpsertAdapter<SeeAllStoriesArgumentsEntity>
  init {
    this.__db = __db
    // Room's upsert adapter runs the INSERT first and, if the unique id makes it fail, runs the
    // UPDATE instead, so writing id "a" twice leaves one row holding the second payload and
    // timestamp.
    this.__upsertAdapterOfSeeAllStoriesArgumentsEntity = EntityUpsertAdapter<SeeAllStoriesArgumentsEntity>(object : EntityInsertAdapter<SeeAllStoriesArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `seeAllStoriesArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllStoriesArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SeeAllStoriesArgumentsEntity>() {
      // The fourth parameter is the WHERE key and repeats the entity id, so an update rewrites the
      // payload and timestamp but never moves a row to a different id.
      protected override fun createQuery(): String = "UPDATE `seeAllStoriesArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllStoriesArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: SeeAllStoriesArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfSeeAllStoriesArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * Removes every row, whatever its id, inside a write transaction; an already empty table is not
   * an error.
   */
  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM seeAllStoriesArguments"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArgument(id: String): SeeAllStoriesArgumentsEntity? {
    val _sql: String = "SELECT * FROM seeAllStoriesArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name because the query uses SELECT *, so a missing column
        // throws instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: SeeAllStoriesArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = SeeAllStoriesArgumentsEntity(
            id = _tmpId,
            mappedArguments = _tmpMappedArguments,
            timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because OffsetDateTimeConverter is called directly as an object rather than supplied
     * by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
