// Stand-in for MultiProgressBar's animation base class (the MultiProgressBar library, renamed
// com.jaldarix here; not served): counts a value from fromValue towards toValue over
// durationInMillis and reports each value to its listener. TimerHandler (in the tree) extends it.
package com.jaldarix.multiprogressbar

abstract class AnimationHandler(
    val fromValue: Float,
    val toValue: Float,
    val durationInMillis: Long,
) {
    fun interface Listener {
        fun onChange(value: Float)
    }

    var listener: Listener? = null

    abstract fun start()

    abstract fun cancel()
}
