/*
 * Declares the Room access for referAFriendRewardArguments: upsert one entity, return the row
 * whose id matches or null, and empty the table.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
public interface ReferAFriendRewardArgumentsDao {
    @Upsert
    public fun insertArgument(argument: ReferAFriendRewardArgumentsEntity)

    @Query("SELECT * FROM referAFriendRewardArguments WHERE id = :id")
    public fun getArgument(id: String): ReferAFriendRewardArgumentsEntity?

    @Query("DELETE FROM referAFriendRewardArguments")
    public fun deleteArguments()
}
