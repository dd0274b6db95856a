/*
 * Builds and shows a Material bottom-sheet alert with an optional title, a message whose keywords
 * are bolded, and up to two buttons. showAlertBottomSheet passes its arguments to the public
 * createAlertBottomSheetDialog, which formats the message and hands a view-building lambda to the
 * private overload. That overload creates the dialog, applies the dismissal flags and then runs
 * the lambda, which fills the inflated binding from the arguments. Both buttons go through
 * configureButton, so a click runs the caller's action and then dismisses the sheet.
 */
package com.briralin.core_ui.common_ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.dialog.DialogService.ButtonConfiguration
import com.briralin.core_ui.common_ui.extensions.boldHighlight
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.databinding.BottomSheetAlertBinding
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.extensions.setMarginsSimple
import com.briralin.util.extension.color
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetAlert {

    /**
     * None hides the button. WithArgs shows it and sets its text, and changes the tint and text
     * color only when those values are non-null, so the layout's own styling stays otherwise.
     */
    private fun configureButton(
        bottomSheetDialog: BottomSheetDialog,
        button: Button,
        buttonConfiguration: ButtonConfiguration,
    ) {
        when (buttonConfiguration) {
            ButtonConfiguration.None -> button.gone()
            is ButtonConfiguration.WithArgs -> {
                button.visible()
                with(buttonConfiguration) {
                    button.text = text
                    buttonBackgroundColor?.let {
                        button.backgroundTintList = ColorStateList.valueOf(it)
                    }
                    buttonTextColor?.let {
                        button.setTextColor(it)
                    }
                }

                // Progress throws here, while the dialog's content is being built. A caller
                // passing Progress for either button therefore gets the exception from
                // createAlertBottomSheetDialog, before anything is shown.
                when (buttonConfiguration) {
                    is ButtonConfiguration.WithArgs.Default -> {
                        button.setSafeGuardOnClickListener {
                            // The action runs before dismiss, so it runs ahead of the
                            // onDismissListener that the public overload attaches to this dialog.
                            buttonConfiguration.action()
                            bottomSheetDialog.dismiss()
                        }
                    }

                    is ButtonConfiguration.WithArgs.Progress -> {
                        throw Exception("For ButtonConfiguration.WithArgs.Progress, must use dialog with an IndeterminateProgressButton")
                    }
                }
            }
        }
    }

    /**
     * A null flag falls back to true, so the sheet can be cancelled with the back key and by an
     * outside touch unless the caller passes false.
     */
    private fun createAlertBottomSheetDialog(
        context: Context,
        isDismissWithBackKey: Boolean?,
        isDismissOnTouchOutside: Boolean?,
        getConfiguredViewBinding: (Dialog) -> ViewBinding
    ): BottomSheetDialog =
        BottomSheetDialog(context).apply {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(isDismissOnTouchOutside ?: true)
            setCancelable(isDismissWithBackKey ?: true)
            // The lambda gets this dialog after the cancel flags are set, so it can attach
            // listeners and window settings before the view is installed.
            setContentView(getConfiguredViewBinding(this).root)
        }

    fun createAlertBottomSheetDialog(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: ButtonConfiguration,
        negativeButtonConfiguration: ButtonConfiguration,
        title: CharSequence?,
        isDismissWithBackKey: Boolean?,
        isDismissOnTouchOutside: Boolean?,
        onDismissListener: (() -> Unit)?
    ): BottomSheetDialog {
        // The highlighted text is built once, outside the lambda. It is wrapped as a
        // SpannableString to match the SPANNABLE buffer type used in setText.
        val messageWithHighlightedKeywords = SpannedString.valueOf(message).boldHighlight(
            ResourcesCompat.getFont(context, R.font.museo_slab_700),
            context.color(R.color.default_text_color)
        ).let {
            SpannableString.valueOf(it)
        }

        return createAlertBottomSheetDialog(
            context = context,
            isDismissWithBackKey = isDismissWithBackKey,
            isDismissOnTouchOutside = isDismissOnTouchOutside,
            getConfiguredViewBinding = { bottomSheet ->
                bottomSheet.setOnDismissListener { onDismissListener?.invoke() }
                (bottomSheet as BottomSheetDialog).window?.navigationBarColor =
                    context.getColor(R.color.Background_White)

                fun TextView.config() {
                    // An empty message hides the message view, and configTitle then re-anchors the
                    // title onto the buttons.
                    if (message.isEmpty()) {
                        gone()
                    } else {
                        visible()
                        setText(messageWithHighlightedKeywords, TextView.BufferType.SPANNABLE)
                    }
                }

                fun Button.configPositiveButton() {
                    configureButton(
                        bottomSheet as BottomSheetDialog,
                        this,
                        positiveButtonConfiguration,
                    )
                }

                fun Button.configNegativeButton() {
                    configureButton(
                        bottomSheet as BottomSheetDialog,
                        this,
                        negativeButtonConfiguration
                    )
                }

                fun TextView.configTitle() {
                    if (title != null) {
                        visible()

                        // Without a message, the title sits directly above the buttons
                        if (message.isEmpty()) {
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // The title's bottom is tied to the positive button's top with a
                                // 24dp margin. With the message gone, this closes the gap the
                                // message view would otherwise leave.
                                bottomToTop = R.id.positiveBtn
                                setMarginsSimple(marginBottom = getDp(24))
                                // Assigning layoutParams back makes the view take the edited
                                // constraint and margin.
                                layoutParams = this
                            }
                        }
                        setText(title)
                    } else
                        gone()
                }

                BottomSheetAlertBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    // configTitle checks message directly rather than messageTv's visibility, so
                    // it does not depend on running after messageTv.config().
                    messageTv.config()
                    positiveBtn.configPositiveButton()
                    cancelBtn.configNegativeButton()
                    titleTv.configTitle()
                }
            }
        )
    }

    /**
     * The null defaults are resolved to true downstream. onDismissListener fires on any dismissal,
     * whether from a button click, the back key or an outside touch.
     */
    fun showAlertBottomSheet(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: ButtonConfiguration,
        negativeButtonConfiguration: ButtonConfiguration,
        title: CharSequence? = null,
        isDismissWithBackKey: Boolean? = null,
        isDismissOnTouchOutside: Boolean? = null,
        onDismissListener: (() -> Unit)? = null
    ) {
        val alertBottomSheetDialog = createAlertBottomSheetDialog(
            context = context,
            isDismissWithBackKey = isDismissWithBackKey,
            isDismissOnTouchOutside = isDismissOnTouchOutside,
            message = message,
            title = title,
            positiveButtonConfiguration = positiveButtonConfiguration,
            negativeButtonConfiguration = negativeButtonConfiguration,
            onDismissListener = onDismissListener
        )
        // The dialog is built in full, including the Progress check, before show is called.
        alertBottomSheetDialog.show()
    }
}
