/*
 * Stores and reads rows of the challengeCompleteInfiniteLevelArguments table. Each row is keyed by
 * a string id and holds a mapped-arguments string and a timestamp kept as a long. Writes go
 * through an upsert adapter that pairs an INSERT with an UPDATE, deleteArguments clears the table,
 * and getArgument loads one row by id. Every call blocks on the shared RoomDatabase: the writes
 * run in a transaction, and the read runs on a read-only connection without one.
 */
package com.briralin.data.db.splash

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

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ChallengeCompleteInfiniteLevelArgumentsDao_Impl(
  __db: RoomDatabase,
) : ChallengeCompleteInfiniteLevelArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Tries the INSERT first and, if the id already exists, runs the UPDATE instead, so one call
   * serves both new and existing ids.
   */
  private val __upsertAdapterOfChallengeCompleteInfiniteLevelArgumentsEntity:
      EntityUpsertAdapter<ChallengeCompleteInfiniteLevelArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfChallengeCompleteInfiniteLevelArgumentsEntity = EntityUpsertAdapter<ChallengeCompleteInfiniteLevelArgumentsEntity>(object : EntityInsertAdapter<ChallengeCompleteInfiniteLevelArgumentsEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `challengeCompleteInfiniteLevelArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChallengeCompleteInfiniteLevelArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<ChallengeCompleteInfiniteLevelArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `challengeCompleteInfiniteLevelArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChallengeCompleteInfiniteLevelArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The fourth slot feeds the WHERE clause, and the same id also fills the SET slot, so the
        // key never changes: upserting id "a" over an existing "a" only rewrites that row's
        // mappedArguments and timestamp.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: ChallengeCompleteInfiniteLevelArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfChallengeCompleteInfiniteLevelArgumentsEntity.upsert(_connection,
        argument)
  }

  /**
   * There is no WHERE clause, so every row is removed; on an empty table nothing changes.
   */
  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM challengeCompleteInfiniteLevelArguments"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns null when no row matches; id is the primary key, so at most one row can match.
   */
  public override fun getArgument(id: String): ChallengeCompleteInfiniteLevelArgumentsEntity? {
    val _sql: String = "SELECT * FROM challengeCompleteInfiniteLevelArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Indices come from column names in the SELECT * result, so table column order does not
        // matter, and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: ChallengeCompleteInfiniteLevelArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp)!!)
          _result = ChallengeCompleteInfiniteLevelArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Reports no type-converter classes, because timestamps go through OffsetDateTimeConverter by
     * direct call.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
