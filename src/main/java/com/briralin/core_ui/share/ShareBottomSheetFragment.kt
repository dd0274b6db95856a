/*
 * Shows a bottom sheet with a four-column grid of share targets and a preview of what is being
 * shared. The list comes from every activity the package manager matches against the inherited
 * `intent`, each turned into a channel by `getShareChannel`. The sheet shows the share type's
 * content as text, and shows a thumbnail only when the share type is a `Screenshot`. Dismissing
 * the sheet posts an empty fragment result. `newInstance` stores the arguments under the same keys
 * that `ShareBottomSheetFragmentArgs` reads.
 */
package com.briralin.core_ui.share

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.BottomSheetShareBinding
import com.briralin.core_ui.share.data.Screenshot
import com.briralin.core_ui.share.data.ShareType
import com.briralin.core_ui.share.util.GridMarginItemDecoration
import com.briralin.model.ShareAnalyticsData
import com.briralin.util.extension.queryIntentActivitiesCompat
import com.briralin.util.extension.viewBinding

class ShareBottomSheetFragment : BaseShareBottomSheetFragment() {

    /**
     * The binding is built from the view that `onCreateView` inflates, so it is only usable once
     * that view exists.
     */
    private val binding by viewBinding(BottomSheetShareBinding::bind)

    /**
     * The adapter is created on first access and sends item taps to `onShareChannelClicked`.
     */
    private val shareChannelsAdapter by lazy {
        ShareChannelsAdapter(::onShareChannelClicked, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_share, container, false)

    override fun getShareSheetType() = "default"

    override fun initRecyclerView() = with(binding.shareChannelContainerRv) {
        adapter = shareChannelsAdapter
        layoutManager = GridLayoutManager(context, NB_OF_COLUMNS)
        // The decoration receives the same column count as the layout manager, so the margins
        // follow the four-column grid.
        addItemDecoration(
            GridMarginItemDecoration(
                nbOfColumns = NB_OF_COLUMNS,
                marginResource = resources.getDimensionPixelSize(R.dimen.spacing_delta)
            )
        )
    }

    /**
     * Any matched activity that `getShareChannel` maps to null is dropped from the list.
     */
    private fun getShareChannels(pm: PackageManager) = pm.queryIntentActivitiesCompat(intent, 0)
        .mapNotNull { getShareChannel(pm, it) }

    override fun initShareList() {
        // When the fragment has no activity, nothing is submitted and the grid stays empty.
        activity?.packageManager?.run {
            shareChannelsAdapter.submitList(getShareChannels(this))
        }
    }

    override fun initViews() {
        with(binding) {
            infoTv.text = args.shareType.content

            val isScreenshot = args.shareType is Screenshot

            thumbnailIv.isVisible = isScreenshot

            // The cast below cannot fail because it only runs after the `is Screenshot` check.
            if (isScreenshot) {
                imageLoader.loadThumbnail(
                    requireContext(),
                    getImageUri(requireContext(), (args.shareType as Screenshot).path),
                    0.1f,
                    thumbnailIv
                )
            }
        }
    }

    override fun dismissShareSheet() {
        // The result is set after `dismiss()`, and its bundle is always empty, so listeners on
        // this key learn only that the sheet closed.
        dismiss()
        setFragmentResult("SHARE_BOTTOM_RESULT", bundleOf())
    }

    companion object {
        private const val NB_OF_COLUMNS = 4

        fun newInstance(
            shareType: ShareType,
            shareAnalyticsData: ShareAnalyticsData?,
            shareRequestId: String? = null
        ) =
            ShareBottomSheetFragment().apply {
                // The `analyticsData` and `requestId` keys are written even when their values are
                // null; `fromBundle` needs the `analyticsData` key to be present and falls back to
                // null when `requestId` is absent.
                arguments = Bundle().apply {
                    putParcelable("shareType", shareType)
                    putParcelable("analyticsData", shareAnalyticsData)
                    putString("requestId", shareRequestId)
                }
            }

        /**
         * Tag under which callers can add or find this fragment in a fragment manager.
         */
        const val SHARE_BOTTOM_SHEET_FRAGMENT_TAG = "ShareBottomSheetFragment"
    }
}
