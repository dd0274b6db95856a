/*
 * Stores keyed argument records for the notification-permission onboarding in the
 * notificationPermissionOnboardingArguments table of a RoomDatabase. Writes pass through an upsert
 * adapter that binds id, mappedArguments and the timestamp as a Long. Reads map one row back into
 * an entity, turning the Long back into an OffsetDateTime with OffsetDateTimeConverter. Each
 * public method runs its statement inside performBlocking, so the caller's thread waits until the
 * database work finishes. Writes run inside a transaction, while the lookup uses a read-only
 * connection.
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
public class NotificationPermissionOnboardingArgumentsDao_Impl(
    private val __db: RoomDatabase,
) : NotificationPermissionOnboardingArgumentsDao {
    /**
     * Room's upsert adapter runs the insert statement first. If that fails on a unique constraint,
     * such as an existing id, it runs the update statement instead. So saving id "a" twice
     * replaces the first row rather than throwing.
     */
    private val __upsertAdapterOfNotificationPermissionOnboardingArgumentsEntity:
            EntityUpsertAdapter<NotificationPermissionOnboardingArgumentsEntity> =
        EntityUpsertAdapter<NotificationPermissionOnboardingArgumentsEntity>(object :
            EntityInsertAdapter<NotificationPermissionOnboardingArgumentsEntity>() {
            protected override fun createQuery(): String =
                "INSERT INTO `notificationPermissionOnboardingArguments` (`id`,`mappedArguments`,`timestamp`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NotificationPermissionOnboardingArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                // The timestamp column holds a Long, so the OffsetDateTime is converted here and
                // converted back in getArgument.
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
            }
        }, object : EntityDeleteOrUpdateAdapter<NotificationPermissionOnboardingArgumentsEntity>() {
            protected override fun createQuery(): String =
                "UPDATE `notificationPermissionOnboardingArguments` SET `id` = ?,`mappedArguments` = ?,`timestamp` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: NotificationPermissionOnboardingArgumentsEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.mappedArguments)
                statement.bindLong(3, OffsetDateTimeConverter.fromOffsetDateTime(entity.timestamp))
                // The fourth placeholder is the WHERE key, and it gets the same id as the SET
                // clause, so an update never moves a row to another key.
                statement.bindText(4, entity.id)
            }
        })

    /**
     * The flags false, true ask for a writable connection inside a transaction.
     */
    public override fun insertArgument(argument: NotificationPermissionOnboardingArgumentsEntity): Unit =
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfNotificationPermissionOnboardingArgumentsEntity.upsert(_connection, argument)
        }

    public override fun getArgument(id: String): NotificationPermissionOnboardingArgumentsEntity? {
        val _sql: String = "SELECT * FROM notificationPermissionOnboardingArguments WHERE id = ?"
        // The flags true, false ask for a read-only connection with no transaction.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Columns are found by name because SELECT * promises no fixed order, and a
                // missing column throws instead of reading the wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMappedArguments: Int = getColumnIndexOrThrow(_stmt, "mappedArguments")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result: NotificationPermissionOnboardingArgumentsEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpMappedArguments: String
                    _tmpMappedArguments = _stmt.getText(_columnIndexOfMappedArguments)
                    val _tmpTimestamp: OffsetDateTime
                    _tmpTimestamp = OffsetDateTimeConverter.fromLong(_stmt.getLong(_columnIndexOfTimestamp))
                    _result =
                        NotificationPermissionOnboardingArgumentsEntity(_tmpId,_tmpMappedArguments,_tmpTimestamp)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally frees the prepared statement even when binding, the column
                // lookup or the timestamp conversion throws.
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row whatever its id. A single step runs the DELETE because the statement
     * yields no rows.
     */
    public override fun deleteArguments() {
        val _sql: String = "DELETE FROM notificationPermissionOnboardingArguments"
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
         * The list is empty; the timestamp is converted by direct calls to OffsetDateTimeConverter
         * within this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}
