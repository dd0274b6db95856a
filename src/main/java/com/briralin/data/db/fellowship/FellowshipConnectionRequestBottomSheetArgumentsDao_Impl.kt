/*
 * Implements the fellowship connection request bottom-sheet arguments DAO over its Room table, one
 * row per string id. The constructor wires an upsert adapter from an INSERT and an UPDATE-by-id
 * statement. insertArgument hands the entity to that adapter, getArgument reads at most one row
 * back into an entity, and deleteArguments wipes the table. All three run synchronously through
 * performBlocking on the given database. Timestamps are written as longs and read back through the
 * same OffsetDateTimeConverter.
 */
package com.briralin.data.db.fellowship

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
public class FellowshipConnectionRequestBottomSheetArgumentsDao_Impl(
  __db: RoomDatabase,
) : FellowshipConnectionRequestBottomSheetArgumentsDao {
  /**
   * Every query and write goes through this database via performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Holds both halves of the upsert, the insert tried first and the update used on a key conflict.
   */
  private val __upsertAdapterOfFellowshipConnectionRequestBottomSheetArgumentsEntity:
      EntityUpsertAdapter<FellowshipConnectionRequestBottomSheetArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfFellowshipConnectionRequestBottomSheetArgumentsEntity =
        EntityUpsertAdapter<FellowshipConnectionRequestBottomSheetArgumentsEntity>(object : EntityInsertAdapter<FellowshipConnectionRequestBottomSheetArgumentsEntity>() {
      // Three placeholders, bound in this column order by the bind method that follows.
      protected override fun createQuery(): String = "INSERT INTO `fellowshipConnectionRequestBottomSheetArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: FellowshipConnectionRequestBottomSheetArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The converter's long is the stored form of the timestamp, and getArgument rebuilds it
        // with fromLong.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<FellowshipConnectionRequestBottomSheetArgumentsEntity>() {
      // Runs only when the insert hits an existing id, rewriting that row's mappedArguments and
      // timestamp while the id stays the same.
      protected override fun createQuery(): String = "UPDATE `fellowshipConnectionRequestBottomSheetArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: FellowshipConnectionRequestBottomSheetArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // Binds the WHERE id after the three SET values, so one row is targeted by its own key.
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: FellowshipConnectionRequestBottomSheetArgumentsEntity) {
    // A write with a transaction, so the insert and any following update form one atomic step.
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfFellowshipConnectionRequestBottomSheetArgumentsEntity.upsert(_connection,
          argument)
    }
  }

  public override fun getArgument(id: String): FellowshipConnectionRequestBottomSheetArgumentsEntity? {
    val _sql: String = "SELECT * FROM fellowshipConnectionRequestBottomSheetArguments WHERE id = ?"
    // A read-only connection without a transaction is enough for this single lookup.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only placeholder in the SELECT.
        _stmt.bindText(_argIndex, id)
        // Resolved by column name so the SELECT * order does not matter. A missing column throws
        // here instead of giving a partly filled entity.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Stays null when step finds no row for the id. Otherwise it is built from the first row,
        // the only one a primary-key match can give.
        val _result: FellowshipConnectionRequestBottomSheetArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = FellowshipConnectionRequestBottomSheetArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Released in finally so a failed read still closes the statement.
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM fellowshipConnectionRequestBottomSheetArguments"
    // Runs in a write transaction. A single step runs the DELETE, which removes every row and is a
    // no-op when the table is empty.
    performBlocking(__db, false, true) { _connection ->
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
     * No converter instances are needed, since OffsetDateTimeConverter is called by name in the
     * code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
