/*
 * Lists the apps that can receive a share and sends the share item, text or a screenshot, to the
 * one the user picks. onViewCreated runs the init hooks that subclasses supply, getShareChannel
 * turns each ResolveInfo into a list entry, and a click goes through share, which chooses between
 * the full intent and a text-only intent. For a screenshot sent to an app that needs a second
 * action, the chosen channel is parked in the activity-scoped view model. When the view resumes, a
 * dialog then offers to send the image to that same channel. startActivitySafely catches launch
 * failures and either retries once with the full intent or logs the failure and shows an error.
 */
package com.briralin.core_ui.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.image_loading.ImageConstants
import com.briralin.core_ui.image_loading.ImageLoader
import com.briralin.core_ui.share.data.Screenshot
import com.briralin.core_ui.share.data.ShareChannel
import com.briralin.core_ui.share.data.ShareType
import com.briralin.core_ui.share.data.SharingContentType
import com.briralin.core_ui.share.data.Text
import com.briralin.model.settings.ShareSettingItem
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Subclasses supply the views, the list and dismissal, while this class owns intent building and
 * the launch flow. The view model is scoped to the host activity rather than this fragment, so
 * selectedChannel and the observed values are shared beyond this sheet's view.
 */
abstract class BaseShareBottomSheetFragment : BottomSheetDialogFragment() {

    val shareBottomSheetViewModel: ShareSheetViewModel by activityViewModel()
    val args: ShareBottomSheetFragmentArgs by navArgs()
    private val dialogService: DialogService by inject()
    val announcementService: AnnouncementService by inject()
    val imageLoader: ImageLoader by inject()

    /**
     * Full share intent, built once on first use: for a Screenshot it carries the image stream,
     * and for Text it carries plain text. share and onPositiveBtnClick reuse this same instance
     * and set its component before each launch, so it targets the channel launched last.
     */
    val intent: Intent by lazy { createIntent(args.shareType, true) }

    /**
     * Returns null when the activity is missing, when a listed package is offered while sharing
     * Text, or when the activity is not exported, since another app's unexported activity cannot
     * be started. Ordering and image support come from the matching setting item, defaulting to
     * index 0 and image sharing allowed when no item is given.
     */
    fun getShareChannel(
        packageManager: PackageManager, info: ResolveInfo?, shareItem: ShareSettingItem? = null
    ): ShareChannel? {
        return if (info == null || info.activityInfo == null) {
            null
        } else {
            if (args.shareType is Text && EXCLUDED_PACKAGES_TYPE_TEXT.contains(info.activityInfo.packageName)) {
                return null
            }
            if (info.activityInfo.exported) {
                ShareChannel(
                    icon = info.loadIcon(packageManager),
                    name = info.loadLabel(packageManager).toString(),
                    activity = info.activityInfo,
                    index = shareItem?.index ?: 0,
                    supportImageSharing = shareItem?.imageSharing ?: true
                )
            } else {
                null
            }
        }
    }

    protected companion object {
        const val THUMBNAIL_MULTIPLIER = 0.1F
        const val TEXT_PLAIN_KEY = "text/plain"
        const val ARG_SHARE_TYPE = "shareType"
        const val ARG_SHARE_ANALYTICS_DATA = "analyticsData"
        const val ARG_SHARE_REQUEST_ID = "requestId"
        /**
         * Matched against app labels, not package names, in shouldSecondShareAction; a label here
         * makes screenshot shares go out as text first.
         */
        val APPLICATIONS_THAT_REQUIRE_SECOND_SHARE_ACTION =
            listOf("Facebook", "Skype", "Messenger", "Messenger Lite", "Lite")
        /**
         * Also matched against labels. Combined with the class names below, it skips the
         * second-share path in share, and in startActivitySafely it enables the retry with the
         * full intent.
         */
        val APPLICATIONS_THAT_DONT_SUPPORT_LINK_SHARE = listOf("Facebook", "Messenger")
        val APP_DONT_SUPPORT_LINK_SHARE_INTENT_NAME = listOf(
            "com.facebook.inspiration.platformsharing.activity.InpirationCameraShareDefaultAlias",
            "com.facebook.timeline.stagingground.Fb4aProfilePictureShareActivityAlias",
            "com.facebook.messenger.intents.MediaEditShareIntentHandler"
        )
        /**
         * Package names hidden from the list only when the share type is Text.
         */
        val EXCLUDED_PACKAGES_TYPE_TEXT = listOf("com.shazam.android")
    }

    abstract fun initViews()
    abstract fun initRecyclerView()
    open fun initListeners() {}
    /**
     * A non-null channel from rewardReceivedSuccessfully triggers the same share as a click; null
     * shows an error instead.
     */
    open fun initObservers() {
        shareBottomSheetViewModel.rewardReceivedSuccessfully.observe(viewLifecycleOwner) { shareChannel ->
            if (shareChannel == null) {
                announcementService.showError(
                    requireActivity(), getString(R.string.error_shared_prayer_today)
                )
            } else {
                share(shareChannel)
            }
        }
        // An error ends the flow: the sheet closes after the message.
        shareBottomSheetViewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                announcementService.showError(
                    requireActivity(), getString(R.string.error)
                )
                dismissShareSheet()
            }
        }

        // Tied to the view lifecycle, so onResume also fires when the user comes back from the app
        // launched by share; only onResume does any work.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                val shareType = args.shareType
                // selectedChannel is set only by share's second-share branch. Clearing it after
                // the dialog is shown keeps a later resume from asking again.
                shareBottomSheetViewModel.selectedChannel?.let { shareChannel ->
                    if (shareType is Screenshot) {
                        // Returning from the text share: offer to share the image as well
                        initAlertDialog(
                            when (shareType.sharingContentType) {
                                SharingContentType.QUOTE -> R.string.share_quote
                                SharingContentType.VERSE -> R.string.share_verse
                                SharingContentType.DEVOTIONAL -> R.string.devotional
                                SharingContentType.COMPLETED_DAILY_WORSHIP -> R.string.app
                                SharingContentType.CHALLENGE_LEVEL_BADGE -> R.string.challenge
                            }, shareChannel
                        )
                        shareBottomSheetViewModel.selectedChannel = null
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }
        })
    }

    abstract fun dismissShareSheet()
    abstract fun initShareList()
    abstract fun getShareSheetType(): String

    /**
     * Views and the recycler are set up before observers and listeners, and the list is filled
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecyclerView()
        initObservers()
        initListeners()
        initShareList()
    }

    fun onShareChannelClicked(shareChannel: ShareChannel) {
        share(shareChannel)
    }

    /**
     * Example: a Screenshot sent to an app whose label is in the second-share list, with a class
     * name not in the exception list, stores the channel, launches a text-only intent and leaves
     * the sheet open for the follow-up dialog. Every other case closes the sheet and sends the
     * full intent.
     */
    private fun share(shareChannel: ShareChannel) {
        activity?.let { activity ->
            val name = activity.packageManager?.getApplicationLabel(shareChannel.activity.applicationInfo)
            val className = shareChannel.activity.name
            // True only when both the app label and the target activity class are listed, which
            // forces the direct full-intent route even for labels that would need a second action.
            val isExceptionNeeded =
                APPLICATIONS_THAT_DONT_SUPPORT_LINK_SHARE.contains(name) && APP_DONT_SUPPORT_LINK_SHARE_INTENT_NAME.contains(
                    className
                )
            val intent = if (shouldSecondShareAction(shareChannel) && !isExceptionNeeded) {
                shareBottomSheetViewModel.selectedChannel = shareChannel
                createIntent(args.shareType, false)
            } else {
                dismissShareSheet()
                this.intent
            }

            // An explicit component skips any chooser and opens the picked activity directly.
            intent.component = ComponentName(
                shareChannel.activity.packageName, shareChannel.activity.name
            )

            // Reported only when the launch did not throw.
            if (startActivitySafely(activity, intent)) {
                reportShare()
            }
        }
    }

    /**
     * Back presses and outside taps are ignored, so the user must answer. Either answer closes the
     * sheet, and Yes first sends the image.
     */
    private fun initAlertDialog(@StringRes sharingItemType: Int, selectedChannel: ShareChannel) {
        dialogService.showAlertDialog(
            context = requireContext(),
            message = getString(R.string.share_image_too, getString(sharingItemType)),
            positiveButtonConfiguration = dialogService.defaultRebrandedPositiveButtonConfiguration(
                requireContext()
            ).copy(text = getString(R.string.button_yes), action = {
                onPositiveBtnClick(selectedChannel)
                dismissShareSheet()
            }),
            negativeButtonConfiguration = dialogService.defaultRebrandedNegativeButtonConfiguration(
                requireContext()
            ).copy(text = getString(R.string.button_no), action = {
                dismissShareSheet()
            }),
            isDismissWithBackKey = false,
            isDismissOnTouchOutside = false
        )
    }

    /**
     * Sends the full intent to the channel that already got the text; the result of this launch is
     * not passed to reportShare.
     */
    private fun onPositiveBtnClick(selectedChannel: ShareChannel) {
        activity?.let { activity ->
            val intent = this.intent
            intent.component = ComponentName(
                selectedChannel.activity.packageName, selectedChannel.activity.name
            )
            startActivitySafely(activity, intent)
        }
    }

    // Some apps drop the image, so the text is shared first and the image offered afterwards
    private fun shouldSecondShareAction(shareChannel: ShareChannel): Boolean {
        val name = activity?.packageManager?.getApplicationLabel(shareChannel.activity.applicationInfo)
        // True only for Screenshot shares, when the app label is listed or the setting item turned
        // image sharing off.
        return args.shareType is Screenshot && (APPLICATIONS_THAT_REQUIRE_SECOND_SHARE_ACTION.contains(
            name
        ) || !shareChannel.supportImageSharing)
    }

    /**
     * Catches any Throwable so that a failed launch does not crash the sheet. It returns false on
     * failure even when the retry below succeeds.
     */
    private fun startActivitySafely(activity: Activity, intent: Intent): Boolean =
        try {
            activity.startActivity(intent)
            true
        } catch (throwable: Throwable) {
            val selectedChannel = shareBottomSheetViewModel.selectedChannel
            val name = selectedChannel?.activity?.applicationInfo?.let {
                this.activity?.packageManager?.getApplicationLabel(it)
            }

            // Retry case: the launch failed with no matching activity for a label in the
            // link-share list. selectedChannel is cleared before retrying, so if the full intent
            // fails too, this branch is skipped and the error is logged instead of retrying again.
            if (throwable is ActivityNotFoundException && APPLICATIONS_THAT_DONT_SUPPORT_LINK_SHARE.contains(
                    name
                ) && selectedChannel != null
            ) {
                shareBottomSheetViewModel.selectedChannel = null
                onPositiveBtnClick(selectedChannel)
            } else {
                // Logs the failure to Embrace with the intent's target component, then shows a
                // generic error.
                Embrace.getInstance().logException(
                    throwable,
                    Severity.ERROR,
                    null,
                    "Could not share to selected channel: ${intent.component}"
                )

                announcementService.showError(requireActivity(), activity.getString(R.string.error_generic_polite))
            }
            false
        }

    /**
     * The content always goes in EXTRA_TEXT. With shouldSupportImageShare false the intent is
     * plain text whatever the share type, which is the first step of the second-share path. With
     * true it adds the app-name subject and, for a Screenshot, the image as a content URI in both
     * the data and EXTRA_STREAM, with its MIME type taken from the resolver.
     */
    private fun createIntent(
        sharingItem: ShareType,
        shouldSupportImageShare: Boolean
    ): Intent {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, sharingItem.content
        )
        if (shouldSupportImageShare) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            when (sharingItem) {
                is Text -> shareIntent.type = TEXT_PLAIN_KEY
                is Screenshot -> {
                    val uri = getImageUri(requireContext(), sharingItem.path)
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(
                        uri, requireContext().contentResolver.getType(uri)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                }
            }
        } else {
            shareIntent.type = TEXT_PLAIN_KEY
        }
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return shareIntent
    }

    /**
     * Treats path as a directory and always looks for sharedImage.png inside it.
     * FileProvider.getUriForFile throws IllegalArgumentException if that file lies outside the
     * paths configured for the authority.
     */
    fun getImageUri(context: Context, path: String): Uri =
        FileProvider.getUriForFile(
            context, ImageConstants.FILE_PROVIDER_AUTHORITY, File(path, "sharedImage.png")
        )

    /**
     * Reports with the requestId from the navigation args; within this class it is called only
     * after a successful launch in share.
     */
    fun reportShare() {
        shareBottomSheetViewModel.reportShare(args.requestId)
    }
}
