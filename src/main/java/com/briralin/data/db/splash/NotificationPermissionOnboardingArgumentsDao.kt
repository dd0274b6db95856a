/*
 * Declares access to notificationPermissionOnboardingArguments rows keyed by string id: save,
 * fetch one, and clear the table.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
public interface NotificationPermissionOnboardingArgumentsDao {
    /**
     * Upsert replaces the stored row when the id already exists.
     */
    @Upsert
    public fun insertArgument(argument: NotificationPermissionOnboardingArgumentsEntity)

    @Query("SELECT * FROM notificationPermissionOnboardingArguments WHERE id = :id")
    public fun getArgument(id: String): NotificationPermissionOnboardingArgumentsEntity?

    @Query("DELETE FROM notificationPermissionOnboardingArguments")
    public fun deleteArguments()
}
