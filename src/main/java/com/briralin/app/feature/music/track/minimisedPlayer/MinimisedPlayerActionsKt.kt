/*
 * Declares an empty class that has no members or behaviour.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

class MinimisedPlayerActionsKt
