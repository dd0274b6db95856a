/*
 * Room row for userContacts keyed by phone, so two contacts sharing one phone number cannot both
 * be stored.
 */
package com.briralin.data.db.userContacts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userContacts")
public data class UserContactEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "phone")
    val phone: String,
    @ColumnInfo(name = "name")
    val name: String
)
