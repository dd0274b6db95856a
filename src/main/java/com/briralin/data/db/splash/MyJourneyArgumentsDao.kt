/*
 * Declares the myJourneyArguments access that MyJourneyArgumentsDao_Impl implements: upsert by id,
 * lookup by id that yields null when absent, and a full-table delete.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
public interface MyJourneyArgumentsDao {
    @Upsert
    public fun insertArgument(argument: MyJourneyArgumentsEntity)

    @Query("SELECT * FROM myJourneyArguments WHERE id = :id")
    public fun getArgument(id: String): MyJourneyArgumentsEntity?

    @Query("DELETE FROM myJourneyArguments")
    public fun deleteArguments()
}
