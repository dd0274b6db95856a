/*
 * Implements PrivatePrayerDetailsArgumentsDao on the given RoomDatabase: upserting, reading and
 * clearing rows of privatePrayerDetailsArguments. The timestamp is stored as a Long.
 * OffsetDateTimeConverter converts it on the way in through the upsert adapter and back on the way
 * out in getArgument. Every method blocks its caller until the statement completes.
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

@Suppress("ConvertToStringTemplate", "LocalVariableName")
class PrivatePrayerDetailsArgumentsDao_Impl(
    __db: RoomDatabase
) : PrivatePrayerDetailsArgumentsDao {
    private val _db: RoomDatabase = __db

    companion object {
        /**
         * Empty, because the timestamp conversion here calls OffsetDateTimeConverter directly
         * instead of going through a registered converter class.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Upsert runs the INSERT, and when that hits an existing primary key it falls back to the
     * UPDATE built from the same entity. Saving the same id twice therefore overwrites rather than
     * fails.
     */
    private val __upsertAdapterOfPrivatePrayerDetailsArgumentsEntity: EntityUpsertAdapter<PrivatePrayerDetailsArgumentsEntity> = EntityUpsertAdapter<PrivatePrayerDetailsArgumentsEntity>(object : EntityInsertAdapter<PrivatePrayerDetailsArgumentsEntity>() {
        protected override fun createQuery(): String = "INSERT INTO `privatePrayerDetailsArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PrivatePrayerDetailsArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
            statement.bindLong(3, _tmp)
        }
    }, object : EntityDeleteOrUpdateAdapter<PrivatePrayerDetailsArgumentsEntity>() {
        // The SET clause rewrites id with itself; the row is chosen by the fourth placeholder,
        // which is entity.id bound a second time.
        protected override fun createQuery(): String = "UPDATE `privatePrayerDetailsArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PrivatePrayerDetailsArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
            statement.bindLong(3, _tmp)
            statement.bindText(4, entity.id)
        }
    })

    override fun insertArgument(argument: PrivatePrayerDetailsArgumentsEntity) {
        // Not read-only and run in a transaction, so the insert attempt and a possible update
        // happen together.
        performBlocking(_db, false, true) { _connection ->
            __upsertAdapterOfPrivatePrayerDetailsArgumentsEntity.upsert(_connection, argument)
        }
    }

    override fun getArgument(id: String): PrivatePrayerDetailsArgumentsEntity? = performBlocking(_db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM privatePrayerDetailsArguments WHERE id = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            // Throws when the result has no column of this name, rather than reading from a wrong
            // index.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _result: PrivatePrayerDetailsArgumentsEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_cursorIndexOfId)
                val _tmpMappedArguments: String
                _tmpMappedArguments = _stmt.getText(_cursorIndexOfMappedArguments)
                val _tmpTimestamp: OffsetDateTime
                val _tmp: Long
                _tmp = _stmt.getLong(_cursorIndexOfTimestamp)
                // Reverses the Long conversion applied when the row was bound for writing.
                _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
                _result = PrivatePrayerDetailsArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
            } else {
                // No row has this id, so the caller gets null rather than an exception.
                _result = null
            }
            _result
        }
    }

    override fun deleteArguments() {
        // Removes all rows at once, with no filter, inside a write transaction.
        performBlocking(_db, false, true) { _connection ->
            val _sql: String = "DELETE FROM privatePrayerDetailsArguments"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }
}
