/*
 * Builds Android dialogs from view-binding layouts and wires their buttons from
 * DialogService.ButtonConfiguration values. For the alert dialog, the public createAlertDialog
 * prepares the message and calls the private createAlertDialog. That overload creates the Dialog,
 * sets its cancel flags and calls a lambda, inflateAlertDialogBinding, which receives the dialog
 * so button handlers can dismiss it. The positive slot is an IndeterminateProgressButton that
 * accepts Default and Progress configurations, while the negative slot is a plain Button that
 * throws for Progress. The delete and invalid dialogs set up their own layouts directly, and
 * top-level helpers run the configured action, dismissing afterwards only for Default.
 */
package com.briralin.app.util.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.DialogAlertBinding
import com.briralin.app.databinding.DialogDeleteNoteBinding
import com.briralin.app.databinding.DialogInvalidBinding
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.common_ui.extensions.boldHighlight
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton
import com.briralin.util.extension.color

class DialogServiceImpl : DialogService {

    /**
     * A null flag falls back to true, so the dialog closes on the back key and on an outside touch
     * unless the caller passes false. The binding lambda runs inside apply before setContentView,
     * so the Dialog it receives exists but has no content yet.
     */
    private fun createAlertDialog(
        context: Context,
        isDismissWithBackKey: Boolean?,
        isDismissOnTouchOutside: Boolean?,
        getConfiguredViewBinding: (Dialog) -> ViewBinding,
    ): Dialog {

        val dialog = Dialog(context).apply {
            // Clears the dialog window's default background so only the inflated layout's own
            // drawing is visible; the other two dialogs do the same.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(isDismissOnTouchOutside ?: true)
            setCancelable(isDismissWithBackKey ?: true)
            setContentView(getConfiguredViewBinding(this).root)
        }

        return dialog
    }

    private fun inflateAlertDialogBinding(
        context: Context,
        message: CharSequence,
        title: CharSequence?,
        eyebrow: CharSequence?,
        positiveButtonConfiguration: DialogService.ButtonConfiguration,
        negativeButtonConfiguration: DialogService.ButtonConfiguration,
        onDismissListener: (() -> Unit)?,
        dialog: Dialog,
    ): ViewBinding {

        // setOnDismissListener returns Unit, so run only sequences registering the listener before
        // inflation. The listener fires on every dismissal: a button action, the back key or an
        // outside touch.
        return dialog.setOnDismissListener {
            onDismissListener?.invoke()
        }.run {
            // Inflated with no parent; the caller attaches the root through setContentView.
            DialogAlertBinding.inflate(LayoutInflater.from(context), null, false).apply {

                bindMessage(messageTv, message)

                bindPositiveButton(
                    button = positiveBtn,
                    dialog = dialog,
                    configuration = positiveButtonConfiguration
                )

                bindNegativeButton(
                    button = cancelBtn,
                    dialog = dialog,
                    configuration = negativeButtonConfiguration
                )

                // This step can only hide the spacer, never show it, so with two visible buttons
                // it keeps whatever visibility the layout gives it.
                bindSpaceBetweenButtons(
                    space = spaceBetweenButtons,
                    positiveButtonConfig = positiveButtonConfiguration,
                    negativeButtonConfig = negativeButtonConfiguration
                )

                // The title is hidden only for null, so an empty title still shows an empty view.
                // The eyebrow is hidden for null, empty or blank text, such as "  ", although its
                // text is still assigned.
                bindTitle(titleTv, title)

                eyebrowTv.apply {
                    isVisible = (eyebrow?.isNotBlank() == true)
                    text = eyebrow
                }
            }
        }
    }

    override fun createAlertDialog(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: DialogService.ButtonConfiguration,
        negativeButtonConfiguration: DialogService.ButtonConfiguration,
        title: CharSequence?,
        eyebrow: CharSequence?,
        isDismissWithBackKey: Boolean?,
        isDismissOnTouchOutside: Boolean?,
        onDismissListener: (() -> Unit)?,
    ): Dialog {

        // The message goes through boldHighlight with the museo_slab_700 font and the default text
        // color. It is built once per call and captured by the lambda below, and the result is
        // wrapped again as a SpannableString for bindMessage.
        val spannableMessage = SpannableString.valueOf(
            SpannedString.valueOf(message).boldHighlight(
                ResourcesCompat.getFont(context, R.font.museo_slab_700),
                context.color(R.color.default_text_color)
            )
        )

        return createAlertDialog(
            context = context,
            isDismissWithBackKey = isDismissWithBackKey,
            isDismissOnTouchOutside = isDismissOnTouchOutside,
            getConfiguredViewBinding = { dialog ->
                inflateAlertDialogBinding(
                    context = context,
                    message = spannableMessage,
                    title = title,
                    eyebrow = eyebrow,
                    positiveButtonConfiguration = positiveButtonConfiguration,
                    negativeButtonConfiguration = negativeButtonConfiguration,
                    onDismissListener = onDismissListener,
                    dialog = dialog,
                )
            }
        )
    }

    override fun showAlertDialog(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: DialogService.ButtonConfiguration,
        negativeButtonConfiguration: DialogService.ButtonConfiguration,
        title: CharSequence?,
        eyebrow: CharSequence?,
        isDismissWithBackKey: Boolean?,
        isDismissOnTouchOutside: Boolean?,
        onDismissListener: (() -> Unit)?,
    ) {

        // Returns nothing, so a caller that needs to dismiss the dialog later should use
        // createAlertDialog instead.
        createAlertDialog(
            context = context,
            message = message,
            positiveButtonConfiguration = positiveButtonConfiguration,
            negativeButtonConfiguration = negativeButtonConfiguration,
            title = title,
            eyebrow = eyebrow,
            isDismissWithBackKey = isDismissWithBackKey,
            isDismissOnTouchOutside = isDismissOnTouchOutside,
            onDismissListener = onDismissListener
        ).show()
    }

    private fun bindTitle(titleTv: TextView, title: CharSequence?) {

        if (title != null) {
            titleTv.visible()
            titleTv.text = title
        } else {
            titleTv.gone()
        }
    }

    private fun bindMessage(messageTv: TextView, message: CharSequence) {
        // The SPANNABLE buffer type stores the text as a Spannable, so the spans built in
        // createAlertDialog stay attached to the view.
        messageTv.setText(message, TextView.BufferType.SPANNABLE)
    }

    private fun bindPositiveButton(
        button: IndeterminateProgressButton,
        dialog: Dialog,
        configuration: DialogService.ButtonConfiguration,
    ) {
        configureIndeterminateButton(dialog, button, configuration)
    }

    private fun bindNegativeButton(
        button: Button,
        dialog: Dialog,
        configuration: DialogService.ButtonConfiguration,
    ) {
        configureButton(dialog, button, configuration)
    }

    // The spacer is only needed when both buttons are shown.
    private fun bindSpaceBetweenButtons(
        space: Space,
        positiveButtonConfig: DialogService.ButtonConfiguration,
        negativeButtonConfig: DialogService.ButtonConfiguration,
    ) {
        // Hidden when either side is None. For example, a Default positive with a None negative
        // hides both the spacer and the cancel button.
        if (positiveButtonConfig is DialogService.ButtonConfiguration.None ||
            negativeButtonConfig is DialogService.ButtonConfiguration.None
        ) {
            space.gone()
        }
    }

    private fun configureIndeterminateButton(
        dialog: Dialog,
        button: IndeterminateProgressButton,
        configuration: DialogService.ButtonConfiguration,
    ) {

        val config = configuration
        // The outer when covers None and WithArgs, and the inner when splits WithArgs into Default
        // and Progress; config is captured as a val so both branches smart-cast it.
        when (config) {
            DialogService.ButtonConfiguration.None -> button.gone()

            is DialogService.ButtonConfiguration.WithArgs -> {

                button.visible()
                button.setButtonText(config.text)
                // A null color leaves the layout's own tint or text color untouched.
                config.buttonBackgroundColor?.let { color ->
                    button.backgroundTintList = ColorStateList.valueOf(color)
                }
                config.buttonTextColor?.let { color ->
                    button.setButtonTextColor(color)
                }

                when (config) {
                    is DialogService.ButtonConfiguration.WithArgs.Default -> {
                        button.setButtonClickListener {
                            // Default: the action runs first and the dialog is dismissed right
                            // after, on the same click.
                            runDefaultActionAndDismiss(config, dialog)
                        }
                    }

                    is DialogService.ButtonConfiguration.WithArgs.Progress -> {
                        button.setButtonClickListener {
                            // Progress: the action receives the dialog and the button, and nothing
                            // here dismisses the dialog, so closing it is left to the action.
                            runProgressActionAndDismissOnClick(config, dialog, button)
                        }
                    }
                }
            }
        }
    }

    private fun configureButton(
        dialog: Dialog,
        button: Button,
        configuration: DialogService.ButtonConfiguration,
    ) {

        val config = configuration
        when (config) {
            DialogService.ButtonConfiguration.None -> button.gone()

            is DialogService.ButtonConfiguration.WithArgs -> {

                button.visible()
                // Mirrors configureIndeterminateButton, but for a plain Button through its
                // standard text, tint and text-color setters.
                button.text = config.text

                config.buttonBackgroundColor?.let {
                    button.backgroundTintList = ColorStateList.valueOf(it)
                }

                config.buttonTextColor?.let {
                    button.setTextColor(it)
                }

                when (config) {
                    is DialogService.ButtonConfiguration.WithArgs.Default -> {
                        // The clicked view is passed along as it, and the helper then runs the
                        // action and dismisses the dialog.
                        button.setSafeGuardOnClickListener {
                            runDefaultActionAndDismissOnClick(config, dialog, it)
                        }
                    }

                    is DialogService.ButtonConfiguration.WithArgs.Progress -> {
                        // Thrown while the dialog is being built, before show, so a Progress
                        // configuration for the negative slot fails at creation, not on click.
                        throw Exception("For ButtonConfiguration.WithArgs.Progress, must use dialog with an IndeterminateProgressButton")
                    }
                }
            }
        }
    }

    override fun showDeleteItemDialog(
        context: Context,
        message: String,
        positiveButtonConfiguration: DialogService.ButtonConfiguration,
        negativeButtonConfiguration: DialogService.ButtonConfiguration,
    ) {

        // The dialog label lets this@dialog refer to the Dialog inside the binding's apply. No
        // cancel flags or dismiss listener are set here, so the Dialog defaults apply.
        Dialog(context).apply dialog@{
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            DialogDeleteNoteBinding.inflate(LayoutInflater.from(context), null, false).apply {
                messageTv.text = message

                configureIndeterminateButton(
                    dialog = this@dialog,
                    button = positiveBtn,
                    configuration = positiveButtonConfiguration,
                )

                configureButton(
                    dialog = this@dialog,
                    button = cancelBtn,
                    configuration = negativeButtonConfiguration
                )

                // The binding class has no setContentView, so this resolves to the enclosing
                // Dialog and attaches the inflated root.
                setContentView(root)
            }
        }.show()
    }

    override fun showInvalidDialog(
        context: Context,
        @StringRes messageId: Int,
        @StringRes titleId: Int?,
        onDismissAction: (() -> Unit)?,
    ): Dialog {

        return Dialog(context)
            .apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                DialogInvalidBinding.inflate(LayoutInflater.from(context), null, false).apply {
                    // A null titleId falls back to the generic retry title string.
                    titleTv.text =
                        context.getString(titleId ?: R.string.retry_empty_view_generic_title)
                    messageTv.text = context.getString(messageId)
                    // The OK button only dismisses, which triggers the dismiss listener below, so
                    // onDismissAction runs the same way for OK, the back key or an outside touch.
                    okBtn.setOnClickListener {
                        dismiss()
                    }
                    setOnDismissListener { onDismissAction?.invoke() }
                    setContentView(root)
                }
            }.also {
                // Shown before it is returned, so the caller receives a dialog that is already
                // visible.
                it.show()
            }
    }
}

/**
 * The cast throws for any other configuration; both callers reach it only from a branch matched on
 * WithArgs.Default.
 */
private fun runDefaultActionAndDismiss(
    config: DialogService.ButtonConfiguration,
    dialog: Dialog,
) {
    (config as DialogService.ButtonConfiguration.WithArgs.Default).action.invoke()
    dialog.dismiss()
}

/**
 * Behaves the same as runDefaultActionAndDismiss; the view parameter is not read.
 */
private fun runDefaultActionAndDismissOnClick(
    config: DialogService.ButtonConfiguration,
    dialog: Dialog,
    view: View,
) {
    (config as DialogService.ButtonConfiguration.WithArgs.Default).action.invoke()
    dialog.dismiss()
}

/**
 * The cast requires WithArgs.Progress, and the action gets the dialog and the button to drive
 * them; this helper never dismisses.
 */
private fun runProgressActionAndDismissOnClick(
    config: DialogService.ButtonConfiguration,
    dialog: Dialog,
    button: IndeterminateProgressButton,
) {
    (config as DialogService.ButtonConfiguration.WithArgs.Progress).action.invoke(dialog, button)
}
