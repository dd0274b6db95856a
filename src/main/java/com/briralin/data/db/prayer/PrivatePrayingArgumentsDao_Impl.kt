/*
 * Keeps mapped argument text with a timestamp under a string id in the privatePrayingArguments
 * table. The timestamp is stored as a Long via OffsetDateTimeConverter and rebuilt from it on
 * read. One upsert adapter carries both the INSERT and an UPDATE matched on id, so a repeated id
 * overwrites its row instead of adding one. The lookup and the delete each prepare one statement
 * and close it in a finally block. Writes run inside a transaction, while the lookup uses a
 * read-only connection.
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
public class PrivatePrayingArgumentsDao_Impl(
  private val db: RoomDatabase,
) : PrivatePrayingArgumentsDao {
  /**
   * Upsert runs the insert and, on a primary key conflict, runs the update with the same entity,
   * so each id holds at most one row.
   */
  private val upsertAdapter: EntityUpsertAdapter<PrivatePrayingArgumentsEntity> =
      EntityUpsertAdapter<PrivatePrayingArgumentsEntity>(object :
      EntityInsertAdapter<PrivatePrayingArgumentsEntity>() {
    protected override fun createQuery(): String = "INSERT INTO `privatePrayingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: PrivatePrayingArgumentsEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.mappedArguments)
      statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
    }
  }, object : EntityDeleteOrUpdateAdapter<PrivatePrayingArgumentsEntity>() {
    protected override fun createQuery(): String = "UPDATE `privatePrayingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: PrivatePrayingArgumentsEntity) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.mappedArguments)
      statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      // The fourth parameter repeats the id for the WHERE match; since SET writes the same id, the
      // key stays fixed.
      statement.bindText(4, entity.id)
    }
  })


  public override fun insertArgument(argument: PrivatePrayingArgumentsEntity): Unit {
    performBlocking(this.db, false, true) { _connection ->
      this.upsertAdapter.upsert(_connection, argument)
    }
  }

  public override fun getArgument(id: String): PrivatePrayingArgumentsEntity? {
    val _sql: String = "SELECT * FROM privatePrayingArguments WHERE id = ?"
    // The flags true and false give a read-only connection with no transaction, which is enough
    // for a single SELECT.
    return performBlocking(this.db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: PrivatePrayingArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = PrivatePrayingArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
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
    val _sql: String = "DELETE FROM privatePrayingArguments"
    performBlocking(this.db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Executing once removes every row, because the DELETE has no WHERE clause.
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
