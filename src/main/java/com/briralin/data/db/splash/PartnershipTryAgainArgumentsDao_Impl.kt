/*
 * Stores, reads and clears rows of the partnershipTryAgainArguments table on top of a
 * RoomDatabase. Each public method passes its work to performBlocking, which supplies a
 * SQLiteConnection to a private companion helper. Writes run in a transaction, and the lookup runs
 * read-only without one. The upsert adapter built in init is the only shared state, and timestamps
 * cross to and from the table as Long values through OffsetDateTimeConverter.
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

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "ktlint:standard:trailing-comma-on-call-site", "ktlint:standard:trailing-comma-on-declaration-site")
@SuppressWarnings(value = ["unchecked", "deprecation", "warnings"])
public class PartnershipTryAgainArgumentsDao_Impl(
  __db: RoomDatabase,
) : PartnershipTryAgainArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfPartnershipTryAgainArgumentsEntity: EntityUpsertAdapter<PartnershipTryAgainArgumentsEntity>

  init {
    this.__db = __db
    // The upsert adapter tries the INSERT first. When the id already exists and the insert hits a
    // uniqueness conflict, it runs the UPDATE instead, so saving the same id twice leaves one row
    // holding the newer values.
    this.__upsertAdapterOfPartnershipTryAgainArgumentsEntity = EntityUpsertAdapter<PartnershipTryAgainArgumentsEntity>(object : EntityInsertAdapter<PartnershipTryAgainArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `partnershipTryAgainArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PartnershipTryAgainArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<PartnershipTryAgainArgumentsEntity>() {
      // The id is bound both as the new value and as the WHERE key in slot 4, so the matched row
      // keeps its key unchanged.
      protected override fun createQuery(): String = "UPDATE `partnershipTryAgainArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PartnershipTryAgainArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * The false and true arguments make this a writing call wrapped in a transaction, so a failed
   * upsert leaves the table as it was.
   */
  public override fun insertArgument(argument: PartnershipTryAgainArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    upsertArgument(this@PartnershipTryAgainArgumentsDao_Impl, argument, _connection)
  }

  /**
   * Read-only and outside a transaction, this returns null when no row has the given id.
   */
  public override fun getArgument(id: String): PartnershipTryAgainArgumentsEntity? = performBlocking(__db, true, false) { _connection ->
    getArgument(id, _connection)
  }

  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    clearAllArguments(_connection)
  }

  public companion object {
    /**
     * Empty, because this class needs no converter instances from the database and calls
     * OffsetDateTimeConverter itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Companion helpers cannot reach instance fields, so the DAO itself is passed in to get at its
     * upsert adapter.
     */
    private fun upsertArgument(
      `$self`: PartnershipTryAgainArgumentsDao_Impl,
      entity: PartnershipTryAgainArgumentsEntity,
      connection: SQLiteConnection,
    ) {
      `$self`.__upsertAdapterOfPartnershipTryAgainArgumentsEntity.upsert(connection, entity)
    }

    private fun getArgument(
      id: String,
      connection: SQLiteConnection,
    ): PartnershipTryAgainArgumentsEntity? {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM partnershipTryAgainArguments WHERE id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name in the SELECT * result and throw if a column is
        // absent, so a table lacking id, mappedArguments or timestamp fails here before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // Only the first row is read, and because id is the primary key, at most one row can
        // match.
        val _result: PartnershipTryAgainArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = PartnershipTryAgainArgumentsEntity(
            id = _tmpId,
            mappedArguments = _tmpMappedArguments,
            timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or conversion
        // throws.
        _stmt.close()
      }
    }

    private fun clearAllArguments(connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM partnershipTryAgainArguments")
      try {
        // A single step runs the DELETE. With no WHERE clause it removes every row, and an already
        // empty table is simply left empty.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
