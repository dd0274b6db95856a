/*
 * Shows a share bottom sheet listing installed apps that match the share settings delivered by the
 * view model, plus fixed copy-link and share-via rows. When the settings arrive, activities
 * resolved for the base class's intent are paired with the non-default setting items. The default
 * email and SMS apps are added when settings named for them exist, and the combined list is sorted
 * by index and submitted to the adapter. Share-via opens a nested ShareBottomSheetFragment in the
 * child fragment manager, and a SHARE_BOTTOM_RESULT from that child dismisses this sheet.
 */
package com.briralin.core_ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.BottomSheetCustomSharingBinding
import com.briralin.core_ui.share.data.Screenshot
import com.briralin.core_ui.share.data.ShareChannel
import com.briralin.core_ui.share.data.ShareType
import com.briralin.core_ui.share.util.HorizontalShareItemDecoder
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.settings.ShareSettingItem
import com.briralin.util.extension.queryIntentActivitiesCompat
import com.briralin.util.extension.viewBinding

class CustomShareBottomDialog : BaseShareBottomSheetFragment() {
    private val binding by viewBinding { BottomSheetCustomSharingBinding.bind(it) }
    /**
     * Lazy, so initRecyclerView and the settings observer share one adapter instance, created on
     * first access.
     */
    private val shareChannelsAdapter by lazy { createShareChannelsAdapter() }

    private fun getDefaultEmailApp(
        packageManager: PackageManager,
        emailItem: ShareSettingItem?,
    ): ShareChannel? {
        // No setting named EMAIL_APP was delivered, so no email channel is offered even if a mail
        // app is installed.
        emailItem ?: return null
        // SENDTO with a bare mailto: URI resolves only to apps that handle email. The first match
        // the package manager returns is used.
        val emailAppIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(URI_MAIL_TO)
        }
        val emailApps = packageManager.queryIntentActivitiesCompat(emailAppIntent, 0)
        return if (emailApps.isNotEmpty()) getShareChannel(packageManager, emailApps.first(), emailItem) else null
    }

    private fun getDefaultMessageApp(
        packageManager: PackageManager,
        messageItem: ShareSettingItem?,
    ): ShareChannel? {
        messageItem ?: return null
        // getDefaultSmsPackage returns null when the device has no default SMS app, and the
        // channel is then skipped.
        val messageApp = Telephony.Sms.getDefaultSmsPackage(context) ?: return null
        // Restricting a plain-text SEND to the default SMS package checks that the package can
        // accept the share, and yields its ResolveInfo.
        val messageAppIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage(messageApp)
        }
        val messageApps = packageManager.queryIntentActivitiesCompat(messageAppIntent, 0)
        return if (messageApps.isNotEmpty()) getShareChannel(packageManager, messageApps.first(), messageItem) else null
    }

    private fun getShareChannels(
        packageManager: PackageManager,
        shareList: List<ShareSettingItem>,
    ): List<ShareChannel> {
        val intentShare = intent
        val infoList = packageManager.queryIntentActivitiesCompat(intentShare, 0)
        // Each resolved activity is paired with the first setting item that isSameApp accepts,
        // taking that item's index and imageSharing flag. For example, an installed app named
        // "Telegram" matches a setting named "telegram". Activities with no channel or no matching
        // setting are dropped.
        return infoList.map { getShareChannel(packageManager, it) }
            .map { shareChannel ->
                val shareItem: ShareSettingItem? = shareList.firstOrNull { shareItem ->
                    isSameApp(shareChannel, shareItem)
                }
                if (shareChannel != null && shareItem != null) {
                    shareChannel.copy(
                        index = shareItem.index,
                        supportImageSharing = shareItem.imageSharing
                    )
                } else {
                    null
                }
            }
            .mapNotNull { it }
    }

    // Matches by name, or by the exact package and activity configured for the item
    private fun isSameApp(shareChannel: ShareChannel?, shareItem: ShareSettingItem?): Boolean {
        return if (shareChannel != null && shareItem != null) {
            // Kotlin's lowercase() uses the root locale, so name matching does not depend on the
            // device language.
            shareChannel.name.lowercase() == shareItem.name.lowercase() ||
                (shareItem.androidPackage != null && shareItem.androidIntent != null &&
                    shareChannel.activity.packageName == shareItem.androidPackage &&
                    shareChannel.activity.name == shareItem.androidIntent)
        } else {
            false
        }
    }

    private fun createShareChannelsAdapter(): ShareChannelsAdapter {
        return ShareChannelsAdapter(::onShareChannelClicked, true)
    }

    override fun getShareSheetType(): String = "custom"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_custom_sharing, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpFragmentListener()
    }

    override fun initViews() {
        binding.infoTv.text = args.shareType.content

        // Only Screenshot shares show the thumbnail group, and the cast below is guarded by this
        // check.
        val isImageType = args.shareType is Screenshot
        binding.screenshotGroup.isVisible = isImageType

        if (isImageType) {
            imageLoader.loadThumbnail(
                requireContext(),
                getImageUri(requireContext(), (args.shareType as Screenshot).path),
                0.1f,
                binding.thumbnailIv
            )
        }

        binding.copyShare.channelLogoIv.setImageResource(R.drawable.ic_copy_share)
        binding.copyShare.channelNameTv.text = getString(R.string.copy_link)
        binding.shareVia.channelLogoIv.setImageResource(R.drawable.ic_share_via)
        binding.shareVia.channelNameTv.text = getString(R.string.share_via)
    }

    override fun initListeners() {
        super.initListeners()
        binding.copyShare.root.setOnClickListener {
            val clipBoard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries the share content itself under the BRIRALIN_SHARE_LINK label. After
            // the copy message is shown, the share is reported.
            val clip = ClipData.newPlainText(BRIRALIN_SHARE_LINK, args.shareType.content)
            clipBoard.setPrimaryClip(clip)
            announcementService.showLinkCopiedMessage(requireActivity())
            reportShare()
        }

        binding.shareVia.root.setOnClickListener {
            // The tag lookup stops a quick double tap from stacking a second nested sheet. The
            // same share type, analytics data and request id are passed on.
            if (childFragmentManager.findFragmentByTag("ShareBottomSheetFragment") == null) {
                ShareBottomSheetFragment.newInstance(args.shareType, args.analyticsData, args.requestId)
                    .show(childFragmentManager, "ShareBottomSheetFragment")
            }
        }
    }

    override fun initRecyclerView() {
        binding.shareChannelContainerRv.apply {
            adapter = shareChannelsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(HorizontalShareItemDecoder(resources.getDimensionPixelSize(R.dimen.spacing_beta)))
        }
    }

    override fun initShareList() {
        shareBottomSheetViewModel.getShareChannels()
    }

    override fun initObservers() {
        super.initObservers()
        shareBottomSheetViewModel.shareSettingsChannels.observe(viewLifecycleOwner) {
            // The activity can be gone when a late emission arrives, and then nothing is
            // submitted.
            val activity = activity ?: return@observe
            val packageManager = activity.packageManager ?: return@observe

            // Items flagged defaultApp are kept out of the intent-based matching. The mail and
            // message entries are looked up below among all items, whatever their flag.
            val apps = it.filter { shareItem -> !shareItem.defaultApp }

            val shareList = getShareChannels(packageManager, apps).toMutableList()

            // Unlike isSameApp, this is an exact, case-sensitive name comparison.
            val emailApp = it.firstOrNull { shareItem ->
                shareItem.name == EMAIL_APP
            }
            val defaultEmailApp = getDefaultEmailApp(packageManager, emailApp)
            val messageApp = it.firstOrNull { shareItem ->
                shareItem.name == MESSAGE_APP
            }
            val defaultMessageApp = getDefaultMessageApp(packageManager, messageApp)

            // The default email and SMS channels are appended after the matched apps, so their
            // position comes only from the sort.
            defaultEmailApp?.let { app -> shareList.add(app) }
            defaultMessageApp?.let { app -> shareList.add(app) }

            // sortBy is stable and ascending: indices 3, 1, 1 become 1, 1, 3, and the two 1s keep
            // their insertion order.
            if (shareList.size > 1) {
                shareList.sortBy { share -> share.index }
            }
            shareChannelsAdapter.submitList(shareList)
        }
    }

    override fun dismissShareSheet() {
        dismiss()
    }

    /**
     * Registering in onCreate means the listener exists before the child sheet can be shown.
     * Because this fragment is the lifecycle owner, the listener is cleared when the fragment is
     * destroyed.
     */
    private fun setUpFragmentListener() {
        childFragmentManager.setFragmentResultListener(
            SHARE_BOTTOM_RESULT,
            this
        ) { _, _ -> dismiss() }
    }

    companion object {
        const val EMAIL_APP = "mail"
        const val MESSAGE_APP = "message"
        private const val URI_MAIL_TO = "mailto:"

        const val SHARE_BOTTOM_RESULT = "SHARE_BOTTOM_RESULT"
        const val CUSTOM_SHARE_BOTTOM_SHEET_FRAGMENT_TAG = "CustomShareBottomSheetFragment"

        const val BRIRALIN_SHARE_LINK = "Briralin Share Link"

        fun newInstance(
            shareType: ShareType,
            shareAnalyticsData: ShareAnalyticsData?,
            shareRequestId: String?,
        ) = CustomShareBottomDialog().apply {
            // The nullable analytics data and request id are stored as they are, under the same
            // keys the nested sheet's values come from via args.
            val bundle = Bundle()
            bundle.putParcelable("shareType", shareType)
            bundle.putParcelable("analyticsData", shareAnalyticsData)
            bundle.putString("requestId", shareRequestId)
            arguments = bundle
        }
    }
}
