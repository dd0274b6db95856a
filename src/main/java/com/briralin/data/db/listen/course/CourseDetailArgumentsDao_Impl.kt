/*
 * Runs the course detail argument queries against a RoomDatabase, and each call blocks the calling
 * thread until it finishes. One upsert adapter is built once in init. It pairs an insert statement
 * with an update keyed on id, so writing an entity whose id already exists overwrites its text and
 * timestamp. Reads turn the matching row back into an entity, and the stored long becomes an
 * OffsetDateTime through the same converter used when binding.
 */
package com.briralin.data.db.listen.course

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName"])
public class CourseDetailArgumentsDao_Impl(
    __db: RoomDatabase,
) : CourseDetailArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfCourseDetailArgumentsEntity:
      EntityUpsertAdapter<CourseDetailArgumentsEntity>
  init {
    this.__db = __db
    // Upsert runs the INSERT first; when the id already exists and the primary key constraint
    // rejects it, the UPDATE below runs instead.
    this.__upsertAdapterOfCourseDetailArgumentsEntity = EntityUpsertAdapter<CourseDetailArgumentsEntity>(object : EntityInsertAdapter<CourseDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `courseDetailsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CourseDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The timestamp column holds a long, so the OffsetDateTime is converted before binding;
        // getArgument reverses this with fromLong.
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
      }
    }, object : EntityDeleteOrUpdateAdapter<CourseDetailArgumentsEntity>() {
      protected override fun createQuery(): String = "UPDATE `courseDetailsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CourseDetailArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        // Parameter four fills the WHERE clause with the same id as parameter one, so an update
        // never changes the key itself.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The flags ask for a writable connection inside a transaction, so the insert attempt and any
   * fallback update form one unit.
   */
  public override fun insertArgument(argument: CourseDetailArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfCourseDetailArgumentsEntity.upsert(_connection, argument)
  }

  public override fun getArgument(id: String): CourseDetailArgumentsEntity? {
    val _sql: String = "SELECT * FROM courseDetailsArguments WHERE id = ?"
    // The flags ask for a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name, and a missing column throws instead of reading
        // the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Only the first row is read; id is the primary key, so at most one row can match, and no
        // match yields null.
        val _result: CourseDetailArgumentsEntity?
        if (_stmt.step()) {
          _result = CourseDetailArgumentsEntity(_stmt.getText(_columnIndexOfId),
              _stmt.getText(_columnIndexOfMappedArguments),
              OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp)))
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row whatever its id; a single step runs the whole DELETE.
   */
  public override fun deleteArguments() {
    val _sql: String = "DELETE FROM courseDetailsArguments"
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
     * The list is empty because the timestamp conversion is called directly on
     * OffsetDateTimeConverter, not supplied as a converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
