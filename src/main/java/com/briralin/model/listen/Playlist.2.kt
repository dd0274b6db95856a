package com.briralin.model.listen

/**
 * Compares only id, imageUploadId, title, artist and numberOfSongs. Image, description, dates and
 * flags are ignored.
 */
public fun Playlist.equalsDisplayDetails(newPlaylist: Playlist): Boolean =
  id == newPlaylist.id &&
      imageUploadId == newPlaylist.imageUploadId &&
      title == newPlaylist.title &&
      artist == newPlaylist.artist &&
      numberOfSongs == newPlaylist.numberOfSongs
