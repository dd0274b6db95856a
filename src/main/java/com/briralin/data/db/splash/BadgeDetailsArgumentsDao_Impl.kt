/*
 * Implements BadgeDetailsArgumentsDao with SQLite statements that it prepares and binds itself
 * against the badgeDetailsArguments table. Each public method runs through performBlocking, which
 * gives a connection to a private companion helper that prepares, binds and steps one statement.
 * The upsert adapter is built once in init and shared by all insertArgument calls. Timestamps are
 * stored as Long values written and read back by OffsetDateTimeConverter.
 */
package com.briralin.data.db.splash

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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class BadgeDetailsArgumentsDao_Impl(
  __db: RoomDatabase,
) : BadgeDetailsArgumentsDao {
  private val __db: RoomDatabase

  /**
   * This adapter tries the INSERT first. If the id already exists, it runs the UPDATE instead, so
   * a repeated id replaces that row's values rather than failing.
   */
  private val __upsertAdapterOfBadgeDetailsArgumentsEntity: EntityUpsertAdapter<BadgeDetailsArgumentsEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfBadgeDetailsArgumentsEntity = EntityUpsertAdapter<BadgeDetailsArgumentsEntity>(object : EntityInsertAdapter<BadgeDetailsArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `badgeDetailsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BadgeDetailsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        // The column holds the Long that OffsetDateTimeConverter produces, and selectArgumentById
        // reverses it with fromLong, so the two conversions must stay matched.
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<BadgeDetailsArgumentsEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `badgeDetailsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BadgeDetailsArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
        // Parameter 4 fills the WHERE clause, so the update targets the row with this id and
        // writes the same value back into id.
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The false and true flags ask for a writable connection inside a transaction, so the
   * insert-or-update runs as one unit.
   */
  public override fun insertArgument(argument: BadgeDetailsArgumentsEntity): Unit = performBlocking(this.__db, false, true) { _connection -> upsertArgumentEntity(_connection, this, argument) }

  /**
   * This read uses a read-only connection without a transaction.
   */
  public override fun getArgument(id: String): BadgeDetailsArgumentsEntity? = performBlocking(this.__db, true, false) { _connection -> selectArgumentById(_connection, id) }

  public override fun deleteArguments() {
    performBlocking(this.__db, false, true) { _connection -> clearAllArguments(_connection) }
  }

  public companion object {
    /**
     * This list is empty because OffsetDateTimeConverter is called directly, so the database needs
     * no converter instance supplied for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun upsertArgumentEntity(
      _connection: SQLiteConnection,
      _sqlite: BadgeDetailsArgumentsDao_Impl,
      entity: BadgeDetailsArgumentsEntity,
    ): Unit {
      _sqlite.__upsertAdapterOfBadgeDetailsArgumentsEntity.upsert(_connection, entity)
    }

    private fun selectArgumentById(
      _connection: SQLiteConnection,
      id: String,
    ): BadgeDetailsArgumentsEntity? {
      val _sql: String = "SELECT * FROM badgeDetailsArguments WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name instead of being assumed, and a missing column
        // throws rather than reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: BadgeDetailsArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = BadgeDetailsArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
        } else {
          // If step finds no row, no entry has this id. Because id is the primary key, at most one
          // row can match.
          _result = null
        }
        return _result
      }
    }

    private fun clearAllArguments(_connection: SQLiteConnection): Unit {
      val _sql: String = "DELETE FROM badgeDetailsArguments"
      // One step runs the DELETE, and use closes the statement afterwards even if stepping throws.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }
}
