/*
 * Carries out the episode detail argument queries on a RoomDatabase through blocking calls. A
 * single upsert adapter, created in init, holds an INSERT and an UPDATE matched on id, so saving
 * an entity with a known id replaces its stored text and timestamp instead of failing. Lookups
 * rebuild the entity from the one matching row, and OffsetDateTimeConverter turns the timestamp
 * into a long on write and back on read.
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
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName"])
public class EpisodeDetailArgumentsDao_Impl(
    __db: RoomDatabase,
) : EpisodeDetailArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfEpisodeDetailArgumentsEntity:
      EntityUpsertAdapter<EpisodeDetailArgumentsEntity>
  init {
    this.__db = __db
    // If the INSERT fails because a row with this id exists, upsert falls back to the UPDATE
    // adapter below.
    this.__upsertAdapterOfEpisodeDetailArgumentsEntity = EntityUpsertAdapter<EpisodeDetailArgumentsEntity>(object : EntityInsertAdapter<EpisodeDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `episodeDetailArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EpisodeDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // Timestamps are persisted as long values, so the converter turns the OffsetDateTime into
        // one here, and fromLong restores it when reading.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<EpisodeDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `episodeDetailArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EpisodeDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The fourth parameter is the WHERE id and takes the same value as the first, so the row
        // keeps its key on update.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * Passing false, true requests a writable connection wrapped in a transaction, covering both the
   * insert try and any update.
   */
  public override fun insertArgument(argument: EpisodeDetailArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfEpisodeDetailArgumentsEntity.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): EpisodeDetailArgumentsEntity? {
    val _sql: String = "SELECT * FROM episodeDetailArguments WHERE id = ?"
    // Passing true, false requests a read-only connection with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // The lookup by column name throws if a column is absent, instead of silently reading
        // another field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // One step suffices: id is the primary key, so at most one row matches, and an empty
        // result gives null.
        val _result: EpisodeDetailArgumentsEntity?
        if (_stmt.step()) {
          _result = EpisodeDetailArgumentsEntity(_stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfMappedArguments),
              OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp)))
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even if binding or reading fails.
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table for all ids at once; one step executes the DELETE.
   */
  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM episodeDetailArguments"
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
    /**
     * No converter instances are required, since the timestamp conversion calls
     * OffsetDateTimeConverter directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
