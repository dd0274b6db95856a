/*
 * Shows a full-screen bottom sheet where the current user acts on a fellowship connection with
 * another user, who is identified by the arguments held in ConnectionRequestViewModel. When the
 * arguments arrive, the view sets up its observers and click handlers. It then either shows an
 * error, if the id is the user's own, or asks the view model for the pending relationship. The
 * relationship status decides which buttons and which description appear, and the view model's
 * accept, reject and sent events close the sheet or switch it to a request-sent state. The
 * shouldCallNextScreen flag decides whether the screen priority queue advances when the view is
 * destroyed.
 */
package com.briralin.app.feature.fellowship.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.R
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.databinding.FragmentFellowshipConnectionRequestBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.app.feature.fellowship.viewmodel.ConnectionRequestViewModel
import com.briralin.core_ui.common_ui.extensions.bold
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.data.network.exception.RelationshipNotFoundException
import com.briralin.model.arguments.splash.FellowshipConnectionRequestBottomSheetArguments
import com.briralin.model.fellowship.PendingRelationshipUser
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FellowshipConnectionRequestBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * The binding attaches to an already inflated view through bind, which is why onCreateView
     * inflates the layout itself.
     */
    private val binding by viewBinding(FragmentFellowshipConnectionRequestBinding::bind)
    private val viewModel: ConnectionRequestViewModel by viewModel()
    private val activityViewModel: BriralinActivityViewModel by activityViewModel()
    private val screenPriorityPresenter: ScreenPriorityPresenter by inject()
    private val userAccessor: UserAccessor by inject()
    /**
     * Non-null only when the host context implements the helper interface; when it is null, every
     * notification prompt is skipped.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null

    /**
     * Read by the view-lifecycle observer on destroy. closeFragment clears it when prayer-details
     * navigation is asked to advance the screen queue instead, so the queue is not advanced twice.
     */
    private var shouldCallNextScreen = true
    /**
     * Holds the pending auto-close started after a request is sent, so that a later send replaces
     * it and dismissal cancels it.
     */
    private var closeScreenJob: Job? = null

    companion object {
        /**
         * Milliseconds the request-sent state stays on screen before the sheet closes itself.
         */
        private const val CLOSE_SCREEN_DELAY = 2000L
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PromoCodeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        bottomSheetDialog.setBottomSheetDialogFragmentFullScreen()

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_fellowship_connection_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup waits for the arguments, because every action and description reads the user
        // id, prayer id and invite-link flag from them.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) {
            initObservers()
            initActions()
            // Opening a connection to yourself shows the unavailable-content error, and no
            // relationship is fetched.
            if (it.userId == userAccessor.getUser()?.userId) {
                showError()
                return@observeOrRestartActivityIfNull
            }

            viewModel.getPendingRelationship(it.userId)
        }
    }

    private fun initObservers() {
        // Attached to the view lifecycle, so it runs once the view is destroyed, whichever path
        // closed the sheet: navigateUp, a button, or a swipe dismissal.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (shouldCallNextScreen) {
                    screenPriorityPresenter.nextScreen()
                }
                super.onDestroy(owner)
            }
        })
        viewModel.pendingRelationship.nonNullObserve(viewLifecycleOwner, ::setUpContent)
        // Accepting closes the sheet, opens shared prayer details when a prayer id exists, and
        // then asks for notification permission.
        viewModel.onRelationshipRequestAccepted.observe(viewLifecycleOwner) {
            closeFragment(shouldGoToPrayerDetails = true, shouldCheckForNotificationPermission = true)
        }
        viewModel.onRelationshipRequestRejected.observe(viewLifecycleOwner) {
            closeFragment(shouldGoToPrayerDetails = false, shouldCheckForNotificationPermission = false)
        }
        viewModel.onRelationshipRequestSent.observe(viewLifecycleOwner) {
            setUpRequestSentState()
        }
        viewModel.onError.nonNullObserve(viewLifecycleOwner) {
            // An invite link to a user with no relationship record yet is not an error. The sheet
            // falls back to the argument data and shows the connect button instead.
            if (it is RelationshipNotFoundException && getArgs()?.isFromInviteLink == true) {
                setUpContentFromArgs()
            } else {
                showError()
            }
        }
        viewModel.isButtonLoading.observe(viewLifecycleOwner) {
            binding.connectBtn.setIsLoading(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }

    private fun initActions() {
        with(binding) {
            acceptBtn.setOnClickListener {
                getArgs()?.userId?.let {
                    viewModel.acceptRelationshipRequest(it)
                }
            }

            connectBtn.setButtonClickListener {
                getArgs()?.userId?.let {
                    // The prayer id may be null here; it is passed along with the user id.
                    viewModel.addPendingRelationship(it, getArgs()?.prayerId)
                }
            }

            requestSentBtn.buttonLl.setOnClickListener {
                closeFragment(false, false)
            }

            rejectBtn.setOnClickListener {
                getArgs()?.userId?.let {
                    viewModel.rejectRelationshipRequest(it)
                }
            }

            alreadyConnectedBtn.setOnClickListener {
                // The prompt is requested before closing, and closeFragment is told not to prompt
                // again, so it appears once.
                checkForNotificationPermissionAndDisplayPrompt()
                closeFragment(true, false)
            }

            okBtn.setOnClickListener {
                closeFragment(false, false)
            }
        }
    }

    /**
     * Picks the button set from the fetched relationship status and the invite-link flag, then
     * builds the description text to match.
     */
    private fun setUpContent(pendingRelationshipUser: PendingRelationshipUser) {
        setUpProfilePicture(
            pendingRelationshipUser.profilePictureURL,
            pendingRelationshipUser.nickname
        )
        with(binding) {
            var alreadyConnected = false
            usernameTv.text = pendingRelationshipUser.nickname
            // Example: a status of "linkPending" from an invite link shows only the request-sent
            // button. A status of "accepted" without an invite link falls to the accept and reject
            // buttons.
            if ((pendingRelationshipUser.relationshipStatus == "pending" ||
                        pendingRelationshipUser.relationshipStatus == "linkPending") &&
                getArgs() != null && getArgs()?.isFromInviteLink == true
            ) {
                requestSentBtn.buttonLl.isVisible = true
            } else if (pendingRelationshipUser.relationshipStatus == "accepted" &&
                getArgs() != null && getArgs()?.isFromInviteLink == true
            ) {
                alreadyConnected = true
                with(alreadyConnectedBtn) {
                    isVisible = true
                    // With no prayer id the button reads as connected; with one it offers to open
                    // the prayer, which closeFragment(true, false) then does.
                    text = getString(
                        if (getArgs()?.prayerId.isNullOrEmpty()) R.string.button_connected
                        else R.string.button_see_prayer
                    )
                }
            } else {
                acceptBtn.isVisible = true
                rejectBtn.isVisible = true
            }

            setUpWantsToConnect(pendingRelationshipUser.nickname, alreadyConnected)
        }
    }

    /**
     * Fallback content for an invite link when no relationship exists, built only from the
     * nickname and picture URL carried in the arguments.
     */
    private fun setUpContentFromArgs() {
        getArgs()?.let {
            binding.connectBtn.isVisible = true
            // A null nickname becomes an empty string, so the placeholder letter falls back to
            // "G".
            setUpProfilePicture(it.profilePictureUrl, it.nickname ?: "")
            setUpWantsToConnect(it.nickname ?: "", false)
            binding.usernameTv.text = it.nickname
        }
    }

    private fun getArgs(): FellowshipConnectionRequestBottomSheetArguments? {
        return viewModel.arguments.value
    }

    private fun setUpProfilePicture(profilePictureURL: String?, nickname: String) {
        with(binding) {
            // Example: "Mia" shows "M", while "7up" or an empty nickname shows "G", because only a
            // leading letter is used.
            prayerTitleLetterTv.text = nickname.firstOrNull()?.takeIf { char ->
                char.isLetter()
            }?.toString() ?: "G"

            // The letter is visible only when there is no picture URL, yet image loading is still
            // called with that empty or null URL.
            prayerTitleLetterTv.isVisible = profilePictureURL.isNullOrEmpty()
            ImageViewUtil.loadImageFromAPI(prayerImageIv, profilePictureURL)
        }
    }

    private fun setUpRequestSentState() {
        binding.connectBtn.isVisible = false
        binding.requestSentBtn.buttonLl.isVisible = true

        // Cancels any earlier countdown so only one delayed close is ever pending.
        closeScreenJob?.cancel()
        // Launched in the view lifecycle scope, so the delayed close is cancelled if the view is
        // destroyed first.
        closeScreenJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(CLOSE_SCREEN_DELAY)
            closeFragment(false, false)
        }
    }

    private fun setUpWantsToConnect(nickname: String, alreadyConnected: Boolean) {
        getArgs()?.let {
            // The nickname is wrapped in caret markers before formatting; the result is passed to
            // the bold extension below.
            val userWithSurroundingSymbols = "^$nickname$"

            // Resource choice: already connected wins; otherwise a missing prayer id gives the
            // plain connect text and a present one gives the prayer text. This choice is used only
            // on the invite-link branch.
            val descriptionResource = if (alreadyConnected) {
                R.string.format_already_connected_description
            } else {
                if (it.prayerId.isNullOrEmpty()) {
                    R.string.format_connect_description
                } else {
                    R.string.connect_prayer_description
                }
            }

            val text: CharSequence = if (it.isFromInviteLink) {
                // Example: an invite link with prayer id "p1" and no existing connection uses the
                // prayer description unformatted, without the nickname or bold styling.
                val isConnectPrayerCase = !it.prayerId.isNullOrEmpty() && !alreadyConnected

                if (isConnectPrayerCase) {
                    getString(descriptionResource)
                } else {
                    val textThatShouldBeBold =
                        getString(descriptionResource, userWithSurroundingSymbols)

                    SpannableString.valueOf(
                        SpannedString.valueOf(textThatShouldBeBold)
                            .bold(ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700))
                    )
                }
            } else {
                // Outside invite links the text ignores descriptionResource. The creator or a
                // missing prayer id selects the befriend format, and the format argument is an
                // empty string rather than the nickname.
                getString(
                    if (it.prayerId.isNullOrEmpty() || it.isCreator) {
                        R.string.format_befriend_connect
                    } else {
                        R.string.format_prayer_connect
                    },
                    ""
                )
            }

            // Set as SPANNABLE so that the bold font span from the invite-link branch is kept.
            binding.wantsToConnectTv.setText(
                text,
                TextView.BufferType.SPANNABLE,
            )
        }
    }

    private fun showError() {
        with(binding) {
            // INVISIBLE rather than GONE keeps the picture's space, so the layout does not shift
            // when the error replaces the content.
            prayerImageNcv.visibility = View.INVISIBLE
            usernameTv.text = getString(R.string.retry_empty_view_generic_title)
            wantsToConnectTv.text = getString(R.string.others_content_unavailable)
            okBtn.isVisible = true
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // isInvisible keeps the indicator and its background in the layout while hidden.
        binding.loadingIndicatorFellowshipConnection.isInvisible = !isLoading
        binding.loadingIndicatorBg.isInvisible = !isLoading
    }

    private fun closeFragment(shouldGoToPrayerDetails: Boolean, shouldCheckForNotificationPermission: Boolean) {
        // Example: with prayer id "p1" and shouldGoToPrayerDetails true, the local queue advance
        // is turned off and prayer-details navigation is asked to advance it instead. With an
        // empty prayer id, nothing navigates forward.
        if (!getArgs()?.prayerId.isNullOrEmpty() && shouldGoToPrayerDetails) {
            shouldCallNextScreen = false
            activityViewModel.navigateToSharedPrayerDetails(
                getArgs()?.prayerId ?: "",
                shouldCallNextScreen = true,
            )
        }

        // Pops this sheet after any forward navigation has been requested; the notification prompt
        // is requested only afterwards.
        findNavController().navigateUp()

        if (shouldCheckForNotificationPermission) {
            checkForNotificationPermissionAndDisplayPrompt()
        }
    }

    private fun checkForNotificationPermissionAndDisplayPrompt() {
        // Passes the fetched relationship user, which is null if the relationship was never
        // loaded.
        notificationPermissionHelper?.requestNotificationPermission(
            context = NotificationPermissionContext.CONNECTION_REQUEST_ACCEPTED,
            user = viewModel.pendingRelationship.value
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops a pending auto-close so it cannot call closeFragment after the sheet is already
        // dismissed.
        closeScreenJob?.cancel()
        super.onDismiss(dialog)
    }
}
