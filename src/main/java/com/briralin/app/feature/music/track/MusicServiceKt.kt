package com.briralin.app.feature.music.track

/**
 * The entry point that MusicService hands bound clients for its commands.
 */
typealias MusicServiceCallback = (MusicPlayerCommand) -> Unit

/**
 * A callback that MusicService runs on its own events (stop, invalid item, episode change).
 */
typealias MusicServiceAction = () -> Unit
