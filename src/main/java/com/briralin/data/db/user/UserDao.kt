/*
 * Room access to users: inserting an existing userId is skipped and the old row kept, and deleting
 * an absent id changes nothing.
 */
package com.briralin.data.db.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUser(user: UserEntity)

    @Query("DELETE FROM users WHERE userId = :userId")
    fun deleteUser(userId: String)
}
