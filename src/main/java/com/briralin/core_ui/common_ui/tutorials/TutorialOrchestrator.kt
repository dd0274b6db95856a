/*
 * Runs the tutorial steps one at a time: show starts the chain, and each step's dismissal reports
 * that step complete and builds the next one from the remaining list. State tracks whether the
 * chain is running, paused or finished. Pausing dismisses the visible step without advancing, and
 * resuming re-shows that same content. Listeners are read only when steps complete, so setting
 * them before show ensures no completion is missed.
 */
package com.briralin.core_ui.common_ui.tutorials

data class TutorialOrchestrator(val steps: List<TutorialStep>) {

    private var currentState = State.INACTIVE
    private var currentTutorialStepContent: TutorialStepContent? = null
    private var onCompleteStepListener: ((TutorialStep) -> Unit)? = null
    private var onCompleteAllListener: (() -> Unit)? = null

    enum class State {
        ACTIVE, PAUSED, INACTIVE
    }

    fun setOnCompleteStepListener(onCompleteStep: (TutorialStep) -> Unit) {
        onCompleteStepListener = onCompleteStep
    }

    fun setOnCompleteAllListener(onCompleteAll: () -> Unit) {
        onCompleteAllListener = onCompleteAll
    }

    fun pauseIfActive() {
        if (currentState == State.ACTIVE) {
            // State changes before dismiss so that, if dismissal fires the step's dismiss
            // listener, it sees PAUSED and does not advance.
            currentState = State.PAUSED
            currentTutorialStepContent?.dismiss()
        }
    }

    fun resumeIfPaused() {
        if (currentState == State.PAUSED) {
            if (currentTutorialStepContent != null) {
                currentState = State.ACTIVE
                // The same content object is shown again, so its dismiss listener still continues
                // from the steps that followed it.
                currentTutorialStepContent?.show()
            }
        }
    }

    /**
     * currentTutorialStep specific callbacks will be invoked per completion of each step, onCompleteAllListener will be invoked when the series of steps is complete
     */
    fun show() {
        currentState = State.ACTIVE
        wireUpNextStep(steps)
    }

    private fun wireUpNextStep(remainingSteps : List<TutorialStep>) {
        if (currentState == State.PAUSED) {
            return
        }
        val nextStep = remainingSteps.firstOrNull()
        // For steps [A, B], A shows first, B after A is dismissed, and this branch runs after B is
        // dismissed.
        if (nextStep == null) {
            this.currentState = State.INACTIVE
            this.currentTutorialStepContent = null
            onCompleteAllListener?.invoke()
        } else {
            // drop returns a new list, so steps is never altered and show can restart from the
            // first step.
            val followingSteps = remainingSteps.drop(1)
            wireUpStep(nextStep, followingSteps)
        }
    }

    private fun wireUpStep(step: TutorialStep, followingSteps: List<TutorialStep>) {
        val tutorialStepContent = step.createTutorialStepContent()
        currentTutorialStepContent = tutorialStepContent
        // The listener captures step and followingSteps, so this content always advances from the
        // same point in the sequence.
        tutorialStepContent.setOnDismissListener {
            if (currentState == State.PAUSED) return@setOnDismissListener
            onCompleteStepListener?.invoke(step)
            wireUpNextStep(followingSteps)
        }
        tutorialStepContent.show()
    }
}
