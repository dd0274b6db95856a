/*
 * Persists SharedPrayerDetailsArgumentsEntity rows in the sharedPrayerDetailsArguments table,
 * keyed by a string id. Public methods run inside performBlocking, which lends a connection to a
 * private helper that prepares, steps and closes one statement. Writes use an upsert adapter made
 * once in init from an INSERT and an UPDATE. The timestamp is written as a Long through
 * OffsetDateTimeConverter and read back with fromLong.
 */
package com.briralin.data.db.prayer

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("ClassName", "SimpleRedundantLet", "UNCHECKED_CAST", "LocalVariableName")
public class SharedPrayerDetailsArgumentsDao_Impl(
  private val __db: RoomDatabase,
) : SharedPrayerDetailsArgumentsDao {
  /**
   * Created in init and shared by all upserts; it holds both statements needed to insert a new id
   * or overwrite an existing one.
   */
  private val __upsertAdapterOfSharedPrayerDetailsArgumentsEntity:
      EntityUpsertAdapter<SharedPrayerDetailsArgumentsEntity>
  init {
    this.__upsertAdapterOfSharedPrayerDetailsArgumentsEntity =
        EntityUpsertAdapter<SharedPrayerDetailsArgumentsEntity>(object :
        EntityInsertAdapter<SharedPrayerDetailsArgumentsEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `sharedPrayerDetailsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      // Slot order must follow the column list in the INSERT above: id, mappedArguments,
      // timestamp.
      protected override fun bind(statement: SQLiteStatement,
          entity: SharedPrayerDetailsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SharedPrayerDetailsArgumentsEntity>() {
      // Used only after the insert hits an existing id. The WHERE id and the SET id receive the
      // same value, so the key stays fixed.
      protected override fun createQuery(): String =
          "UPDATE `sharedPrayerDetailsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: SharedPrayerDetailsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        statement.bindText(4, entity.id)
      }
    })
  }

  public override fun insertArgument(argument: SharedPrayerDetailsArgumentsEntity) {
    // The flags mean writable (false for read-only) and transactional (true), so the write happens
    // inside a transaction.
    performBlocking(__db, false, true) { _connection ->
      val _result: Unit = upsertArgument(_connection, argument)
      _result
    }
  }

  /**
   * Opens the connection read-only and without a transaction; gives null when the id is not
   * stored.
   */
  public override fun getArgument(id: String): SharedPrayerDetailsArgumentsEntity? =
      performBlocking(__db, true, false) { _connection ->
    val _result: SharedPrayerDetailsArgumentsEntity? = queryArgument(_connection, id)
    _result
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection -> deleteAllArguments(_connection) }
  }

  private fun upsertArgument(_connection: SQLiteConnection,
      argument: SharedPrayerDetailsArgumentsEntity) {
    __upsertAdapterOfSharedPrayerDetailsArgumentsEntity.upsert(_connection, argument)
  }

  private fun queryArgument(_connection: SQLiteConnection, id: String):
      SharedPrayerDetailsArgumentsEntity? {
    val _sql: String = "SELECT * FROM sharedPrayerDetailsArguments WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // Looks up the column indexes by name from the statement before any step; a column that is
      // absent from the table throws at this point.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _result: SharedPrayerDetailsArgumentsEntity?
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
            SharedPrayerDetailsArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun deleteAllArguments(_connection: SQLiteConnection) {
    // Has no WHERE clause, so this deletes every row; an empty table simply stays empty.
    val _sql: String = "DELETE FROM sharedPrayerDetailsArguments"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because OffsetDateTimeConverter is called directly here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
