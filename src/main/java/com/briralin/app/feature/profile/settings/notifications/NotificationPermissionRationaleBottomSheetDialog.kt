/*
 * Shows a bottom sheet asking the user to allow push notifications, with its texts and buttons
 * chosen from the arguments held by its view model: one layout when a user is given, otherwise one
 * per permission context. Views and click listeners are set up only once the view model's
 * arguments emit, through observeOrRestartActivityIfNull. Allow and deny either post a fragment
 * result under a shared key (onboarding and paywall) or, on allow in any other context, pass the
 * request to the host activity if it implements NotificationPermissionHelper. Each dismissal with
 * a known context stores the current time as that context's last request timestamp.
 */
package com.briralin.app.feature.profile.settings.notifications

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetNotificationPermissionRationaleBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.extensions.boldHighlight
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.splash.NotificationPermissionRationaleDialogArguments
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import com.briralin.util.helper.NotificationPermissionHelper
import com.briralin.util.manager.StorageManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.OffsetDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationPermissionRationaleBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Result key and boolean extra that a fragment result listener must use to read the user's
         * choice.
         */
        const val KEY_NOTIFICATION_PERMISSION_RATIONALE = "keyNotificationPermissionRationale"
        const val KEY_DID_PRESS_ALLOW = "keyDidPressAllow"
        /**
         * Markers around the nickname in the formatted message, passed to boldHighlight as its pre
         * and post tags.
         */
        private const val NICKNAME_PRE_TAG = "{"
        private const val NICKNAME_POST_TAG = "}"
    }

    /**
     * Stays null when the host does not implement the interface, and the allow click then requests
     * nothing.
     */
    private var notificationPermissionHelper: NotificationPermissionHelper? = null
    private val binding: BottomSheetNotificationPermissionRationaleBinding by viewBinding(
        BottomSheetNotificationPermissionRationaleBinding::bind
    )
    private val storageManager: StorageManager by inject()

    private val viewModel: NotificationPermissionRationaleDialogViewModel by viewModel()

    /**
     * Read live from the view model on each access, so it is null until the arguments have
     * arrived.
     */
    private val dialogArguments: NotificationPermissionRationaleDialogArguments?
        get() = viewModel.arguments.value

    private val contextArgument: String?
        get() = dialogArguments?.context

    /**
     * Lazy, so it is computed once on first access: a read before the arguments arrive caches null
     * for the fragment's lifetime. valueOf throws IllegalArgumentException for a string that names
     * no enum constant.
     */
    private val permissionContext: NotificationPermissionContext? by lazy {
        contextArgument?.let {
            NotificationPermissionContext.valueOf(it)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe cast, so a host without the interface leaves the helper null instead of throwing.
        notificationPermissionHelper = context as? NotificationPermissionHelper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PromoCodeBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.bottom_sheet_notification_permission_rationale,
            container, false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda ignores its parameter; initViews reads the arguments again through
        // dialogArguments.
        viewModel.arguments.observeOrRestartActivityIfNull(
            viewLifecycleOwner,
            requireActivity(),
        ) { arguments ->
            initViews()
            initActions()
        }
    }

    private fun initViews() {
        val user = dialogArguments?.user

        // Exactly one of the no-profile group and the profile card is visible, depending on
        // whether a user was passed.
        binding.noProfileGroup.isVisible = user == null
        binding.profileCv.isVisible = user != null

        if (user != null) {
            setUpProfilePicture(user.profilePictureURL, user.nickname)
            binding.messageTV.text = getString(R.string.format_pn_access, user.nickname).boldHighlight(
                ResourcesCompat.getFont(requireContext(), R.font.museo_slab_700),
                requireContext().color(R.color.default_text_color),
                preTag = NICKNAME_PRE_TAG,
                postTag = NICKNAME_POST_TAG,
            )
            binding.allowBtn.text = getString(R.string.button_yes_please)
        } else {
            // A null context, from missing arguments or a missing context string, falls through to
            // the else branch.
            when (permissionContext) {
                NotificationPermissionContext.ONBOARDING,
                NotificationPermissionContext.REMINDER -> {
                    // Onboarding and reminder hide the standard views and show the rebrand set
                    // instead; initActions wires both sets, so whichever is visible responds.
                    binding.noProfileGroup.gone()
                    binding.handIV.gone()

                    binding.titleTvRebrand.text = getString(R.string.onboarding_permission_rationale_title)
                    binding.titleTvRebrand.visible()
                    binding.titleTv.gone()

                    binding.messageTvRebrand.text = getString(R.string.onboarding_permission_rationale_message)
                    binding.messageTvRebrand.visible()
                    binding.messageTV.gone()

                    binding.allowBtnRebrand.text = getString(R.string.go_to_settings_button)
                    binding.allowBtnRebrand.visible()
                    binding.noBtnRebrand.visible()
                    binding.allowBtn.gone()
                    binding.noBtn.gone()
                }

                // The paywall variant keeps the standard views and only swaps their texts.
                NotificationPermissionContext.PAYWALL_SCREEN -> {
                    binding.titleTv.text = getString(R.string.paywall_free_trial_permission_rationale_title)
                    binding.messageTV.text = getString(R.string.paywall_free_trial_permission_rationale_message)
                    binding.allowBtn.text = getString(R.string.go_to_settings_button)
                }

                else -> {
                    binding.titleTv.text = getString(R.string.alert_pn_access_title)
                    binding.messageTV.text = getString(R.string.alert_pn_access_message)
                    binding.allowBtn.text = getString(R.string.button_receive_prayers)
                }
            }
        }
    }

    private fun initActions() {
        // The same handlers serve both button sets, so the layout variant does not change the
        // click behaviour.
        binding.noBtn.setOnClickListener(onDenyClick())
        binding.allowBtn.setOnClickListener(onAllowClick())
        binding.noBtnRebrand.setOnClickListener(onDenyClick())
        binding.allowBtnRebrand.setOnClickListener(onAllowClick())
    }

    /**
     * Only onboarding and paywall report a result; reminder, the other contexts and null go to the
     * helper. The sheet closes in both branches.
     */
    private fun onAllowClick(): (View) -> Unit = {
        if (permissionContext == NotificationPermissionContext.ONBOARDING ||
            permissionContext == NotificationPermissionContext.PAYWALL_SCREEN) {
            setFragmentResult(
                KEY_NOTIFICATION_PERMISSION_RATIONALE,
                bundleOf(KEY_DID_PRESS_ALLOW to true)
            )
        } else {
            notificationPermissionHelper?.requestNotificationPermissionFromDialog()
        }
        dismiss()
    }

    /**
     * Outside onboarding and paywall a deny posts no result and only closes the sheet.
     */
    private fun onDenyClick(): (View) -> Unit = {
        if (permissionContext == NotificationPermissionContext.ONBOARDING ||
            permissionContext == NotificationPermissionContext.PAYWALL_SCREEN) {
            setFragmentResult(
                KEY_NOTIFICATION_PERMISSION_RATIONALE,
                bundleOf(KEY_DID_PRESS_ALLOW to false)
            )
        }
        dismiss()
    }

    /**
     * Runs on every close, whether from a button, back or a swipe, so the timestamp is stored
     * whichever way the sheet closes; with a null context nothing is stored.
     */
    override fun onDismiss(dialog: DialogInterface) {
        permissionContext?.also {
            storageManager.setLastNotificationPermissionRequestTs(
                it,
                OffsetDateTime.now()
            )
        }
        super.onDismiss(dialog)
    }

    private fun setUpProfilePicture(profilePictureURL: String?, nickname: String?) {
        // The first character shows only if it is a letter: "anna" gives 'a', while "7up", an
        // empty nickname or null gives 'G'.
        val titleLetter = if (nickname?.firstOrNull()?.isLetter() == true) nickname.firstOrNull()
        else 'G'
        binding.profileTitleLetterTv.text = titleLetter?.toString()
        // The letter is visible only when the URL is null or empty, so it fills the avatar when no
        // picture is available.
        binding.profileTitleLetterTv.isVisible = profilePictureURL.isNullOrEmpty()
        ImageViewUtil.loadImageFromAPI(
            imageView = binding.profileImageIv,
            imageSource = profilePictureURL,
        )
    }
}
