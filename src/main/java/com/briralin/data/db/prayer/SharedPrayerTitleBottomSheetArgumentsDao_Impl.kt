/*
 * Stores and reads SharedPrayerTitleBottomSheetArgumentsEntity rows in the
 * sharedPrayerTitleBottomSheetArguments table through a RoomDatabase. Each row is keyed by a text
 * id and holds a mappedArguments string and a timestamp that OffsetDateTimeConverter turns into a
 * Long. insertArgument writes through an upsert adapter built once in init, getArgument reads back
 * the row for one id or null, and deleteArguments empties the whole table. Every call goes through
 * performBlocking on the shared __db, so it blocks the calling thread until the statement
 * finishes.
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
public class SharedPrayerTitleBottomSheetArgumentsDao_Impl(
  __db: RoomDatabase,
) : SharedPrayerTitleBottomSheetArgumentsDao {
  private val __db: RoomDatabase

  private val
      __upsertAdapterOfSharedPrayerTitleBottomSheetArgumentsEntity:
      EntityUpsertAdapter<SharedPrayerTitleBottomSheetArgumentsEntity>
  init {
    this.__db = __db
    // The upsert adapter first tries the INSERT below. When that fails on the id primary key, it
    // runs the UPDATE instead, so saving the same id twice replaces the row rather than adding a
    // second one.
    this.__upsertAdapterOfSharedPrayerTitleBottomSheetArgumentsEntity =
        EntityUpsertAdapter<SharedPrayerTitleBottomSheetArgumentsEntity>(object
        : EntityInsertAdapter<SharedPrayerTitleBottomSheetArgumentsEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `sharedPrayerTitleBottomSheetArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: SharedPrayerTitleBottomSheetArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<SharedPrayerTitleBottomSheetArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `sharedPrayerTitleBottomSheetArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: SharedPrayerTitleBottomSheetArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // The fourth placeholder is the WHERE key, and SET rewrites id with the same value, so the
        // row keeps its key; for id "a", "a" is bound at both 1 and 4.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * Runs as a writable call inside a transaction, so the insert and any fallback update commit
   * together.
   */
  public override fun insertArgument(argument: SharedPrayerTitleBottomSheetArgumentsEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfSharedPrayerTitleBottomSheetArgumentsEntity.upsert(_connection, argument)
  }

  /**
   * Returns null when no row has this id. Because id is the primary key, at most one row can
   * match, and only the first step is read.
   */
  public override fun getArgument(id: String): SharedPrayerTitleBottomSheetArgumentsEntity? {
    val _sql: String = "SELECT * FROM sharedPrayerTitleBottomSheetArguments WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column indexes are looked up by name and throw if the result lacks that column, so a
        // schema mismatch fails here instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: SharedPrayerTitleBottomSheetArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // The stored Long goes back through OffsetDateTimeConverter.fromLong, the reverse of the
          // fromOffsetDateTime call used when binding on write.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = SharedPrayerTitleBottomSheetArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row, whatever its id, in one write transaction.
   */
  public override fun deleteArguments(): Unit {
    val _sql: String = "DELETE FROM sharedPrayerTitleBottomSheetArguments"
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
     * The list is empty: the timestamp conversion is called directly on OffsetDateTimeConverter,
     * so this DAO needs no converter instance supplied by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
