package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TreeIntroOnboardingArgumentsDao {
    /**
     * Inserts, or overwrites the row whose id already exists. A duplicate id does not make this
     * fail.
     */
    @Upsert
    fun insertArgument(argument: TreeIntroOnboardingArgumentsEntity)

    @Query("SELECT * FROM treeIntroOnboardingArguments WHERE id = :id")
    fun getArgument(id: String): TreeIntroOnboardingArgumentsEntity?

    @Query("DELETE FROM treeIntroOnboardingArguments")
    fun deleteArguments()
}
