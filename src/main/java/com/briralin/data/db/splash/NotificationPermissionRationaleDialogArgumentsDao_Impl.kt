/*
 * Stores keyed argument records for the notification-permission rationale dialog in the
 * notificationPermissionRationaleDialogArguments table of a RoomDatabase. Saving passes through an
 * upsert adapter whose insert and update statements bind the same three columns, with the
 * timestamp stored as a Long. Lookup by id rebuilds at most one entity and converts the Long back
 * through OffsetDateTimeConverter. Clearing drops all rows at once. Every method runs inside
 * performBlocking, which blocks the caller; the two writes use a transaction, and the lookup uses
 * a read-only connection.
 */
package com.briralin.data.db.splash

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

@Suppress("ktlint", "KDocMissingDocumentation", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class NotificationPermissionRationaleDialogArgumentsDao_Impl(
    private val __db: RoomDatabase,
) : NotificationPermissionRationaleDialogArgumentsDao {
    /**
     * The insert is tried first. When it hits a unique constraint violation, such as a row with
     * the same id, the update statement runs in its place. So upserting id "b" with new
     * mappedArguments overwrites the stored text and timestamp.
     */
    private val __upsertAdapterOfNotificationPermissionRationaleDialogArgumentsEntity:
            EntityUpsertAdapter<NotificationPermissionRationaleDialogArgumentsEntity> =
        EntityUpsertAdapter<NotificationPermissionRationaleDialogArgumentsEntity>(object :
            EntityInsertAdapter<NotificationPermissionRationaleDialogArgumentsEntity>() {
            protected override fun createQuery(): String =
                "INSERT INTO `notificationPermissionRationaleDialogArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NotificationPermissionRationaleDialogArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                // The OffsetDateTime becomes a Long for storage, and fromLong reverses this when
                // reading.
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            }
        }, object : EntityDeleteOrUpdateAdapter<NotificationPermissionRationaleDialogArgumentsEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `notificationPermissionRationaleDialogArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: NotificationPermissionRationaleDialogArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                // The key in WHERE is bound from the same id written in SET, so the primary key of
                // an existing row stays unchanged.
                statement.bindText(4, entity.id)
            }
        })

    /**
     * The flags false, true mean a writable connection inside a transaction, so the
     * insert-then-update fallback runs as one unit.
     */
    public override fun insertArgument(argument: NotificationPermissionRationaleDialogArgumentsEntity): Unit =
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfNotificationPermissionRationaleDialogArgumentsEntity.upsert(_connection, argument)
        }

    public override fun getArgument(id: String): NotificationPermissionRationaleDialogArgumentsEntity? {
        val _sql: String = "SELECT * FROM notificationPermissionRationaleDialogArguments WHERE id = ?"
        // The flags true, false request a read-only connection without a transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Name lookup is needed because SELECT * fixes no column order; if a column is
                // absent this throws rather than returning misread data.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: NotificationPermissionRationaleDialogArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp))
                    _result =
                        NotificationPermissionRationaleDialogArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                // The finally block releases the statement on both the success and the exception
                // paths.
                _stmt.close()
            }
        }
    }

    /**
     * Clears the whole table with no filter. One step executes the DELETE, since it produces no
     * result rows.
     */
    public override fun deleteArguments() {
        val _sql: String = "DELETE FROM notificationPermissionRationaleDialogArguments"
        return performBlocking(__db, false, true) { _connection ->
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
         * No converter classes are listed here; the timestamp is converted by calling
         * OffsetDateTimeConverter directly in this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}
