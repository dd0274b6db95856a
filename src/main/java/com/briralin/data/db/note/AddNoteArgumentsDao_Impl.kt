/*
 * Implements AddNoteArgumentsDao with SQLite statements that bind values by hand against the
 * addNoteArguments table. Reads run on a read-only connection outside a transaction. The delete
 * and the upsert run on a write connection inside a transaction, and each call blocks the calling
 * thread. The three columns map one to one onto AddNoteArgumentsEntity, with the timestamp stored
 * as a long through OffsetDateTimeConverter in both directions. The upsert adapter is built once
 * in init and reused by every insertArgument call.
 */
package com.briralin.data.db.note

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

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AddNoteArgumentsDao_Impl(
  __db: RoomDatabase,
) : AddNoteArgumentsDao {
  private val __db: RoomDatabase

  /**
   * Pairs an INSERT with an UPDATE keyed on id, so insertArgument can overwrite an existing row
   * instead of failing.
   */
  private val __upsertAdapterOfAddNoteArgumentsEntity: EntityUpsertAdapter<AddNoteArgumentsEntity>

  init {
    this.__db = __db
    // The insert is tried first; if it hits the primary-key conflict, the update statement below
    // is run for the same entity.
    this.__upsertAdapterOfAddNoteArgumentsEntity = EntityUpsertAdapter<AddNoteArgumentsEntity>(object : EntityInsertAdapter<AddNoteArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `addNoteArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AddNoteArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<AddNoteArgumentsEntity>() {
      // The fourth placeholder repeats the id for the WHERE clause, so upserting id "a" rewrites
      // only row "a".
      protected override fun createQuery(): String = "UPDATE `addNoteArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AddNoteArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun getArgument(id: String): AddNoteArgumentsEntity? {
    val _sql: String = "SELECT * FROM addNoteArguments WHERE id = ?"
    // The true and false flags request a read-only connection with no transaction; an unknown id
    // gives null, not an exception.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Throws if the result lacks an expected column, so a schema mismatch fails here instead
        // of mapping the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: AddNoteArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // Turns the stored long back into an OffsetDateTime, the reverse of the binding done in
          // both adapters.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = AddNoteArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the whole table whatever the id, inside a write transaction.
   */
  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM addNoteArguments"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A new id adds a row; an existing id has its mappedArguments and timestamp replaced.
   */
  public override fun insertArgument(argument: AddNoteArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfAddNoteArgumentsEntity.upsert(_connection, argument)
  }

  public companion object {
    /**
     * Returns an empty list; OffsetDateTimeConverter is called directly in this class rather than
     * listed here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
