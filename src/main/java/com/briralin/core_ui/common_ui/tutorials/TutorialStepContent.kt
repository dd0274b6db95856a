/*
 * Puts dialogs and coach mark popups behind one show, dismiss and dismiss-listener interface, so
 * tutorial steps can treat them alike.
 */
package com.briralin.core_ui.common_ui.tutorials

/**
 * A "step" in a tutorial, i.e. one piece of content that will be shown.
 */
interface TutorialStepContent {
    fun show()
    fun dismiss()
    fun setOnDismissListener(onDismiss: () -> Unit)

    class Dialog(
        val dialog: android.app.Dialog,
    ) : TutorialStepContent {
        override fun show() {
            dialog.show()
        }

        override fun dismiss() {
            dialog.dismiss()
        }

        override fun setOnDismissListener(onDismiss: () -> Unit) {
            // The dialog passes itself to its listener, and the wrapper drops that argument before
            // calling onDismiss.
            dialog.setOnDismissListener { onDismiss() }
        }
    }

    /**
     * show is a function passed in, so the caller decides how the popup is displayed, while
     * dismiss and the listener go straight to the popup.
     */
    data class CoachMark(
        val coachMarkPopup: CoachMarkPopup,
        val show: (CoachMarkPopup) -> Unit,
    ) : TutorialStepContent {
        override fun show() {
            show(coachMarkPopup)
        }

        override fun dismiss() {
            coachMarkPopup.dismiss()
        }

        override fun setOnDismissListener(onDismiss: () -> Unit) {
            coachMarkPopup.setOnDismissListener(onDismiss)
        }
    }
}
