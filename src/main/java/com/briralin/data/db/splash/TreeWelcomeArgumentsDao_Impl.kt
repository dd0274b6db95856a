/*
 * Implements TreeWelcomeArgumentsDao against the treeWelcomeArguments table and runs each DAO
 * method synchronously on the Room database. insertArgument hands the entity to a shared upsert
 * adapter, getArgument maps at most one result row back into an entity, and deleteArguments clears
 * the table. The timestamp column holds the Long that OffsetDateTimeConverter produces, and reads
 * rebuild the OffsetDateTime with fromLong.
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

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "RedundantVisibilityModifier", "REDUNDANT_PROJECTION", "unused", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION", "REDUNDANT_CALL_ON_COLLECTION")
public class TreeWelcomeArgumentsDao_Impl(
  private val __db: RoomDatabase,
) : TreeWelcomeArgumentsDao {
  /**
   * Built once per DAO and reused. The insert is tried first, and a primary-key conflict on id
   * makes it fall back to the UPDATE statement for that same entity.
   */
  private val upsertAdapter: EntityUpsertAdapter<TreeWelcomeArgumentsEntity> = EntityUpsertAdapter<TreeWelcomeArgumentsEntity>(
      entityInsertAdapter = object : EntityInsertAdapter<TreeWelcomeArgumentsEntity>() {
        protected override fun createQuery(): String = "INSERT INTO `treeWelcomeArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: TreeWelcomeArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        }
      },
      updateAdapter = object : EntityDeleteOrUpdateAdapter<TreeWelcomeArgumentsEntity>() {
        protected override fun createQuery(): String = "UPDATE `treeWelcomeArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: TreeWelcomeArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          // Index 4 is the WHERE id, so the update targets only the row whose key conflicted with
          // the insert.
          statement.bindText(4, entity.id)
        }
      },
    )

  /**
   * The third flag opens a transaction that covers both the insert attempt and any fallback
   * update.
   */
  public override fun insertArgument(argument: TreeWelcomeArgumentsEntity): Unit = performBlocking(this.__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): TreeWelcomeArgumentsEntity? {
    val _sql: String = "SELECT * FROM treeWelcomeArguments WHERE id = ?"
    // The second argument, true, marks the connection read-only so this lookup cannot write; the
    // third, false, skips a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TreeWelcomeArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = TreeWelcomeArgumentsEntity(
            id = _tmpId,
            mappedArguments = _tmpMappedArguments,
            timestamp = _tmpTimestamp,
          )
        } else {
          // No row with this id: callers get null, not an exception.
          _result = null
        }
        _result
      } finally {
        // Releases the statement whether the read succeeded or threw.
        _stmt.close()
      }
    }
  }

  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM treeWelcomeArguments"
    // Deletes all rows in one transactional statement; the step() result is ignored because DELETE
    // returns no rows.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
