package com.briralin.core_ui.common_ui.dialog

import android.app.Dialog
import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton
import com.briralin.util.extension.color

/**
 * `DialogService` is an interface used to manage the display of dialogs. It abstracts dialog operations such as
 * creating and showing dialogs. Using this interface, developers can easily create dialogs with custom messages,
 * button configurations, and dismiss actions. It simplifies the process of handling various types of dialogs, including
 * alert dialogs, delete confirmation dialogs, and invalid dialogs.
 *
 * The interface provides different methods to create and show dialogs, offering flexibility in configuring the dialog
 * content, appearance, and behavior.
 *
 * ### Key Methods:
 * - `createAlertDialog`: Creates an AlertDialog with a provided message and button configurations.
 * - `showAlertDialog`: Displays an AlertDialog with a provided message and button configurations.
 * - `showInvalidDialog`: Displays a dialog that informs the user of an invalid action.
 * - `showDeleteItemDialog`: Displays a delete confirmation dialog with positive and negative actions.
 *
 */
interface DialogService {

    /**
     * Creates an AlertDialog
     *
     * @param context is required for showing the dialog
     * @param message is the body message of the dialog
     * @param positiveButtonConfiguration is the configuration for the positive button
     * @param negativeButtonConfiguration is the configuration for the negative button
     * @param title is the AlertDialog Title.
     * @param eyebrow is an optional text message for dialog title appears in the case we do not want to use the eyebrow dialog.
     * @param isDismissWithBackKey null by default, this checks if the back button dismisses the dialog or prevents it upon
     * pressing. It is not recommended to not specify this flag unless you really want the dialog to dismiss or persist
     * when you open the dialog knowing the localized behavior of the back button.
     * @return Dialog
     */
    fun createAlertDialog(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: ButtonConfiguration,
        negativeButtonConfiguration: ButtonConfiguration,
        title: CharSequence? = null,
        eyebrow: CharSequence? = null,
        isDismissWithBackKey: Boolean? = null,
        isDismissOnTouchOutside: Boolean? = null,
        onDismissListener: (() -> Unit)? = null,
    ): Dialog

    /**
     * Displays an AlertDialog
     *
     * @param context is required for showing the dialog
     * @param message is the body message of the dialog
     * @param positiveButtonConfiguration is the configuration for the positive button
     * @param negativeButtonConfiguration is the configuration for the negative button
     * @param title is the AlertDialog Title.
     * @param eyebrow is an optional text message for dialog title appears in the case we do not want to use the eyebrow dialog.
     * @param isDismissWithBackKey null by default, this checks if the back button dismisses the dialog or prevents it upon
     * pressing. It is not recommended to not specify this flag unless you really want the dialog to dismiss or persist
     * when you open the dialog knowing the localized behavior of the back button.
     * @param isDismissOnTouchOutside null by default, this checks if the touch outside dismisses the dialog or prevents it
     */
    fun showAlertDialog(
        context: Context,
        message: CharSequence,
        positiveButtonConfiguration: ButtonConfiguration,
        negativeButtonConfiguration: ButtonConfiguration,
        title: CharSequence? = null,
        eyebrow: CharSequence? = null,
        isDismissWithBackKey: Boolean? = null,
        isDismissOnTouchOutside: Boolean? = null,
        onDismissListener: (() -> Unit)? = null,
    )

    /**
     * Shows a generic dialog for invalid operations
     *
     * @param context used for showing the dialog
     * @param messageId is the resource of the message to be displayed
     * @param titleId is the resource of the title; if specified, it overrides the default null title
     * @param onDismissAction is called when the dialog is dismissed
     */
    fun showInvalidDialog(
        context: Context,
        @StringRes messageId: Int,
        @StringRes titleId: Int? = null,
        onDismissAction: (() -> Unit)? = null,
    ): Dialog

    /**
     * Shows a delete item dialog
     *
     * @param context used for showing the dialog
     * @param message is the message to be displayed
     * @param positiveButtonConfiguration is the configuration for the positive button
     * @param negativeButtonConfiguration is the configuration for the negative button
     */
    fun showDeleteItemDialog(
        context: Context,
        message: String,
        positiveButtonConfiguration: ButtonConfiguration,
        negativeButtonConfiguration: ButtonConfiguration,
    )

    /**
     * Uses the localized cancel string and leaves both colors null; the action does nothing.
     */
    fun defaultNegativeButtonConfiguration(context: Context) =
        ButtonConfiguration.WithArgs.Default(
            text = context.getString(R.string.cancel),
            action = {} // No action on default
        )

    /**
     * Copies the default negative configuration, so it keeps the cancel text and no-op action and
     * only swaps in the gray background and medium text colors.
     */
    fun defaultRebrandedNegativeButtonConfiguration(context: Context) =
        defaultNegativeButtonConfiguration(context = context).copy(
            buttonBackgroundColor = context.color(R.color.Background_Gray),
            buttonTextColor = context.color(R.color.TextContent_Medium)
        )

    /**
     * The text is empty and the background is red, so a caller that wants a label must copy this
     * with its own text.
     */
    fun defaultPositiveButtonConfiguration(context: Context) =
        ButtonConfiguration.WithArgs.Default(
            text = "",
            buttonBackgroundColor = ContextCompat.getColor(context, R.color.red),
            action = {} // No action on default
        )

    /**
     * Unlike the non-rebranded positive default, no colors are set here, so both stay null; the
     * text is empty until a caller copies in its own.
     */
    fun defaultRebrandedPositiveButtonConfiguration(context: Context) =
        ButtonConfiguration.WithArgs.Default(
            text = "",
            action = {} // No action on default
        )

    /**
     * The no-op action ignores both the Dialog and the IndeterminateProgressButton it is handed;
     * the text is empty, as in the other positive defaults.
     */
    fun defaultPositiveProgressButtonConfiguration(context: Context) =
        ButtonConfiguration.WithArgs.Progress(
            text = "",
            action = { _, _ -> } // No action on default
        )

    /**
     * Sealed, so a when over a configuration must handle Default, Progress and None.
     */
    sealed interface ButtonConfiguration {

        // The text and the two optional @ColorInt colors are shared by every variant that carries
        // arguments; each data class overrides them so they take part in equals and copy.
        sealed class WithArgs(
            open val text: String,
            @ColorInt
            open val buttonBackgroundColor: Int? = null,
            @ColorInt
            open val buttonTextColor: Int? = null
        ) : ButtonConfiguration {

            /**
             * Its action takes no arguments; copy can change any field while keeping the rest.
             */
            data class Default(
                override val text: String,
                @ColorInt
                override val buttonBackgroundColor: Int? = null,
                @ColorInt
                override val buttonTextColor: Int? = null,
                val action: () -> Unit,
            ) : WithArgs(
                text = text,
                buttonBackgroundColor = buttonBackgroundColor,
                buttonTextColor = buttonTextColor
            )

            /**
             * Same shared fields as Default, but the action receives the Dialog and the
             * IndeterminateProgressButton rather than taking no arguments.
             */
            data class Progress(
                override val text: String,
                @ColorInt
                override val buttonBackgroundColor: Int? = null,
                @ColorInt
                override val buttonTextColor: Int? = null,
                val action: (Dialog, IndeterminateProgressButton) -> Unit,
            ) : WithArgs(
                text = text,
                buttonBackgroundColor = buttonBackgroundColor,
                buttonTextColor = buttonTextColor
            )
        }

        // Carries no text, color or action, and is the only configuration outside WithArgs.
        data object None : ButtonConfiguration
    }
}
