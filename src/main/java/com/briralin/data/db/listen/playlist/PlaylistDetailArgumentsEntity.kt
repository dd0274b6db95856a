/*
 * Defines a playlistDetailsArguments row: a text id that the caller must supply as primary key,
 * mapped argument text and a timestamp.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity(tableName = "playlistDetailsArguments")
class PlaylistDetailArgumentsEntity(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val mappedArguments: String,
    val timestamp: OffsetDateTime
)
