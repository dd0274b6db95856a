/*
 * Backs InfiniteLevelArgumentsDao against the infiniteLevelArguments table, with the same three
 * operations as the challenge-complete variant but on its own table and entity. An upsert adapter
 * handles insertArgument, a raw DELETE clears every row, and a keyed SELECT rebuilds one entity or
 * yields null. Each call blocks the caller on the RoomDatabase: the two writes are wrapped in a
 * transaction, and the read is read-only.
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
public class InfiniteLevelArgumentsDao_Impl(
  __db: RoomDatabase,
) : InfiniteLevelArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by every insertArgument call.
   */
  private val __upsertAdapterOfInfiniteLevelArgumentsEntity: EntityUpsertAdapter<InfiniteLevelArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfInfiniteLevelArgumentsEntity = EntityUpsertAdapter<InfiniteLevelArgumentsEntity>(object : EntityInsertAdapter<InfiniteLevelArgumentsEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `infiniteLevelArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      // The binding order matches the INSERT column list; the timestamp is bound as the long that
      // OffsetDateTimeConverter produces.
      protected override fun bind(statement: SQLiteStatement, entity: InfiniteLevelArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<InfiniteLevelArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `infiniteLevelArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InfiniteLevelArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // Slot 4 is the WHERE key and equals slot 1, so an update rewrites the matching row's
        // mappedArguments and timestamp while leaving its id as it is.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The performBlocking flags mark this as a write (not read-only) inside a transaction; an
   * existing id is updated, not duplicated.
   */
  public override fun insertArgument(argument: InfiniteLevelArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfInfiniteLevelArgumentsEntity.upsert(_connection, argument)
  }

  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM infiniteLevelArguments"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Opens a read-only connection without a transaction; a missing id yields null instead of
   * throwing.
   */
  public override fun getArgument(id: String): InfiniteLevelArgumentsEntity? {
    val _sql: String = "SELECT * FROM infiniteLevelArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: InfiniteLevelArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          // Turns the stored long back into an OffsetDateTime with the same converter that wrote
          // it in bind.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp)!!)
          _result = InfiniteLevelArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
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
