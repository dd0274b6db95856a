/*
 * Reads and writes rows of the shareChallengeBadgeArguments table through a RoomDatabase, keyed by
 * string id with a mapped-arguments string and a timestamp. Every public method runs its companion
 * block through performBlocking, which supplies the connection, and write blocks also receive this
 * instance to reach its upsert adapter. Timestamps are stored as longs from
 * OffsetDateTimeConverter and rebuilt with fromLong.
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

@Suppress("ktlint:standard:max-line-length", "RedundantVisibilityModifier")
public class ShareChallengeBadgeArgumentsDao_Impl(private val __db: RoomDatabase) : ShareChallengeBadgeArgumentsDao {
  /**
   * The INSERT is tried first, and if the id already exists the UPDATE runs instead, so a repeated
   * id overwrites its row.
   */
  private val upsertAdapter: EntityUpsertAdapter<ShareChallengeBadgeArgumentsEntity> =
      EntityUpsertAdapter<ShareChallengeBadgeArgumentsEntity>(object :
          EntityInsertAdapter<ShareChallengeBadgeArgumentsEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `shareChallengeBadgeArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ShareChallengeBadgeArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
        }
      }, object : EntityDeleteOrUpdateAdapter<ShareChallengeBadgeArgumentsEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `shareChallengeBadgeArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

        // The id is bound both into SET and into the WHERE at slot 4, so an update rewrites the
        // other columns and leaves the key as it was.
        protected override fun bind(statement: SQLiteStatement, entity: ShareChallengeBadgeArgumentsEntity) {
          statement.bindText(1, entity.id)
          statement.bindText(2, entity.mappedArguments)
          statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
          statement.bindText(4, entity.id)
        }
      })

  /**
   * The flags mean writable and inside a transaction, and the call blocks until done.
   */
  public override fun insertArgument(argument: ShareChallengeBadgeArgumentsEntity) {
    performBlocking(__db, false, true) { _connection ->
      insertArgumentBlock(this, _connection, argument)
    }
  }

  public override fun deleteArguments() {
    performBlocking(__db, false, true) { _connection ->
      deleteArgumentsBlock(_connection)
    }
  }

  /**
   * Read-only and outside a transaction, and it returns null when the id has no row.
   */
  public override fun getArgument(id: String): ShareChallengeBadgeArgumentsEntity? =
      performBlocking(__db, true, false) { _connection ->
        getArgumentBlock(_connection, id)
      }

  public companion object {
    /**
     * Takes the DAO explicitly because companion code has no instance of its own from which to
     * reach upsertAdapter.
     */
    private fun insertArgumentBlock(
        impl: ShareChallengeBadgeArgumentsDao_Impl,
        _connection: SQLiteConnection,
        _arguments: ShareChallengeBadgeArgumentsEntity,
    ) {
      impl.upsertAdapter.upsert(_connection, _arguments)
    }

    private fun deleteArgumentsBlock(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM shareChallengeBadgeArguments"
      // One step executes the DELETE over all rows, and use closes the statement afterwards, even
      // on failure.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }

    private fun getArgumentBlock(_connection: SQLiteConnection, id: String): ShareChallengeBadgeArgumentsEntity? {
      val _sql: String = "SELECT * FROM shareChallengeBadgeArguments WHERE id = ?"
      return _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are resolved by name since SELECT * gives no fixed order, and a column that is
        // absent throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: ShareChallengeBadgeArgumentsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpMappedArguments: String
          _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
          val _tmpTimestamp: OffsetDateTime
          _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp))
          _result = ShareChallengeBadgeArgumentsEntity(
              id = _tmpId,
              mappedArguments = _tmpMappedArguments,
              timestamp = _tmpTimestamp,
          )
        } else {
          _result = null
        }
        _result
      }
    }

    /**
     * Empty because OffsetDateTimeConverter is called directly instead of being passed in as a
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
