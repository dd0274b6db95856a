/*
 * Advances the screen priority presenter to its next screen on invoke.
 */
package com.briralin.app

class SharedItemNextScreen(private val presenter: ScreenPriorityPresenter) {
    operator fun invoke(): Unit = presenter.nextScreen()
}
