/*
 * Room row for the users table that holds only a userId key supplied by the caller.
 */
package com.briralin.data.db.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
class UserEntity(
    @PrimaryKey(autoGenerate = false)
    val userId: String
)
