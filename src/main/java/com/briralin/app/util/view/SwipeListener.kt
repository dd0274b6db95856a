package com.briralin.app.util.view

/**
 * Callbacks for a SwipeRevealLayout that closes, opens, or slides by an offset.
 */
interface SwipeListener {
    fun onClosed(view: SwipeRevealLayout?)
    fun onOpened(view: SwipeRevealLayout?)
    fun onSlide(view: SwipeRevealLayout?, slideOffset: Float)
}
