/*
 * Implements ReflectionArgumentsDao on a RoomDatabase, running each call synchronously on a
 * connection through performBlocking. Upserts go through one adapter built in init from the insert
 * and update adapters. getArgument reads the three columns by name and turns the stored long
 * timestamp back into an OffsetDateTime.
 */
package com.briralin.data.db.reflection

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename", "UNCHECKED_CAST")
public class ReflectionArgumentsDao_Impl(
    __db: RoomDatabase,
) : ReflectionArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Tries the insert adapter first, and on a primary-key conflict runs the update adapter for
     * the same entity.
     */
    private val __upsertAdapterOfReflectionArgumentsEntity:
        EntityUpsertAdapter<ReflectionArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfReflectionArgumentsEntity =
            EntityUpsertAdapter<ReflectionArgumentsEntity>(
                ReflectionArgumentsInsertAdapter(),
                ReflectionArgumentsUpdateAdapter(),
            )
    }

    override fun insertArgument(argument: ReflectionArgumentsEntity) {
        // False, then true: a write call wrapped in a transaction.
        performBlocking(this.__db, false, true) { _connection ->
            this.__upsertAdapterOfReflectionArgumentsEntity.upsert(_connection, argument)
        }
    }

    override fun getArgument(id: String): ReflectionArgumentsEntity? {
        val _sql: String = "SELECT * FROM reflectionsArguments WHERE id = ?"
        // True, then false: a read-only call with no transaction.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Each lookup throws if the column is missing from the result, rather than reading
                // at a wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: ReflectionArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
                    _result = ReflectionArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // Runs even if binding or reading throws, so the statement is always released.
                _stmt.close()
            }
        }
    }

    override fun deleteArguments() {
        val _sql: String = "DELETE FROM reflectionsArguments"
        return performBlocking(this.__db, false, true) { _connection ->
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
         * Empty, because the timestamp is converted by calling OffsetDateTimeConverter directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
