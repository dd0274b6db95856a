/*
 * Implements NewPrayerTitleArgumentsDao with Room over the newPrayerTitleArguments table. The
 * public methods only choose the connection mode through performBlocking, and companion helpers do
 * the SQL on the connection they receive. The single upsert adapter built in init pairs an INSERT
 * with an id-keyed UPDATE for writes. The lookup reads one row into an entity, with the timestamp
 * going through OffsetDateTimeConverter on the way in and out.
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

@Suppress("ktlint:standard")
class NewPrayerTitleArgumentsDao_Impl(
    __db: RoomDatabase,
) : NewPrayerTitleArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Created in init and reused for every write. On insert, a primary key clash on id makes it
     * run the UPDATE instead, so repeated ids replace the stored row rather than fail.
     */
    private val __upsertAdapterOfNewPrayerTitleArgumentsEntity: EntityUpsertAdapter<NewPrayerTitleArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfNewPrayerTitleArgumentsEntity =
            EntityUpsertAdapter<NewPrayerTitleArgumentsEntity>(
                object : EntityInsertAdapter<NewPrayerTitleArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "INSERT INTO `newPrayerTitleArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: NewPrayerTitleArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        // Timestamp goes in as the converter's Long. fromLong must accept the same
                        // value when queryArgumentStatement reads the row back.
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<NewPrayerTitleArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "UPDATE `newPrayerTitleArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: NewPrayerTitleArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // The fourth parameter feeds WHERE `id` = ?, and it equals the id set at
                        // position 1, so the key of an existing row stays unchanged.
                        statement.bindText(4, entity.id)
                    }
                },
            )
    }

    override fun insertArgument(argument: NewPrayerTitleArgumentsEntity) {
        // Writable and wrapped in a transaction, so a failed insert and its replacing update
        // commit or roll back together.
        performBlocking(this.__db, false, true) { _connection ->
            upsertArgument(this, argument, _connection)
        }
    }

    /**
     * A read-only connection without a transaction. The result is null for an unknown id, and
     * never more than one row because id is the primary key.
     */
    override fun getArgument(id: String): NewPrayerTitleArgumentsEntity? =
        performBlocking(this.__db, true, false) { _connection ->
            queryArgumentById(id, _connection)
        }

    override fun deleteArguments() {
        // Clears the table inside one write transaction. Calling it when the table is already
        // empty has no effect.
        performBlocking(this.__db, false, true) { _connection ->
            deleteAllArguments(_connection)
        }
    }

    companion object {
        /**
         * No converter classes are listed, because the timestamp conversion is called inline where
         * rows are bound and read.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()

        private fun upsertArgument(
            __dao: NewPrayerTitleArgumentsDao_Impl,
            argument: NewPrayerTitleArgumentsEntity,
            __connection: SQLiteConnection,
        ) {
            __dao.__upsertAdapterOfNewPrayerTitleArgumentsEntity.upsert(__connection, argument)
        }

        private fun queryArgumentById(
            id: String,
            __connection: SQLiteConnection,
        ): NewPrayerTitleArgumentsEntity? {
            val _sql: String = "SELECT * FROM newPrayerTitleArguments WHERE id = ?"
            return queryArgumentStatement(_sql, id, __connection)
        }

        private fun deleteAllArguments(__connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM newPrayerTitleArguments"
            deleteArgumentsStatement(_sql, __connection)
        }

        private fun queryArgumentStatement(
            _sql: String,
            id: String,
            __connection: SQLiteConnection,
        ): NewPrayerTitleArgumentsEntity? {
            val _stmt: SQLiteStatement = __connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Column positions come from the SELECT * result by name. If a column is absent
                // this throws before step() reads any data.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int =
                    getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "timestamp")
                // Set from the first row if step() finds one, otherwise left null. Any further
                // rows would be ignored, though the primary key allows none.
                val _result: NewPrayerTitleArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
                    _result =
                        NewPrayerTitleArgumentsEntity(
                            _tmpId,
                            _tmpMappedArguments,
                            _tmpTimestamp,
                        )
                } else {
                    _result = null
                }
                return _result
            } finally {
                // Always closes the prepared statement, including when binding, lookup or row
                // mapping throws.
                _stmt.close()
            }
        }

        private fun deleteArgumentsStatement(
            _sql: String,
            __connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = __connection.prepare(_sql)
            try {
                // One step runs the unconditional DELETE and removes every row.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
