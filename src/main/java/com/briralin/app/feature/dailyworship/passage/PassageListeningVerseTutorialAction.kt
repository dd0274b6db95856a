/*
 * Function object whose invocation asks the fragment to display its verse tutorial.
 */
package com.briralin.app.feature.dailyworship.passage

// Show verse tutorial
class PassageListeningVerseTutorialAction(private val receiver: PassageListeningFragment) : (() -> Unit) {

    override fun invoke() {
        receiver.showVerseTutorial()
    }
}
