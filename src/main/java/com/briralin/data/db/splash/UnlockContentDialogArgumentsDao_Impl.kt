/*
 * Implements UnlockContentDialogArgumentsDao with hand-written SQL over the
 * unlockContentDialogArguments table, which holds at most one row per string id. The write methods
 * run through performBlocking on a writable connection inside a transaction. insertArgument hands
 * the entity to an upsert adapter built from the insert and update adapters, and deleteArguments
 * empties the table. getArgument reads on a read-only connection and maps the one matching row
 * back into an entity.
 */
package com.briralin.data.db.splash

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("ktlint")
public class UnlockContentDialogArgumentsDao_Impl(
  __db: RoomDatabase,
) : UnlockContentDialogArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfUnlockContentDialogArgumentsEntity:
      EntityUpsertAdapter<UnlockContentDialogArgumentsEntity>

  init {
    this.__db = __db
    // The upsert runs the INSERT adapter first. If the id already exists, the primary key makes
    // that insert fail and the UPDATE adapter runs instead, so calling again with the same id
    // replaces the row rather than throwing.
    this.__upsertAdapterOfUnlockContentDialogArgumentsEntity = EntityUpsertAdapter<UnlockContentDialogArgumentsEntity>(UnlockContentDialogArgumentsInsertAdapter(),
        UnlockContentDialogArgumentsDeleteOrUpdateAdapter())
  }

  public override fun insertArgument(argument: UnlockContentDialogArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      __upsertAdapterOfUnlockContentDialogArgumentsEntity.upsert(_connection, argument)
    }
  }

  public override fun deleteArguments() {
    // There is no WHERE clause, so every row is removed. On an empty table the statement changes
    // nothing.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM unlockContentDialogArguments")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getArgument(id: String): UnlockContentDialogArgumentsEntity? {
    val _sql: String = "SELECT * FROM unlockContentDialogArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are found by name, not by position. If the schema lacks any of these three
        // columns, this throws before a row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: UnlockContentDialogArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // The timestamp is stored as a long, so it is converted back to an OffsetDateTime here.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = UnlockContentDialogArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
