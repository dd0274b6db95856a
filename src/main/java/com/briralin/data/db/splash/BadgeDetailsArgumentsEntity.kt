/*
 * Room row for badgeDetailsArguments, holding a caller-chosen text id as primary key, the
 * mapped-arguments text and a timestamp.
 */
package com.briralin.data.db.splash

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "badgeDetailsArguments")
class BadgeDetailsArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime,
)
