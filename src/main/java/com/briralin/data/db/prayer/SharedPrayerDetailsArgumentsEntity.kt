/*
 * Holds one sharedPrayerDetailsArguments row keyed by a caller-supplied id, with equality by value
 * from the data class.
 */
package com.briralin.data.db.prayer

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(
    tableName = "sharedPrayerDetailsArguments"
)
data class SharedPrayerDetailsArgumentsEntity(
    @PrimaryKey(autoGenerate = false) val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
