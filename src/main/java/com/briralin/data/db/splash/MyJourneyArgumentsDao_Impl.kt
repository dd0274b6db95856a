/*
 * Stores a text payload and a timestamp for each string id in myJourneyArguments. Public methods
 * pass blocks to performBlocking, which lends a SQLiteConnection and holds the calling thread
 * until the block is done. Writes are transactional and the single read is not. Companion helpers
 * own each prepared statement from prepare to close, and every insert shares one upsert adapter
 * that pairs an INSERT with an UPDATE.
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
public class MyJourneyArgumentsDao_Impl(
    private val __db: RoomDatabase,
) : MyJourneyArgumentsDao {
    /**
     * Built once per DAO and reused: upsert attempts the INSERT and, if the unique id constraint
     * rejects it, runs the UPDATE, so saving a known id overwrites that row rather than failing.
     */
    private val __upsertAdapterOfMyJourneyArgumentsEntity: EntityUpsertAdapter<MyJourneyArgumentsEntity> =
        EntityUpsertAdapter<MyJourneyArgumentsEntity>(
                object : EntityInsertAdapter<MyJourneyArgumentsEntity>() {
                    protected override fun createQuery(): String = "INSERT INTO `myJourneyArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: MyJourneyArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        // bindLong takes the Long produced by the converter, and reading back goes
                        // through fromLong.
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<MyJourneyArgumentsEntity>() {
                    protected override fun createQuery(): String =
                        "UPDATE `myJourneyArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    protected override fun bind(
                        statement: SQLiteStatement,
                        entity: MyJourneyArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // The fourth placeholder is the WHERE id, so the update targets the row
                        // with the entity's own id and rewrites that id unchanged.
                        statement.bindText(4, entity.id)
                    }
                },
        )

    /**
     * Clears myJourneyArguments in a write transaction on the calling thread.
     */
    override fun deleteArguments() {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection -> runDeleteArguments(_connection) },
        )
    }

    override fun insertArgument(argument: MyJourneyArgumentsEntity) {
        performBlocking(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection -> runInsertArgument(this, argument, _connection) },
        )
    }

    /**
     * Runs a single read-only query without a transaction, and null means no row holds this id.
     */
    override fun getArgument(id: String): MyJourneyArgumentsEntity? = performBlocking(db = __db, isReadOnly = true, inTransaction = false, block = { _connection -> runGetArgument(id, _connection) })

    public companion object {
        // No converter instances are needed, since OffsetDateTimeConverter is invoked directly.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun runDeleteArguments(_connection: SQLiteConnection) {
            // Deletes all rows in one step, and closing in finally releases the statement even
            // when step throws.
            val _stmt = _connection.prepare("DELETE FROM myJourneyArguments")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun runInsertArgument(
            __db: MyJourneyArgumentsDao_Impl,
            argument: MyJourneyArgumentsEntity,
            _connection: SQLiteConnection,
        ) {
            // Receives the DAO itself under the name __db, solely to use its private upsert
            // adapter on the given connection.
            __db.__upsertAdapterOfMyJourneyArgumentsEntity.upsert(_connection, argument)
        }

        private fun runGetArgument(
            id: String,
            _connection: SQLiteConnection,
        ): MyJourneyArgumentsEntity? {
            val _sql: String = "SELECT * FROM myJourneyArguments WHERE id = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are located by name in the SELECT * result, and a missing one throws
                // instead of yielding a bad index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                // Because id is the primary key, one step suffices: a row yields the entity and no
                // row yields null.
                val _result: MyJourneyArgumentsEntity?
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
                        MyJourneyArgumentsEntity(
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
