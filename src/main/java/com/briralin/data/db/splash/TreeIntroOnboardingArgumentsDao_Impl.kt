/*
 * Stores and reads tree-intro onboarding argument rows in the treeIntroOnboardingArguments table
 * with blocking calls on the Room database. Writes pass through one upsert adapter that pairs an
 * INSERT with an UPDATE keyed on id, while reads and the bulk delete prepare their own statements.
 * Timestamps travel as Long values through OffsetDateTimeConverter in both directions, so the
 * value an insert binds is the one getArgument decodes.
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
public class TreeIntroOnboardingArgumentsDao_Impl(
  private val __db: RoomDatabase,
) : TreeIntroOnboardingArgumentsDao {
  /**
   * Upsert by primary key: the INSERT runs first, and if it conflicts on an existing id the UPDATE
   * runs instead, so a repeated id replaces the row rather than failing.
   */
  private val upsertAdapter: EntityUpsertAdapter<TreeIntroOnboardingArgumentsEntity> = EntityUpsertAdapter<TreeIntroOnboardingArgumentsEntity>(
      entityInsertAdapter = object : EntityInsertAdapter<TreeIntroOnboardingArgumentsEntity>() {
        protected override fun createQuery(): String = "INSERT INTO `treeIntroOnboardingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: TreeIntroOnboardingArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        }
      },
      updateAdapter = object : EntityDeleteOrUpdateAdapter<TreeIntroOnboardingArgumentsEntity>() {
        protected override fun createQuery(): String = "UPDATE `treeIntroOnboardingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: TreeIntroOnboardingArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          // WHERE id reuses the entity's own id, so SET leaves the key as it is and only the
          // matching row changes.
          statement.bindText(4, entity.id)
        }
      },
    )

  /**
   * Writable and in a transaction, so the insert attempt and any fallback update commit as one
   * unit.
   */
  public override fun insertArgument(argument: TreeIntroOnboardingArgumentsEntity): Unit = performBlocking(this.__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): TreeIntroOnboardingArgumentsEntity? {
    val _sql: String = "SELECT * FROM treeIntroOnboardingArguments WHERE id = ?"
    // Read-only and without a transaction. Because id is the primary key, at most one row matches
    // and one step() is enough; an unknown id leaves step() false and yields null.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Throws when a column is absent from the result, for example if the table schema drifts
        // from the entity.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: TreeIntroOnboardingArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = TreeIntroOnboardingArgumentsEntity(
            id = _tmpId,
            mappedArguments = _tmpMappedArguments,
            timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // In finally so the statement is released even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * No WHERE clause: every row goes, whatever its id, and an empty table is left unchanged.
   */
  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM treeIntroOnboardingArguments"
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
