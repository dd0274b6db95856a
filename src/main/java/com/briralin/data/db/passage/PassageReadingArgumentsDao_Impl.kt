/*
 * Implements PassageReadingArgumentsDao with Room, storing, fetching and clearing rows of the
 * passageReadingArguments table. Each public method opens a connection through performBlocking and
 * passes it to a companion helper, so SQL only runs inside that block. All writes go through one
 * upsert adapter, built in init, that pairs an INSERT with an UPDATE keyed on id. Reads map a
 * single row back into an entity, and the timestamp is converted with OffsetDateTimeConverter in
 * both directions.
 */
package com.briralin.data.db.passage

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
class PassageReadingArgumentsDao_Impl(
    __db: RoomDatabase,
) : PassageReadingArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and shared by every insertArgument call. The upsert tries the insert
     * first and falls back to the update when the insert hits the primary key constraint on id.
     */
    private val __upsertAdapterOfPassageReadingArgumentsEntity: EntityUpsertAdapter<PassageReadingArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfPassageReadingArgumentsEntity =
            EntityUpsertAdapter<PassageReadingArgumentsEntity>(
                object : EntityInsertAdapter<PassageReadingArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "INSERT INTO `passageReadingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: PassageReadingArgumentsEntity,
                    ) {
                        // Parameter positions follow the column list of the INSERT. The timestamp
                        // is stored as the Long the converter returns, which
                        // queryArgumentStatement reads back with fromLong.
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<PassageReadingArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "UPDATE `passageReadingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: PassageReadingArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // The id is bound twice: position 4 selects the row in WHERE, and position
                        // 1 rewrites id to the same value, so an update never moves a row to
                        // another key.
                        statement.bindText(4, entity.id)
                    }
                },
            )
    }

    override fun insertArgument(argument: PassageReadingArgumentsEntity) {
        // The flags request a writable connection inside a transaction, so the insert and any
        // fallback update run as one unit.
        performBlocking(this.__db, false, true) { _connection ->
            upsertArgument(this, argument, _connection)
        }
    }

    /**
     * Runs read-only and outside a transaction, and returns null when no row has this id. Because
     * id is the primary key, at most one row can match.
     */
    override fun getArgument(id: String): PassageReadingArgumentsEntity? =
        performBlocking(
            this.__db,
            true,
            false,
        ) { _connection ->
            queryArgumentById(id, _connection)
        }

    override fun deleteArguments() {
        // Removes every row in one transaction. On an empty table it changes nothing and raises no
        // error.
        performBlocking(this.__db, false, true) { _connection ->
            deleteAllArguments(_connection)
        }
    }

    companion object {
        /**
         * Empty because the timestamp is converted by direct calls to OffsetDateTimeConverter, not
         * through a registered converter.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()

        private fun upsertArgument(
            __dao: PassageReadingArgumentsDao_Impl,
            argument: PassageReadingArgumentsEntity,
            __connection: SQLiteConnection,
        ) {
            __dao.__upsertAdapterOfPassageReadingArgumentsEntity.upsert(__connection, argument)
        }

        private fun queryArgumentById(
            id: String,
            __connection: SQLiteConnection,
        ): PassageReadingArgumentsEntity? {
            val _sql: String = "SELECT * FROM passageReadingArguments WHERE id = ?"
            return queryArgumentStatement(_sql, id, __connection)
        }

        private fun deleteAllArguments(__connection: SQLiteConnection) {
            val _sql: String = "DELETE FROM passageReadingArguments"
            deleteArgumentsStatement(_sql, __connection)
        }

        private fun queryArgumentStatement(
            _sql: String,
            id: String,
            __connection: SQLiteConnection,
        ): PassageReadingArgumentsEntity? {
            val _stmt: SQLiteStatement = __connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Indexes are looked up by name in the SELECT * result, so a missing column throws
                // here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int =
                    getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int =
                    getColumnIndexOrThrow(_stmt, "timestamp")
                // Only the first row is read. If step() returns false there was no match and the
                // result stays null.
                val _result: PassageReadingArgumentsEntity?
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
                        PassageReadingArgumentsEntity(
                            _tmpId,
                            _tmpMappedArguments,
                            _tmpTimestamp,
                        )
                } else {
                    _result = null
                }
                return _result
            } finally {
                // Runs on both return and exception, so the prepared statement is released even
                // when binding or a column lookup throws.
                _stmt.close()
            }
        }

        private fun deleteArgumentsStatement(
            _sql: String,
            __connection: SQLiteConnection,
        ) {
            val _stmt: SQLiteStatement = __connection.prepare(_sql)
            try {
                // A single step executes the DELETE, which has no WHERE clause and so clears the
                // whole table.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
