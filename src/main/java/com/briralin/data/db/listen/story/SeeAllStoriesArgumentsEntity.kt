/*
 * Defines a seeAllStoriesArguments row: a caller-supplied string key, a text payload and a
 * timestamp, none nullable.
 */
package com.briralin.data.db.listen.story

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "seeAllStoriesArguments")
class SeeAllStoriesArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
