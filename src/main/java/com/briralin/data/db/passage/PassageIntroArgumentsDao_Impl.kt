/*
 * Carries out the intro-argument queries as blocking calls on the Room database. Writes go through
 * an upsert adapter built once in init: it tries the INSERT and, if the id already exists, runs
 * the UPDATE instead, so saving twice with one id leaves a single replaced row. Reads bind the id,
 * map the matching row to an entity, and return null when none matches. The timestamp is stored as
 * a long from OffsetDateTimeConverter and turned back into an OffsetDateTime by the same converter
 * on read.
 */
package com.briralin.data.db.passage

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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PassageIntroArgumentsDao_Impl(
  __db: RoomDatabase,
) : PassageIntroArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfPassageIntroArgumentsEntity:
      EntityUpsertAdapter<PassageIntroArgumentsEntity>
  init {
    this.__db = __db
    // The update binds id a fourth time for its WHERE clause, so saving id "a" again gives SET id
    // = 'a' … WHERE id = 'a' and keeps one row.
    this.__upsertAdapterOfPassageIntroArgumentsEntity = EntityUpsertAdapter<PassageIntroArgumentsEntity>(
        object : EntityInsertAdapter<PassageIntroArgumentsEntity>() {
          public override fun createQuery(): String =
              "INSERT INTO `passageIntroArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          public override fun bind(statement: SQLiteStatement,
              entity: PassageIntroArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        },
        object : EntityDeleteOrUpdateAdapter<PassageIntroArgumentsEntity>() {
          public override fun createQuery(): String =
              "UPDATE `passageIntroArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          public override fun bind(statement: SQLiteStatement,
              entity: PassageIntroArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            statement.bindText(4, entity.id)
          }
        }
    )
  }

  /**
   * Runs in write mode inside a transaction, so the insert attempt and any update that follows it
   * commit together.
   */
  public override fun insertArgument(argument: PassageIntroArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfPassageIntroArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * Removes every row in one statement; on an empty table it completes without error.
   */
  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM passageIntroArguments"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getArgument(id: String): PassageIntroArgumentsEntity? {
    val _sql: String = "SELECT * FROM passageIntroArguments WHERE id = ?"
    // Read-only and outside a transaction, since only one SELECT runs.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name, so a result that lacks one of them throws here rather
        // than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Because id is the primary key, step() yields at most one row; if it returns false, the
        // result is null.
        val _result: PassageIntroArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp))
          _result = PassageIntroArgumentsEntity(
              id = _tmpId,
              mappedArguments = _tmpMappedArguments,
              timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
