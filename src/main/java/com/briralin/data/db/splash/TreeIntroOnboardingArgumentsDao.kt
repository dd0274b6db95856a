/*
 * Declares an upsert, a delete of all rows and a lookup by id for treeIntroOnboardingArguments;
 * upserting an existing id replaces its row, and an unknown id returns null.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface TreeIntroOnboardingArgumentsDao {

    @Upsert
    fun insertArgument(argument: TreeIntroOnboardingArgumentsEntity)

    @Query("DELETE FROM treeIntroOnboardingArguments")
    fun deleteArguments()

    @Query("SELECT * FROM treeIntroOnboardingArguments WHERE id = :id")
    fun getArgument(id: String): TreeIntroOnboardingArgumentsEntity?
}
