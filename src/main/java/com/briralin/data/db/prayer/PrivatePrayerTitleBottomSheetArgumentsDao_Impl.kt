/*
 * Stores mapped argument text with a timestamp under a string id in the
 * privatePrayerTitleBottomSheetArguments table. The timestamp is written and read as a Long
 * through OffsetDateTimeConverter. Saving goes through one upsert adapter that pairs an INSERT
 * with an UPDATE keyed on id, so saving an existing id replaces that row. The lookup prepares a
 * statement, maps at most one row back into an entity, and closes the statement on every path.
 * Saving and the table-wide delete run in a transaction; the lookup runs read-only without one.
 */
package com.briralin.data.db.prayer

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
public class PrivatePrayerTitleBottomSheetArgumentsDao_Impl(
  private val db: RoomDatabase,
) : PrivatePrayerTitleBottomSheetArgumentsDao {
  /**
   * Room's upsert adapter tries the insert first and runs the update when the insert hits the
   * primary key conflict; saving id "a" twice leaves one row with the second call's values.
   */
  private val upsertAdapter: EntityUpsertAdapter<PrivatePrayerTitleBottomSheetArgumentsEntity> =
      EntityUpsertAdapter<PrivatePrayerTitleBottomSheetArgumentsEntity>(object :
      EntityInsertAdapter<PrivatePrayerTitleBottomSheetArgumentsEntity>() {
    protected override fun createQuery(): String = "INSERT INTO `privatePrayerTitleBottomSheetArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement,
        entity: PrivatePrayerTitleBottomSheetArgumentsEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.mappedArguments)
      statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    }
  }, object : EntityDeleteOrUpdateAdapter<PrivatePrayerTitleBottomSheetArgumentsEntity>() {
    protected override fun createQuery(): String = "UPDATE `privatePrayerTitleBottomSheetArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement,
        entity: PrivatePrayerTitleBottomSheetArgumentsEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.mappedArguments)
      statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      // The id is bound again for the WHERE clause, and parameter 1 sets id to that same value, so
      // an update never moves a row to another key.
      statement.bindText(4, entity.id)
    }
  })


  public override fun insertArgument(argument: PrivatePrayerTitleBottomSheetArgumentsEntity): Unit {
    // The flags false and true ask for a writable connection inside a transaction, so the insert
    // attempt and any fallback update commit or roll back together.
    performBlocking(this.db, false, true) { _connection ->
      this.upsertAdapter.upsert(_connection, argument)
    }
  }

  public override fun getArgument(id: String): PrivatePrayerTitleBottomSheetArgumentsEntity? {
    val _sql: String = "SELECT * FROM privatePrayerTitleBottomSheetArguments WHERE id = ?"
    return performBlocking(this.db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name and throw if the SELECT * result lacks one; since id is
        // the primary key, one step() reaches the only possible match.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: PrivatePrayerTitleBottomSheetArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result =
              PrivatePrayerTitleBottomSheetArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM privatePrayerTitleBottomSheetArguments"
    // With no WHERE clause, the single step() empties the whole table, and an already empty table
    // is no error.
    performBlocking(this.db, false, true) { _connection ->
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
     * Lists no converter classes, because the timestamp conversion calls OffsetDateTimeConverter
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
