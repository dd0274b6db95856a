/*
 * Backs PaywallOfferArgumentsDao with explicit SQL over the paywallOfferArguments table: a keyed
 * upsert, a lookup by id and a delete of all rows. Public methods open a connection through
 * performBlocking and delegate to companion helpers, each of which prepares, steps and closes one
 * statement. The only instance state is the database and the upsert adapter, both set in init
 * before any method can use them.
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
public class PaywallOfferArgumentsDao_Impl(
  __db: RoomDatabase,
) : PaywallOfferArgumentsDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfPaywallOfferArgumentsEntity: EntityUpsertAdapter<PaywallOfferArgumentsEntity>

  init {
    this.__db = __db
    // The INSERT binds three slots in column order: id, mappedArguments, timestamp. Changing its
    // column list means changing these indexes too.
    this.__upsertAdapterOfPaywallOfferArgumentsEntity = EntityUpsertAdapter<PaywallOfferArgumentsEntity>(object : EntityInsertAdapter<PaywallOfferArgumentsEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `paywallOfferArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PaywallOfferArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
      }
    }, object : EntityDeleteOrUpdateAdapter<PaywallOfferArgumentsEntity>() {
      // The fourth placeholder repeats the id for the WHERE clause, so an update rewrites only
      // mappedArguments and timestamp in effect and never moves a row to another key.
      protected override fun createQuery(): String = "UPDATE `paywallOfferArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PaywallOfferArgumentsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.mappedArguments)
        val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
        statement.bindLong(3, _tmp)
        statement.bindText(4, entity.id)
      }
    })
  }

  /**
   * Runs as a write inside a transaction. A second call with the same id replaces mappedArguments
   * and timestamp rather than adding a row.
   */
  public override fun insertArgument(argument: PaywallOfferArgumentsEntity): Unit = performBlocking(__db, false, true) { _connection ->
    upsertArgument(this@PaywallOfferArgumentsDao_Impl, argument, _connection)
  }

  /**
   * For example, with one stored row of id "a", getArgument("a") returns that row and
   * getArgument("b") returns null.
   */
  public override fun getArgument(id: String): PaywallOfferArgumentsEntity? = performBlocking(__db, true, false) { _connection ->
    getArgument(id, _connection)
  }

  /**
   * Wraps the single unconditional DELETE in a write transaction.
   */
  public override fun deleteArguments(): Unit = performBlocking(__db, false, true) { _connection ->
    clearAllArguments(_connection)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun upsertArgument(
      `$self`: PaywallOfferArgumentsDao_Impl,
      entity: PaywallOfferArgumentsEntity,
      connection: SQLiteConnection,
    ) {
      `$self`.__upsertAdapterOfPaywallOfferArgumentsEntity.upsert(connection, entity)
    }

    private fun getArgument(id: String, connection: SQLiteConnection): PaywallOfferArgumentsEntity? {
      val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM paywallOfferArguments WHERE id = ?")
      try {
        var _argIndex: Int = 1
        // The id fills the only placeholder; parameter numbering starts at 1, as SQLite parameters
        // do.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // This stays null unless step() yields a row, and a primary-key lookup yields zero or one.
        val _result: PaywallOfferArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          val _tmp: Long
          _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          // The column holds the Long produced by OffsetDateTimeConverter.fromOffsetDateTime at
          // write time, and fromLong rebuilds the OffsetDateTime from it.
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
          _result = PaywallOfferArgumentsEntity(id = _tmpId, mappedArguments = _tmpMappedArguments,
              timestamp = _tmpTimestamp)
        } else {
          _result = null
        }
        return _result
      } finally {
        // The statement is closed on every path, including the return of the result from inside
        // try.
        _stmt.close()
      }
    }

    private fun clearAllArguments(connection: SQLiteConnection) {
      // A fresh statement is prepared on each call and closed after one step; no rows need to be
      // read back.
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM paywallOfferArguments")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
