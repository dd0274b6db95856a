/*
 * Callback contract for moving forward or back between tutorial steps.
 */
package com.briralin.core_ui.common_ui.tutorials

interface ReflectionAudioTutorialListener {

    fun onNext()
    fun onPrev()
}
