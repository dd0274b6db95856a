/*
 * Declares the user-facing messages the app can show: toasts, error notices, and feedback after
 * favoriting, notes, downloads, copying links and deleting prayers. Each message is tied to an
 * Activity or a Dialog. Because it extends DefaultLifecycleObserver, an implementation can be
 * registered on a lifecycle, and cancelToasts lets callers dismiss pending toasts.
 */
package com.briralin.util.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver

interface AnnouncementService : DefaultLifecycleObserver {

    fun cancelToasts()

    fun showBibleVersionChangedMessage(activity: Activity)

    fun showClickableMessage(
        activity: Activity,
        isAdded: Boolean,
        message: String,
        onShareClicked: (Context) -> Unit
    )

    fun showDebugMenuToastMessage(
        activity: Activity,
        message: String
    )

    fun showDownloadMessage(activity: Activity, isDownloading: Boolean)

    fun showError(activity: Activity, message: String?)

    /**
     * Overload for errors shown over a dialog; both the dialog and the message are nullable.
     */
    fun showError(dialog: Dialog?, message: String?)

    fun showFavoriteMessage(activity: Activity, isFavorite: Boolean)

    fun showLinkCopiedMessage(activity: Activity)

    /**
     * parentView defaults to null, so callers may leave it out.
     */
    fun showNoteMessage(
        activity: Activity,
        isAdded: Boolean,
        noteType: Int,
        parentView: View? = null,
        onShareClicked: (Context) -> Unit
    )

    fun showPrayerDeletedMessage(activity: Activity)

    fun showToastMessage(activity: Activity, message: String)
}
