/*
 * Implements TreeCompletedDailyWorshipArgumentsDao over a RoomDatabase. It stores
 * TreeCompletedDailyWorshipArgumentsEntity rows keyed by a text id. insertArgument upserts through
 * the adapter built in init, and deleteArguments empties the table; each runs in a write
 * transaction through performBlocking. getArgument reads one row by id on a read-only connection.
 * The timestamp column holds the Long that OffsetDateTimeConverter gives when binding, and
 * fromLong turns it back into an OffsetDateTime when reading.
 */
package com.briralin.data.db.today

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

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TreeCompletedDailyWorshipArgumentsDao_Impl(
  __db: RoomDatabase,
) : TreeCompletedDailyWorshipArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init. It pairs an insert with an update so that a repeated id rewrites the row
   * instead of failing.
   */
  private val __upsertAdapterOfTreeCompletedDailyWorshipArgumentsEntity:
      EntityUpsertAdapter<TreeCompletedDailyWorshipArgumentsEntity>
  init {
    this.__db = __db
    // EntityUpsertAdapter tries the insert first and runs the update only when the insert breaks a
    // unique constraint, here the primary key id.
    this.__upsertAdapterOfTreeCompletedDailyWorshipArgumentsEntity =
        EntityUpsertAdapter<TreeCompletedDailyWorshipArgumentsEntity>(object :
            EntityInsertAdapter<TreeCompletedDailyWorshipArgumentsEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `treeCompletedDailYWorshipArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

          protected override fun bind(statement: SQLiteStatement,
              entity: TreeCompletedDailyWorshipArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            // The update binding repeats this conversion, and getArgument must undo it with
            // OffsetDateTimeConverter.fromLong so that a row reads back as it was written.
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          }
        }, object : EntityDeleteOrUpdateAdapter<TreeCompletedDailyWorshipArgumentsEntity>() {
          protected override fun createQuery(): String =
              "UPDATE `treeCompletedDailYWorshipArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement,
              entity: TreeCompletedDailyWorshipArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            // The fourth placeholder is the WHERE key, so binding id again rewrites the row whose
            // id matches the entity and leaves that id unchanged.
            statement.bindText(4, entity.id)
          }
        })
  }

  public override fun deleteArguments() {
    // Not read-only and in a transaction: the DELETE has no WHERE, so it removes every row in one
    // write and changes nothing on an empty table.
    performBlocking(this.__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM treeCompletedDailYWorshipArguments"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun insertArgument(argument: TreeCompletedDailyWorshipArgumentsEntity) {
    performBlocking(this.__db, false, true) { _connection ->
      this.__upsertAdapterOfTreeCompletedDailyWorshipArgumentsEntity.upsert(_connection, argument)
    }
  }

  public override fun getArgument(id: String): TreeCompletedDailyWorshipArgumentsEntity? {
    val _sql: String = "SELECT * FROM treeCompletedDailYWorshipArguments WHERE id = ?"
    // Read-only and outside a transaction, since only one SELECT runs.
    return performBlocking(this.__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TreeCompletedDailyWorshipArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = TreeCompletedDailyWorshipArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Empty because OffsetDateTimeConverter is called directly instead of being registered as a
     * type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
