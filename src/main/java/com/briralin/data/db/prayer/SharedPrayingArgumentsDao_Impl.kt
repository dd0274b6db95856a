/*
 * Implements SharedPrayingArgumentsDao against the sharedPrayingArguments table of a RoomDatabase.
 * Rows carry a text id, a mappedArguments string and a timestamp stored as a Long through
 * OffsetDateTimeConverter. The upsert adapter built in init serves insertArgument, while
 * getArgument and deleteArguments each prepare their own statement per call. All three run through
 * performBlocking on the same __db and block the caller until done.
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

@Suppress("CanSealedSubClassBeObject", "ClassName", "LocalVariableName", "UNCHECKED_CAST")
public class SharedPrayingArgumentsDao_Impl(
  __db: RoomDatabase,
) : SharedPrayingArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSharedPrayingArgumentsEntity:
      EntityUpsertAdapter<SharedPrayingArgumentsEntity>
  init {
    this.__db = __db
    // Pairs an INSERT with an UPDATE: the adapter tries the insert, and on a primary-key conflict
    // for the same id it applies the update, so an existing row is overwritten in place.
    this.__upsertAdapterOfSharedPrayingArgumentsEntity =
        EntityUpsertAdapter<SharedPrayingArgumentsEntity>(object :
        EntityInsertAdapter<SharedPrayingArgumentsEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `sharedPrayingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SharedPrayingArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SharedPrayingArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `sharedPrayingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SharedPrayingArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The id is bound again as the WHERE key; SET also writes id, but with the same value, so
        // the key never changes through this statement.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * Writable and transactional, so a failed insert followed by the update is committed or rolled
   * back as one unit.
   */
  public override fun insertArgument(argument: SharedPrayingArgumentsEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfSharedPrayingArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * A read-only call with no transaction. It yields the entity for a matching id, or null when
   * step finds no row.
   */
  public override fun getArgument(id: String): SharedPrayingArgumentsEntity? {
    val _sql: String = "SELECT * FROM sharedPrayingArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Each getColumnIndexOrThrow throws if the named column is absent from the result, rather
        // than returning a bad index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: SharedPrayingArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // The timestamp is rebuilt from its stored Long by OffsetDateTimeConverter.fromLong,
          // mirroring fromOffsetDateTime on write.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = SharedPrayingArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement on both the found and not-found paths and when an
        // exception is thrown.
        _stmt.close()
      }
    }
  }

  /**
   * The statement has no WHERE clause, so every row is removed regardless of id.
   */
  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM sharedPrayingArguments"
    return performBlocking(__db, false, true) { _connection ->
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
     * Empty, because OffsetDateTimeConverter is called directly rather than supplied as a
     * converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
