/*
 * Implements the devotional listening arguments DAO against the RoomDatabase given to the
 * constructor, the only state its methods share. Every method runs its statements through
 * performBlocking, with the delete and the upsert as transactional writes and the lookup as a
 * read-only call. Saving pairs an INSERT with an UPDATE by id, and the timestamp is stored as a
 * Long through OffsetDateTimeConverter on both the write and the read path.
 */
package com.briralin.data.db.devotional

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
public class DevotionalListeningArgumentsDao_Impl(
    __db: RoomDatabase,
) : DevotionalListeningArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Runs the INSERT and falls back to the UPDATE when the primary key already exists, so
     * repeated saves of one id keep a single row holding the latest values.
     */
    private val __upsertAdapterOfDevotionalListeningArgumentsEntity: EntityUpsertAdapter<DevotionalListeningArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfDevotionalListeningArgumentsEntity =
            EntityUpsertAdapter<DevotionalListeningArgumentsEntity>(
                object : EntityInsertAdapter<DevotionalListeningArgumentsEntity>() {
                    override fun createQuery(): String =
                        "INSERT INTO `devotionalListeningArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: DevotionalListeningArgumentsEntity,
                    ) {
                        // Binding follows the column list of the INSERT: id, mappedArguments,
                        // timestamp.
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        // The OffsetDateTime is stored as a Long, and getArgument reverses it with
                        // fromLong.
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                    }
                },
                object : EntityDeleteOrUpdateAdapter<DevotionalListeningArgumentsEntity>() {
                    override fun createQuery(): String =
                        "UPDATE `devotionalListeningArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: DevotionalListeningArgumentsEntity,
                    ) {
                        statement.bindText(1, entity.id)
                        statement.bindText(2, entity.mappedArguments)
                        statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                        // Parameter four fills the WHERE clause with the same id the SET writes,
                        // so the key of the matched row stays unchanged.
                        statement.bindText(4, entity.id)
                    }
                },
            )
    }

    public override fun insertArgument(argument: DevotionalListeningArgumentsEntity) {
        // Runs as a write in one transaction, so a failed insert and its replacing update happen
        // together.
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfDevotionalListeningArgumentsEntity.upsert(_connection, argument)
        }
    }

    public override fun getArgument(id: String): DevotionalListeningArgumentsEntity? {
        val _sql: String = "SELECT * FROM devotionalListeningArguments WHERE id = ?"
        // Runs read-only and outside a transaction, because only a single SELECT is made.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, id)
                // Each column index is resolved by name, which throws when a column is absent.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: DevotionalListeningArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmp: Long = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpTimestamp: OffsetDateTime = OffsetDateTimeConverter.fromLong(_tmp)
                    _result = DevotionalListeningArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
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
        val _sql: String = "DELETE FROM devotionalListeningArguments"
        // The DELETE has no WHERE, so this single step clears the whole table.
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
         * No converter instances are listed, since OffsetDateTimeConverter is called statically.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
