/*
 * Declares the Room access for paywallOfferArguments: upsert one row by id, fetch one row by id or
 * null, and delete every row.
 */
package com.briralin.data.db.splash

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
public interface PaywallOfferArgumentsDao {
    @Upsert
    public fun insertArgument(argument: PaywallOfferArgumentsEntity)

    @Query("SELECT * FROM paywallOfferArguments WHERE id = :id")
    public fun getArgument(id: String): PaywallOfferArgumentsEntity?

    @Query("DELETE FROM paywallOfferArguments")
    public fun deleteArguments()
}
