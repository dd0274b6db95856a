/*
 * Saves, reads and clears rows of the seeAllCoursesArguments table. Each row holds an id, a text
 * of mapped arguments and a timestamp stored as a long. Every call runs through performBlocking on
 * the one RoomDatabase: the writes run inside a transaction and the lookup runs read-only.
 * insertArgument upserts through the single adapter built in init. getArgument turns at most one
 * row back into an entity, or null. deleteArguments empties the table.
 */
package com.briralin.data.db.listen.course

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
public class SeeAllCoursesArgumentsDao_Impl(
  __db: RoomDatabase,
) : SeeAllCoursesArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSeeAllCoursesArgumentsEntity:
      EntityUpsertAdapter<SeeAllCoursesArgumentsEntity>
  init {
    this.__db = __db
    // The upsert runs the INSERT first; if that hits the primary-key conflict, it runs the UPDATE
    // below instead. Saving the same id twice therefore replaces that row's values rather than
    // adding a second row.
    this.__upsertAdapterOfSeeAllCoursesArgumentsEntity = EntityUpsertAdapter<SeeAllCoursesArgumentsEntity>(object : EntityInsertAdapter<SeeAllCoursesArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `seeAllCoursesArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllCoursesArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The timestamp is bound as a long through OffsetDateTimeConverter. getArgument reads it
        // back with fromLong, so the two conversions must stay paired.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SeeAllCoursesArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `seeAllCoursesArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeeAllCoursesArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The fourth placeholder is the WHERE key. The same id is bound again, so only the
        // matching row changes and its id stays as it was.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: SeeAllCoursesArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfSeeAllCoursesArgumentsEntity.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): SeeAllCoursesArgumentsEntity? {
    val _sql: String = "SELECT * FROM seeAllCoursesArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Only the first row is read. Because id is the primary key, a match gives exactly one
        // row; no match gives null.
        val _result: SeeAllCoursesArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = SeeAllCoursesArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when binding or reading
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM seeAllCoursesArguments"
    // There is no WHERE clause, so one step removes every row.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
