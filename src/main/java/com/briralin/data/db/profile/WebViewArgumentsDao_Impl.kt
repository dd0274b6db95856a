/*
 * Implements WebViewArgumentsDao on a RoomDatabase, running each call synchronously on a
 * connection through performBlocking. Writes go through one upsert adapter built in init from the
 * insert and update adapters. The lookup reads the three columns by name and turns the stored long
 * timestamp back into an OffsetDateTime.
 */
package com.briralin.data.db.profile

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.briralin.data.db.OffsetDateTimeConverter
import java.time.OffsetDateTime
import kotlin.reflect.KClass

@Suppress("ktlint:standard:filename", "UNCHECKED_CAST")
public class WebViewArgumentsDao_Impl(
    __db: RoomDatabase,
) : WebViewArgumentsDao {
    private val __db: RoomDatabase

    /**
     * Inserts the row, and on a primary-key conflict runs the update statement for the same entity
     * instead.
     */
    private val __upsertAdapterOfWebViewArgumentsEntity: EntityUpsertAdapter<WebViewArgumentsEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfWebViewArgumentsEntity =
            EntityUpsertAdapter<WebViewArgumentsEntity>(
                WebViewArgumentsInsertAdapter(),
                WebViewArgumentsUpdateAdapter(),
            )
    }

    override fun insertArgument(argument: WebViewArgumentsEntity) {
        // False, then true: the call is a write and runs inside a transaction.
        performBlocking(this.__db, false, true) { _connection ->
            this.__upsertAdapterOfWebViewArgumentsEntity.upsert(_connection, argument)
        }
    }

    override fun getArgument(id: String): WebViewArgumentsEntity? {
        val _sql: String = "SELECT * FROM webViewArguments WHERE id = ?"
        // True, then false: the call is read-only and runs without a transaction.
        return performBlocking(this.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Each lookup throws if the result lacks that column, so schema drift fails here
                // instead of reading a wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: WebViewArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    _tmpTimestamp = OffsetDateTimeConverter.fromLong(_tmp)
                    _result = WebViewArgumentsEntity(_tmpId, _tmpMappedArguments, _tmpTimestamp)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                // Closes the statement even when binding or reading throws.
                _stmt.close()
            }
        }
    }

    override fun deleteArguments() {
        val _sql: String = "DELETE FROM webViewArguments"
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
