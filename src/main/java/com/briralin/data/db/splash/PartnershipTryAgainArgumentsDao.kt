package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 * Data Access Object for partnership try-again arguments.
 *
 * Provides methods to insert or update, query and delete try-again argument records.
 */
@Dao
public interface PartnershipTryAgainArgumentsDao {
    /**
     * Inserts or updates a try-again arguments record.
     *
     * @param argument The entity to upsert.
     */
    @Upsert
    public fun insertArgument(
        argument: PartnershipTryAgainArgumentsEntity,
    )

    /**
     * Retrieves try-again arguments by id.
     *
     * @param id primary key.
     * @return Entity or null if not found.
     */
    @Query("SELECT * FROM partnershipTryAgainArguments WHERE id = :id")
    public fun getArgument(id: String): PartnershipTryAgainArgumentsEntity?

    /**
     * Deletes all partnership try-again arguments records.
     */
    @Query("DELETE FROM partnershipTryAgainArguments")
    public fun deleteArguments()
}
