package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 * Data Access Object for notification permission rationale dialog arguments.
 *
 * Provides methods to insert or update, query and delete rationale dialog argument records.
 */
@Dao
public interface NotificationPermissionRationaleDialogArgumentsDao {
    /**
     * Inserts or updates a rationale dialog arguments record.
     *
     * @param argument The entity to upsert.
     */
    @Upsert
    public fun insertArgument(
        argument: NotificationPermissionRationaleDialogArgumentsEntity,
    )

    /**
     * Retrieves rationale dialog arguments by id.
     *
     * @param id primary key.
     * @return Entity or null if not found.
     */
    @Query("SELECT * FROM notificationPermissionRationaleDialogArguments WHERE id = :id")
    public fun getArgument(id: String): NotificationPermissionRationaleDialogArgumentsEntity?

    /**
     * Deletes all notification-permission rationale arguments records.
     */
    @Query("DELETE FROM notificationPermissionRationaleDialogArguments")
    public fun deleteArguments()
}
