/*
 * Holds a factory that creates a step's content when it is invoked.
 */
package com.briralin.core_ui.common_ui.tutorials

data class TutorialStep(
    val createTutorialStepContent: () -> TutorialStepContent,
)
