/*
 * Three repeat states, each pairing an icon with an ExoPlayer repeat constant, plus a step through
 * them.
 */
package com.briralin.app.feature.music.track

import androidx.annotation.DrawableRes
import com.briralin.app.R

// exoPlayerRepeatMode: 0 = off, 1 = repeat one, 2 = repeat all
enum class RepeatMode(@DrawableRes val drawableRes: Int, val exoPlayerRepeatMode: Int) {
    NONE(R.drawable.ic_repeat_none, 0),
    ALL(R.drawable.ic_repeat_all, 2),
    ONE(R.drawable.ic_repeat_one, 1)
}


/**
 * Steps in declaration order and wraps ONE back to NONE; the exhaustive when needs a branch for
 * any new constant.
 */
fun RepeatMode.next(): RepeatMode {
    return when(this){
        RepeatMode.NONE -> RepeatMode.ALL
        RepeatMode.ALL -> RepeatMode.ONE
        RepeatMode.ONE -> RepeatMode.NONE
    }
}
