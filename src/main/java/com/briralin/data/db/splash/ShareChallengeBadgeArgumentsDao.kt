/*
 * Declares an upsert, a delete of all rows and a lookup by id for shareChallengeBadgeArguments,
 * where an unknown id yields null.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ShareChallengeBadgeArgumentsDao {

    @Upsert
    fun insertArgument(argument: ShareChallengeBadgeArgumentsEntity)

    @Query("DELETE FROM shareChallengeBadgeArguments")
    fun deleteArguments()

    @Query("SELECT * FROM shareChallengeBadgeArguments WHERE id = :id")
    fun getArgument(id: String): ShareChallengeBadgeArgumentsEntity?
}
