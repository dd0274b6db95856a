package com.briralin.app.feature.music.track

/**
 * Cycles NONE, ALL, ONE, then back to NONE.
 */
fun RepeatMode.next(): RepeatMode {
    // No else branch, so each new mode needs a case here.
    return when(this){
        RepeatMode.NONE -> RepeatMode.ALL
        RepeatMode.ALL -> RepeatMode.ONE
        RepeatMode.ONE -> RepeatMode.NONE
    }
}
