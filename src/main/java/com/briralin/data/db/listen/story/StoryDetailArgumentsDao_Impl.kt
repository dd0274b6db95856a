/*
 * Implements the story detail arguments DAO with Room's SQLite driver calls, storing one row per
 * id in storyDetailsArguments with a text payload and a timestamp. Writes go through
 * performBlocking as read-write transactions, and reads are read-only calls without a transaction.
 * Each statement prepared here is closed in finally, even if step() throws. The timestamp is bound
 * as the Long that OffsetDateTimeConverter.fromOffsetDateTime gives and turned back into an
 * OffsetDateTime with fromLong when read.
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
class StoryDetailArgumentsDao_Impl(
  __db: RoomDatabase,
) : StoryDetailArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfStoryDetailArgumentsEntity:
      EntityUpsertAdapter<StoryDetailArgumentsEntity>
  init {
    this.__db = __db
    // The upsert adapter tries the INSERT and falls back to the UPDATE when the primary key
    // already exists, so repeated writes for one id keep a single row that holds the latest
    // values.
    this.__upsertAdapterOfStoryDetailArgumentsEntity = EntityUpsertAdapter<StoryDetailArgumentsEntity>(object : EntityInsertAdapter<StoryDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `storyDetailsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The timestamp is stored as a Long, and getArgument reverses this conversion with
        // fromLong.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<StoryDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `storyDetailsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoryDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The WHERE key is the same entity id bound in position 1, so an update never changes
        // which row owns the id.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: StoryDetailArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfStoryDetailArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * Has no WHERE clause, so this clears every stored story detail argument in one write
   * transaction.
   */
  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM storyDetailsArguments"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArgument(id: String): StoryDetailArgumentsEntity? {
    val _sql: String = "SELECT * FROM storyDetailsArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // SELECT * gives no fixed column order, so each index is resolved by name and an absent
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: StoryDetailArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = StoryDetailArgumentsEntity(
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
     * No converter instances are required, since OffsetDateTimeConverter is invoked statically in
     * the binding and reading code.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
