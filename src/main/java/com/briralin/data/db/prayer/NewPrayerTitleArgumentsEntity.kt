/*
 * Row type for newPrayerTitleArguments, keyed by a caller-chosen string id. As a plain class, it
 * compares by identity.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity(tableName = "newPrayerTitleArguments")
class NewPrayerTitleArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
