/*
 * Hosts the evangelism tree screen in a ComposeView. It feeds the view model's invitee preview
 * into EvangelismTreeContent and turns the content's callbacks into navigation, sharing and stored
 * share bounds. On share, triggerShare copies the window strip between the stored edges with
 * PixelCopy, saves it as an image and hands its URI to ShareLinkController; without stored bounds
 * it copies the whole compose view, and if the copy fails it shares a link without an image. Error
 * messages from the view model are shown while the view is at least started.
 */
package com.briralin.app.feature.evangelism_center

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.briralin.app.data.model.share.EvangelismTreeDeeplinkData
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.extensions.saveBitmapToCache
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.evangelism.EvangelismInvitee
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.findNavControllerSafe
import com.briralin.util.service.AnnouncementService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EvangelismTreeFragment : Fragment() {

    private val viewModel: EvangelismTreeViewModel by viewModel()
    private val userAccessor: UserAccessor by inject()
    private val shareLinkController by inject<ShareLinkController>()
    private val analyticsInteractor by inject<EvangelismCenterAnalyticsInteractor>()
    private val announcementService by inject<AnnouncementService>()

    private var composeView: ComposeView? = null
    /**
     * shareTopY and shareBottomY hold the last window-space edges reported by the content; 0 means
     * nothing has been reported for this view yet.
     */
    private var shareTopY = 0
    private var shareBottomY = 0

    private fun triggerShare() {
        // Missing view, activity or window ends the share silently, before any analytics event is
        // sent.
        val view = composeView ?: return
        val act = activity ?: return
        val win = act.window ?: return
        val fragmentActivity = requireActivity()
        val ctx = requireContext()

        // A zero-size view has not been laid out, and Bitmap.createBitmap throws for a zero width
        // or height.
        if (view.width == 0 || view.height == 0) return

        analyticsInteractor.sendShare("tree")

        // 20dp of margin in pixels, for example 55px at density 2.75.
        val paddingPx = (20 * resources.displayMetrics.density).toInt()
        val composeLocation = IntArray(2)
        view.getLocationInWindow(composeLocation)

        // Falls back to the whole compose view when no share bounds were reported.
        val contentTop = if (shareTopY > 0 && shareBottomY > shareTopY) shareTopY else composeLocation[1]
        val contentBottom = if (shareTopY > 0 && shareBottomY > shareTopY) shareBottomY else composeLocation[1] + view.height
        val winHeight = win.decorView.height

        val captureTop = (contentTop - paddingPx).coerceAtLeast(0)
        val captureBottom = (contentBottom + paddingPx).coerceAtMost(winHeight)
        val sourceRect = Rect(
            composeLocation[0],
            captureTop,
            composeLocation[0] + view.width,
            captureBottom,
        )

        // The bitmap matches the source rectangle's size exactly, so the copy is 1:1 with no
        // scaling.
        val bitmap = Bitmap.createBitmap(
            view.width,
            captureBottom - captureTop,
            Bitmap.Config.ARGB_8888,
        )

        // The Handler on the main looper makes the result callback run on the main thread.
        PixelCopy.request(
            win,
            sourceRect,
            bitmap,
            PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                if (!isAdded) return@OnPixelCopyFinishedListener
                if (copyResult == PixelCopy.SUCCESS) {
                    // File deletion and the image write run on the IO dispatcher, off the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Before the new image is saved, any directory under filesDir/images whose
                        // name starts with evangelism_ is deleted; that is the same prefix given
                        // to saveBitmapToCache.
                        File(fragmentActivity.filesDir, "images/").listFiles()
                            ?.filter { it.isDirectory && it.name.startsWith("evangelism_") }
                            ?.forEach { it.deleteRecursively() }

                        val uri = fragmentActivity.saveBitmapToCache(
                            bitmap,
                            "evangelism_${System.currentTimeMillis()}",
                        )
                        withContext(Dispatchers.Main) {
                            // The fragment may have been removed while the IO work ran, so it is
                            // checked again before sharing.
                            if (!isAdded) return@withContext
                            shareLinkController.createShareLink(
                                deeplinkData = EvangelismTreeDeeplinkData,
                                activityContext = ctx,
                                sourceType = uri,
                            )
                        }
                    }
                } else {
                    // A failed copy still shares, but only the link, without an image source.
                    shareLinkController.createShareLink(
                        deeplinkData = EvangelismTreeDeeplinkData,
                        activityContext = ctx,
                    )
                }
            },
            Handler(Looper.getMainLooper()),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { cv ->
        composeView = cv
        // The composition is disposed when the view's lifecycle is destroyed, not when the
        // fragment is, which keeps it in step with onDestroyView.
        cv.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        cv.setContent { composeContent() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the edges makes a recreated view fall back to the whole compose view until new
        // bounds arrive.
        composeView = null
        shareTopY = 0
        shareBottomY = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen-view event is sent only on first creation, not when state is restored.
        if (savedInstanceState == null) {
            analyticsInteractor.sendScreenView("tree")
        }

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, so
        // messages are not shown while the screen is in the background.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                activity?.let { announcementService.showError(it, message) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    private fun composeContent() {
        val preview = viewModel.preview.collectAsState().value
        // Before the preview loads, the tree shows no avatars and the count shows 0.
        val invitedUsers = preview?.invitees?.map { it.toEvangelismTreeUser() } ?: emptyList()
        val totalCount = preview?.total ?: 0

        // Arguments map by position: picture URL, nickname, back, count tap, share, then the
        // bounds callback whose stored edges triggerShare reads.
        EvangelismTreeContent(
            invitedUsers,
            totalCount,
            userAccessor.getUser()?.profilePictureUrl ?: "",
            userAccessor.getUser()?.nickname ?: "G",
            { navigateBack() },
            { onInvitedUsersClicked() },
            { triggerShare() },
            { top: Int, bottom: Int -> shareTopY = top; shareBottomY = bottom },
        )
    }

    private fun navigateBack() = navigateBackSafe()

    private fun onInvitedUsersClicked() = findNavControllerSafe {
        navigateToInvitedUsers(it)
    }

    private fun navigateToInvitedUsers(navController: NavController) {
        navController.navigateSafe(
            EvangelismTreeFragmentDirections.actionEvangelismTreeFragmentToEvangelismInvitedUsersFragment(),
        )
    }
}

/**
 * Copies only the picture URL and the nickname from the domain invitee.
 */
internal fun EvangelismInvitee.toEvangelismTreeUser() =
  EvangelismTreeUser(profilePictureUrl = profilePictureUrl, nickname = nickname)
