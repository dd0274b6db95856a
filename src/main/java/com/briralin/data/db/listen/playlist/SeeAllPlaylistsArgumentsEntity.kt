/*
 * Defines the `seeAllPlaylistsArguments` table, keyed by a text id, with the mapped-arguments text
 * and a timestamp.
 */
package com.briralin.data.db.listen.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.OffsetDateTime

@Entity("seeAllPlaylistsArguments")
class SeeAllPlaylistsArgumentsEntity(
  @PrimaryKey
  val id: String,
  val mappedArguments: String,
  val timestamp: OffsetDateTime
)
