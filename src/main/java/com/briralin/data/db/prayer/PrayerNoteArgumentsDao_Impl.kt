/*
 * Stores and reads rows of the prayerNoteArguments table through a Room database; each row holds a
 * text id, a mappedArguments string and a timestamp. Each public method opens a connection with
 * performBlocking and hands it to a private companion helper that runs the SQL. Writes go through
 * one upsert adapter built in the init block, which pairs an INSERT with an UPDATE keyed on id.
 * The delete clears the whole table, and the lookup returns at most one entity or null. Timestamps
 * cross the column boundary as longs through OffsetDateTimeConverter in both directions.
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

class PrayerNoteArgumentsDao_Impl(
    private val __db: RoomDatabase
) : PrayerNoteArgumentsDao {
    /**
     * The flags ask for a writable connection wrapped in a transaction, so the INSERT and any
     * UPDATE the upsert falls back to run as one unit.
     */
    override fun insertArgument(argument: PrayerNoteArgumentsEntity) {
        performBlocking(__db, false, true) { _connection ->
            Companion.insertArgument(this@PrayerNoteArgumentsDao_Impl,
                    argument, _connection)
        }
    }

    override fun deleteArguments() {
        performBlocking(__db, false, true) { _connection ->
            Companion.deleteArguments(_connection)
        }
    }

    /**
     * Opened read-only and outside a transaction, since it runs a single SELECT.
     */
    override fun getArgument(id: String): PrayerNoteArgumentsEntity? {
        return performBlocking(__db, true, false) { _connection ->
            Companion.getArgument(id, _connection)
        }
    }

    /**
     * Assigned once in init and used only by insertArgument, so the INSERT and the UPDATE share
     * one column order and one timestamp conversion.
     */
    private val upsertAdapter: EntityUpsertAdapter<PrayerNoteArgumentsEntity>

    init {
        this.upsertAdapter = EntityUpsertAdapter<PrayerNoteArgumentsEntity>(object :
                EntityInsertAdapter<PrayerNoteArgumentsEntity>() {
            protected override fun createQuery(): String {
                return "INSERT INTO `prayerNoteArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"
            }

            protected override fun bind(statement: SQLiteStatement, entity: PrayerNoteArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            }
        }, object : EntityDeleteOrUpdateAdapter<PrayerNoteArgumentsEntity>() {
            protected override fun createQuery(): String {
                return "UPDATE `prayerNoteArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"
            }

            // Binds four values: the first three overwrite the row and the fourth is the id in the
            // WHERE clause, so id is set to itself and the key never changes.
            protected override fun bind(statement: SQLiteStatement, entity: PrayerNoteArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                statement.bindText(4, entity.id)
            }
        })
    }

    companion object {
        private fun insertArgument(__dao: PrayerNoteArgumentsDao_Impl, argument: PrayerNoteArgumentsEntity, _connection: SQLiteConnection) {
            // The adapter tries the INSERT first and, on a unique-key conflict with an existing
            // id, runs the UPDATE instead, so saving the same id twice keeps one row with the
            // newer values.
            __dao.upsertAdapter.upsert(_connection, argument)
        }

        private fun deleteArguments(_connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM prayerNoteArguments"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                // Closing in finally frees the prepared statement even when step throws.
                _stmt.close()
            }
        }

        private fun getArgument(id: String, _connection: SQLiteConnection): PrayerNoteArgumentsEntity? {
            val _sql: String = "SELECT * FROM prayerNoteArguments WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are looked up by name because SELECT * gives no fixed order; a missing
                // column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: PrayerNoteArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    _tmpTimestamp = (OffsetDateTimeConverter.fromLong(_tmp))
                    _result = PrayerNoteArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}
