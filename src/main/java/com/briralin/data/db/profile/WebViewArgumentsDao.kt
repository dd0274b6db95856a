/*
 * Declares Room access to the webViewArguments table: upsert one row by id, look one row up by id,
 * or delete every row.
 */
package com.briralin.data.db.profile

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface WebViewArgumentsDao {
    @Upsert
    fun insertArgument(argument: WebViewArgumentsEntity)

    @Query("SELECT * FROM webViewArguments WHERE id = :id")
    fun getArgument(id: String): WebViewArgumentsEntity?

    @Query("DELETE FROM webViewArguments")
    fun deleteArguments()
}
