package com.briralin.app.feature.dailyworship.passage

import android.view.View

/**
 * Runs the listening view's progress check once, after the next layout pass, and then stops
 * listening.
 */
class PassageListeningLayoutChangeListener(
    private val fragment: PassageListeningFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        fragment.binding.worshipListening.checkIfProgressShouldBeMaxAndSetIt()
    }
}
