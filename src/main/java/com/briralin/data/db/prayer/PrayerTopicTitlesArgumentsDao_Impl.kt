/*
 * Reads, upserts and clears rows of the prayerTopicTitlesArguments table on the given
 * RoomDatabase. Writes go through one upsert adapter, and both of its statements bind the
 * timestamp as a Long from OffsetDateTimeConverter. getArgument turns that Long back into an
 * OffsetDateTime when it reads a row. Each method blocks the calling thread until its SQL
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

@Suppress("ConvertToStringTemplate", "LocalVariableName")
class PrayerTopicTitlesArgumentsDao_Impl(
    __db: RoomDatabase
) : PrayerTopicTitlesArgumentsDao {
    private val _db: RoomDatabase = __db

    companion object {
        /**
         * Returns an empty list: no type-converter class is needed, because the timestamp is
         * converted by direct calls to OffsetDateTimeConverter.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

    /**
     * Pairs an insert adapter with an update adapter. upsert tries the INSERT first, and if the
     * primary key already exists it runs the UPDATE for the same entity, so a repeated id replaces
     * the stored row instead of throwing.
     */
    private val __upsertAdapterOfPrayerTopicTitlesArgumentsEntity: EntityUpsertAdapter<PrayerTopicTitlesArgumentsEntity> = EntityUpsertAdapter<PrayerTopicTitlesArgumentsEntity>(object : EntityInsertAdapter<PrayerTopicTitlesArgumentsEntity>() {
        protected override fun createQuery(): String = "INSERT INTO `prayerTopicTitlesArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: PrayerTopicTitlesArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
            statement.bindLong(3, _tmp)
        }
    }, object : EntityDeleteOrUpdateAdapter<PrayerTopicTitlesArgumentsEntity>() {
        // Sets id to its own value. The fourth placeholder, bound again to entity.id, picks the
        // row to change.
        protected override fun createQuery(): String = "UPDATE `prayerTopicTitlesArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PrayerTopicTitlesArgumentsEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.mappedArguments)
            val _tmp: Long = OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp)
            statement.bindLong(3, _tmp)
            statement.bindText(4, entity.id)
        }
    })

    override fun insertArgument(argument: PrayerTopicTitlesArgumentsEntity) {
        // Write call: not read-only, and run in a transaction, so the INSERT and any fallback
        // UPDATE share one transaction.
        performBlocking(_db, false, true) { _connection ->
            __upsertAdapterOfPrayerTopicTitlesArgumentsEntity.upsert(
                _connection,
                argument,
            )
        }
    }

    /**
     * Read-only and outside a transaction. It yields at most one entity, since id is the primary
     * key, and null when no row matches.
     */
    override fun getArgument(id: String): PrayerTopicTitlesArgumentsEntity? = performBlocking(_db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM prayerTopicTitlesArguments WHERE id = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
            val _result: PrayerTopicTitlesArgumentsEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_cursorIndexOfId)
                val _tmpMappedArguments: String
                _tmpMappedArguments = _stmt.getText(_cursorIndexOfMappedArguments)
                val _tmpTimestamp: OffsetDateTime
                val _tmp: Long
                _tmp = _stmt.getLong(_cursorIndexOfTimestamp)
                // Rebuilds the OffsetDateTime from the stored Long, reversing the conversion done
                // when binding.
                _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
                _result = PrayerTopicTitlesArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
            } else {
                _result = null
            }
            _result
        }
    }

    override fun deleteArguments() {
        // Deletes every row with no filter, and also succeeds on an empty table. Runs as a write
        // inside a transaction.
        performBlocking(_db, false, true) { _connection ->
            val _sql: String = "DELETE FROM prayerTopicTitlesArguments"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }
}
