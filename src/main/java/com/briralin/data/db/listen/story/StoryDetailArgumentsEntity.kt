/*
 * Defines a storyDetailsArguments row keyed by a caller-supplied id, with a text payload and a
 * timestamp.
 */
package com.briralin.data.db.listen.story

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity("storyDetailsArguments")
class StoryDetailArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
