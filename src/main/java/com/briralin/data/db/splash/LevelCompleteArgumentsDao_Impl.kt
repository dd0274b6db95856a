/*
 * Keeps one text payload per string id in the levelCompleteArguments table, with a timestamp
 * stored as a Long through OffsetDateTimeConverter. Each public method hands a block to
 * performBlocking, which supplies a SQLiteConnection and blocks the caller until the block
 * returns. Writes run in a transaction and the read does not. The blocks call companion helpers
 * that prepare, run and close their own statements, while inserts go through one shared upsert
 * adapter built from an INSERT and an UPDATE query.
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

@Suppress("ktlint", "KotlinRedundantDiagnosticSuppress")
public class LevelCompleteArgumentsDao_Impl(
    private val __db: RoomDatabase,
) : LevelCompleteArgumentsDao {
    /**
     * Upsert runs the INSERT first and, when it fails on the unique id constraint, falls back to
     * the UPDATE, so saving an existing id replaces its payload and timestamp instead of throwing.
     */
    private val __upsertAdapterOfLevelCompleteArgumentsEntity:
        EntityUpsertAdapter<LevelCompleteArgumentsEntity> =
        EntityUpsertAdapter<LevelCompleteArgumentsEntity>(
                object : EntityInsertAdapter<LevelCompleteArgumentsEntity>() {
                    protected override fun createQuery(): String = "INSERT INTO `levelCompleteArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: LevelCompleteArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        // The converter turns the OffsetDateTime into the Long the column holds,
                        // and runGetArgument reverses it with fromLong.
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<LevelCompleteArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "UPDATE `levelCompleteArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: LevelCompleteArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // Slot 4 feeds the WHERE clause, so the row is matched by the same id
                        // written to slot 1 and the key never changes on update.
                        statement.bindText(4, entity.id)
                    }
                },
        )

    /**
     * Blocks the calling thread for a write transaction that empties the whole table.
     */
    override fun deleteArguments() {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection -> runDeleteArguments(_connection) },
        )
    }

    override fun insertArgument(argument: LevelCompleteArgumentsEntity) {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection -> runInsertArgument(this, argument, _connection) },
        )
    }

    override fun getArgument(id: String): LevelCompleteArgumentsEntity? = performBlocking(db = __db, isReadOnly = true, inTransaction = false, block = { _connection -> runGetArgument(id, _connection) })

    public companion object {
        // Empty because OffsetDateTimeConverter is called directly as an object, so no converter
        // instance has to be supplied to the database.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun runDeleteArguments(_connection: SQLiteConnection) {
            // With no WHERE clause, one step removes every row, and the finally block closes the
            // statement even if step throws.
            val _stmt = _connection.prepare("DELETE FROM levelCompleteArguments")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun runInsertArgument(
            __db: LevelCompleteArgumentsDao_Impl,
            argument: LevelCompleteArgumentsEntity,
            _connection: SQLiteConnection,
        ) {
            // The __db parameter here is the DAO instance, not a database, and is needed only to
            // reach its private upsert adapter.
            __db.__upsertAdapterOfLevelCompleteArgumentsEntity.upsert(_connection, argument)
        }

        private fun runGetArgument(
            id: String,
            _connection: SQLiteConnection,
        ): LevelCompleteArgumentsEntity? {
            val _sql: String = "SELECT * FROM levelCompleteArguments WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Column positions are looked up by name in the SELECT * result, and a missing
                // column throws rather than reading the wrong slot.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                // Because id is the primary key, at most one row can match, so a single step
                // decides between building the entity and returning null.
                val _result: LevelCompleteArgumentsEntity?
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
                        LevelCompleteArgumentsEntity(
                            id = _tmpId,
                            mappedArguments = _tmpMappedArguments,
                            timestamp = _tmpTimestamp,
                        )
                } else {
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
