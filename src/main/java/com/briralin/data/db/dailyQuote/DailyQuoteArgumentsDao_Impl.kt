/*
 * Implements the daily quote arguments DAO with SQL run against the RoomDatabase passed to the
 * constructor, which is the only state the methods share. Each method runs inside performBlocking:
 * writes run in a transaction, and the lookup runs read-only. Saving goes through an upsert
 * adapter that pairs an INSERT with an UPDATE keyed on id. The timestamp is stored as a Long and
 * converted in both directions by OffsetDateTimeConverter.
 */
package com.briralin.data.db.dailyQuote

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

@Suppress("ktlint:standard:max-line-length")
public class DailyQuoteArgumentsDao_Impl(
    __db: RoomDatabase,
) : DailyQuoteArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Tries the INSERT first and runs the UPDATE when the id already exists, so saving id "a"
     * twice leaves one row holding the second values.
     */
    private val __upsertAdapterOfDailyQuoteArgumentsEntity: EntityUpsertAdapter<DailyQuoteArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfDailyQuoteArgumentsEntity =
            EntityUpsertAdapter<DailyQuoteArgumentsEntity>(
                object : EntityInsertAdapter<DailyQuoteArgumentsEntity>() {
                    override fun createQuery(): String =
                        "INSERT INTO `dailyQuoteArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: DailyQuoteArgumentsEntity,
                    ) {
                        // Parameters bind in the INSERT's column order: id, mappedArguments,
                        // timestamp.
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        // Stored as a Long, which getArgument turns back with
                        // OffsetDateTimeConverter.fromLong.
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<DailyQuoteArgumentsEntity>() {
                    override fun createQuery(): String =
                        "UPDATE `dailyQuoteArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: DailyQuoteArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // The fourth parameter is the WHERE id, bound to the same value as the SET
                        // id, so an update never moves the key to another row.
                        statement.bindText(4, entity.id)
                    }
                },
            )
    }

    public override fun insertArgument(argument: DailyQuoteArgumentsEntity) {
        // Runs as a write inside a transaction, so the insert attempt and any fallback update
        // commit together.
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfDailyQuoteArgumentsEntity.upsert(_connection, argument)
        }
    }

    public override fun getArgument(id: String): DailyQuoteArgumentsEntity? {
        val _sql: String = "SELECT * FROM dailyQuoteArguments WHERE id = ?"
        // Read-only and without a transaction, since only one SELECT runs.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                // Column positions are looked up by name and throw if the table lacks the column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: DailyQuoteArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmp: Long = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpTimestamp: OffsetDateTime = OffsetDateTimeConverter.fromLong(_tmp)
                    _result = DailyQuoteArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteArguments() {
        val _sql: String = "DELETE FROM dailyQuoteArguments"
        // Removes every row because the SQL has no WHERE, and one step executes it.
        performBlocking(__db, false, true) { _connection ->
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
         * Empty, because OffsetDateTimeConverter is called directly rather than supplied as an
         * instance.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
