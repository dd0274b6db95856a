/*
 * Shows user feedback from an Activity or Dialog: error alerts built with Alerter, toasts with
 * custom layouts, and popup windows that act as toasts you can tap. Each show method inflates a
 * view binding and fills its text, either from a string resource or from the message passed in. It
 * then shows the view on a main-thread coroutine and closes it after a fixed delay. All of those
 * coroutines belong to one Job, which onDestroy cancels, so coroutines launched on this instance
 * after that do not run. Only the favorite and download toasts are stored, so cancelToasts, which
 * onPause also calls, can close just those two.
 */
package com.briralin.app.util.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.AnnouncementDownloadStoryBinding
import com.briralin.app.databinding.AnnouncementFavoriteStoryBinding
import com.briralin.app.databinding.LayoutAnnouncementBinding
import com.briralin.app.databinding.ToastJournalItemBinding
import com.briralin.util.service.AnnouncementService
import com.tapadoo.alerter.Alerter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Default implementation of announcement service. Allows us to show toast
 * messages or error dialogs throughout the app.
 */
class AnnouncementServiceImpl : AnnouncementService {
    /**
     * Latest toast from showFavoriteMessage. Each call overwrites it, so cancelToasts can only
     * reach the most recent one.
     */
    private var favoriteMessage: Toast? = null
    /**
     * Latest toast from showDownloadMessage. It follows the same overwrite rule as
     * favoriteMessage.
     */
    private var downloadMessage: Toast? = null
    /**
     * Parent Job of every coroutine launched here. Once it is cancelled, pending show, delay and
     * close steps stop and no new launch runs its body.
     */
    private val job = Job()

    // coroutine related code
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Shows an error alert on top of the given activity.
     */
    @SuppressLint("InflateParams")
    override fun showError(activity: Activity, message: String?) {
        // No message to show.
        if (message.isNullOrEmpty()) {
            // A null or empty message returns before any alert is built.
            return
        }
        // No network connection errors are not shown.
        if (message == "No network connection available.") {
            // This is an exact string match, so any other wording or letter case is still shown.
            return
        }
        // The message is set on the custom error layout.
        Alerter.create(activity, R.layout.error_layout)
            .setBackgroundColorRes(R.color.transparent)
            .setDismissable(true)
            .also {
                // The ?. chain means that if the container or messageTv cannot be found, the alert
                // still shows, just without the message text.
                it.layoutContainer?.findViewById<TextView>(R.id.messageTv)?.apply {
                    text = message
                }
            }.show()
    }

    /**
     * Shows an error alert on top of the given dialog.
     */
    @SuppressLint("InflateParams")
    override fun showError(dialog: Dialog?, message: String?) {
        // No message to show.
        if (message.isNullOrEmpty()) {
            return
        }
        // No network connection errors are not shown.
        if (message == "No network connection available.") {
            return
        }
        // A null dialog returns silently and nothing is shown.
        if (dialog != null) {
            // The message is set on the custom error layout.
            Alerter.create(dialog, R.layout.error_layout)
                .setBackgroundColorRes(R.color.transparent)
                .setDismissable(true)
                .also {
                    it.layoutContainer?.findViewById<TextView>(R.id.messageTv)?.apply {
                        text = message
                    }
                }.show()
        }
    }

    /**
     * Stops coroutines from further processing.
     */
    private fun cancelJob() {
        // A cancelled Job cannot be restarted, so this instance shows no more coroutine-driven
        // toasts or popups afterwards.
        job.cancel()
    }

    /**
     * Shows a toast with the given layout for CUSTOM_TOAST_DURATION and returns it.
     */
    private fun showToastWithCustomDuration(activity: Activity, viewBinding: ViewBinding) : Toast {
        // The toast times out on its own at LENGTH_LONG, but the coroutine also cancels it after
        // CUSTOM_TOAST_DURATION (3000 ms), so whichever comes first ends it.
        return Toast(activity.baseContext).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_LONG
            view = viewBinding.root
        }.also {
            // The Toast is returned as soon as the launch is queued, before show runs. That lets
            // callers store it for cancelToasts right away.
            coroutineScope.launch {
                it.show()
                delay(CUSTOM_TOAST_DURATION)
                it.cancel()
            }
        }
    }

    /**
     * Shows a toast with the given layout for ONE_SECOND_TOAST_DURATION and returns it.
     */
    private fun showToastWithOneSecondDuration(activity: Activity, viewBinding: ViewBinding) : Toast {
        return Toast(activity.baseContext).apply {
            setGravity(Gravity.CENTER, 0, 0)
            // This mirrors the helper above, with LENGTH_SHORT and a cancel after
            // ONE_SECOND_TOAST_DURATION (1000 ms).
            duration = Toast.LENGTH_SHORT
            view = viewBinding.root
        }.also {
            coroutineScope.launch {
                it.show()
                delay(ONE_SECOND_TOAST_DURATION)
                it.cancel()
            }
        }
    }

    /**
     * Cancels all showing toast messages.
     */
    override fun cancelToasts() {
        // Each field is nulled after it is cancelled, so a repeated call does nothing. Toasts from
        // the other show methods are never stored and keep running until their own timeout.
        favoriteMessage?.cancel()
        favoriteMessage = null
        downloadMessage?.cancel()
        downloadMessage = null
    }

    /**
     * Library implementation required overrides below.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops every pending delayed cancel and dismiss before the owner is torn down.
        cancelJob()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing hides only the tracked favorite and download toasts. Popups and other toasts are
        // left alone.
        cancelToasts()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Shows the Bible version has been changed message.
     */
    override fun showBibleVersionChangedMessage(activity: Activity) {
        LayoutAnnouncementBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            // The text comes from a string resource. The toast lasts up to 3000 ms.
            messageTv.text = activity.getString(R.string.bible_version_changed)
        }.also {
            showToastWithCustomDuration(activity, it)
        }
    }

    /**
     * Shows clickable message.
     */
    override fun showClickableMessage(
        activity: Activity,
        isAdded: Boolean,
        message: String,
        onShareClicked: (context: Context) -> Unit
    ) {
        ToastJournalItemBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            // The icon, and further down the tap handler, are set up only when isAdded is true. A
            // removal message is shown but does nothing when tapped.
            icon.visibility = if (isAdded) View.VISIBLE else View.GONE
            messageTv.text = message
        }.also {
            // A PopupWindow is used instead of a Toast so the inflated view can receive taps. It
            // sizes itself to wrap its content.
            val popupWindow = PopupWindow(
                it.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                // The transparent drawable means only the inflated layout's own background is
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            if (isAdded) {
                // A tap passes the view's context to the callback and dismisses the popup early.
                // The coroutine's later dismiss then runs on a popup that is already closed.
                it.root.setOnClickListener { _ ->
                    onShareClicked(it.root.context)
                    popupWindow.dismiss()
                }
            }
            // The popup is centered over the activity's decor view and dismissed after 3000 ms
            // unless it was tapped first.
            coroutineScope.launch {
                popupWindow.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
                delay(CUSTOM_TOAST_DURATION)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Shows a short toast message from the debug menu.
     */
    override fun showDebugMenuToastMessage(activity: Activity, message: String) {
        LayoutAnnouncementBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            messageTv.text = message
        }.also {
            // This uses the one-second helper, so the message is cancelled after 1000 ms instead
            // of 3000 ms.
            showToastWithOneSecondDuration(activity, it)
        }
    }

    /**
     * Shows the downloading or download finished message.
     */
    override fun showDownloadMessage(activity: Activity, isDownloading: Boolean) {
        AnnouncementDownloadStoryBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            downloadTv.text = activity.getString(
                if (isDownloading) R.string.downloading_content else R.string.downloading_success
            )
        }.also {
            // Storing the toast lets onPause or cancelToasts hide it. An earlier download toast is
            // replaced here, not cancelled.
            downloadMessage = showToastWithCustomDuration(activity, it)
        }
    }

    /**
     * Shows message when story is added to or removed from favorites.
     */
    override fun showFavoriteMessage(activity: Activity, isFavorite: Boolean) {
        AnnouncementFavoriteStoryBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            favoriteMessageTv.text = activity.getString(
                if (isFavorite) R.string.added_to_favourites else R.string.removed_from_favourites
            )
        }.also {
            // Same as the download case: the reference is replaced without cancelling the previous
            // favorite toast.
            favoriteMessage = showToastWithCustomDuration(activity, it)
        }
    }

    /**
     * Shows message when link was copied to clipboard.
     */
    override fun showLinkCopiedMessage(activity: Activity) {
        LayoutAnnouncementBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            messageTv.text = activity.getString(R.string.toast_link_copied)
        }.also {
            showToastWithCustomDuration(activity, it)
        }
    }

    /**
     * Shows message when a highlight, note or quote is added or removed; clickable when added.
     */
    override fun showNoteMessage(
        activity: Activity,
        isAdded: Boolean,
        noteType: Int,
        parentView: View?,
        onShareClicked: (context: Context) -> Unit
    ) {
        ToastJournalItemBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            icon.visibility = if (isAdded) View.VISIBLE else View.GONE
            // noteType selects the string pair. For 1 it picks the highlight strings, for 2 the
            // note strings, and for 3 note_added_to_journal when added but toast_quote_removed
            // when removed. For example, noteType 3 with isAdded false shows toast_quote_removed.
            val string = when (noteType) {
                2 -> {
                    if (isAdded) {
                        R.string.note_added_to_journal
                    } else {
                        R.string.note_removed
                    }
                }
                1 -> {
                    if (isAdded) {
                        R.string.highlight_added_to_journal
                    } else {
                        R.string.highlight_removed
                    }
                }
                3 -> {
                    if (isAdded) {
                        R.string.note_added_to_journal
                    } else {
                        R.string.toast_quote_removed
                    }
                }
                else -> throw IllegalArgumentException("unhandled note type")
            }
            messageTv.text = activity.getString(string)
        }.also {
            val popupWindow = PopupWindow(
                it.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            if (isAdded) {
                it.root.setOnClickListener { _ ->
                    onShareClicked(it.root.context)
                    popupWindow.dismiss()
                }
            }
            coroutineScope.launch {
                // parentView anchors the popup when given; otherwise the activity's decor view
                // is passed.
                val view = parentView ?: activity.window.decorView
                popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
                // The popup uses the same 3000 ms lifetime as the clickable message. An early tap
                // has already dismissed it by then.
                delay(CUSTOM_TOAST_DURATION)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Shows message when prayer is deleted.
     */
    override fun showPrayerDeletedMessage(activity: Activity) {
        LayoutAnnouncementBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            messageTv.text = activity.getString(R.string.toast_prayer_deleted)
        }.also {
            showToastWithCustomDuration(activity, it)
        }
    }

    /**
     * Shows the given message as a toast.
     */
    override fun showToastMessage(activity: Activity, message: String) {
        // Uses the same layout as showDebugMenuToastMessage, but with the 3000 ms helper instead
        // of the 1000 ms one.
        LayoutAnnouncementBinding.inflate(
            activity.layoutInflater,
            null,
            false
        ).apply {
            messageTv.text = message
        }.also {
            showToastWithCustomDuration(activity, it)
        }
    }

    companion object {
        /**
         * Both values are in milliseconds and are passed straight to delay().
         */
        private const val CUSTOM_TOAST_DURATION = 3000L
        private const val ONE_SECOND_TOAST_DURATION = 1000L
    }
}
