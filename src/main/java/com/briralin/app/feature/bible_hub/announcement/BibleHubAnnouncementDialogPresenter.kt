package com.briralin.app.feature.bible_hub.announcement

import android.app.Activity
import com.briralin.app.R
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.util.manager.StorageManager

/**
 * A class that presents the Bible Hub announcement dialog.
 *
 * [dialogService] is the dialog service that will be used to show the alert dialog.
 * [storageManager] is the storage manager that will be used to store a flag that keeps track of whether the user has seen the announcement dialog.
 */
class BibleHubAnnouncementDialogPresenter(private val dialogService: DialogService, private val storageManager: StorageManager) {

    /**
     * Presents the Bible Hub announcement dialog.
     *
     * [activity] is the activity that the dialog will be shown over.
     */
    fun showBibleHubAnnouncementDialog(activity: Activity) {
        val message = activity.getString(R.string.bible_hub_announcement_dialog_message)
        val title = activity.getString(R.string.bible_hub_announcement_dialog_title)
        val eyebrow = activity.getString(R.string.bible_hub_announcement_dialog_eyebrow)
        val dismissAction = activity.getString(R.string.bible_hub_announcement_dialog_dismiss_action)

        // The default rebranded positive button is reused with only its text changed to the
        // dismiss text, and passing None leaves it as the dialog's single button.
        dialogService.showAlertDialog(
            context = activity,
            message = message,
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(activity).copy(
                text = dismissAction
            ),
            negativeButtonConfiguration = DialogService.ButtonConfiguration.None,
            title = title,
            eyebrow = eyebrow
        )
    }

    /**
     * Decides whether or not we should show the Bible Hub announcement dialog to the user.
     * This is only if the user has not seen this dialog before.
     *
     * [activity] is the activity that the dialog will be shown over.
     *
     * Returns true if the Bible Hub announcement dialog was shown, otherwise false.
     */
    fun showBibleHubAnnouncementDialogIfNotSeen(activity: Activity) : Boolean {
        if (!storageManager.hasUserSeenBibleHubAnnouncementDialog.value) {
            // The flag is saved before the dialog is shown, so the dialog is never offered twice,
            // even if showing it fails or the user leaves without tapping the button.
            storageManager.hasUserSeenBibleHubAnnouncementDialog.value = true
            showBibleHubAnnouncementDialog(activity)
            return true
        } else {
            return false
        }
    }
}
