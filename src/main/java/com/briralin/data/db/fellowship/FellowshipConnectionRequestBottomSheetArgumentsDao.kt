/*
 * Declares Room access to fellowshipConnectionRequestBottomSheetArguments: an upsert keyed by id,
 * a lookup that returns null when no row has the id, and a delete that clears every row.
 */
package com.briralin.data.db.fellowship

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface FellowshipConnectionRequestBottomSheetArgumentsDao {

    @Upsert
    fun insertArgument(argument: FellowshipConnectionRequestBottomSheetArgumentsEntity)

    @Query("SELECT * FROM fellowshipConnectionRequestBottomSheetArguments WHERE id = :id")
    fun getArgument(id: String): FellowshipConnectionRequestBottomSheetArgumentsEntity?

    @Query("DELETE FROM fellowshipConnectionRequestBottomSheetArguments")
    fun deleteArguments()
}
