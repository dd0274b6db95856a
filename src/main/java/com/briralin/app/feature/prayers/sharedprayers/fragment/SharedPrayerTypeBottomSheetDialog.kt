/*
 * Shows a full-screen bottom sheet with two shared prayer options, sending a prayer or requesting
 * prayer. When the view is created, it fills both option rows, hiding each "new" label once the
 * current user has seen that type, and then sets up click handling. A click saves that the type
 * was seen and passes SharedPrayingArguments to the view model along with a navigation lambda. The
 * fragment observes navigateAway and runs each lambda it receives after logging the lambda's class
 * name.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetSharedPrayerTypeBinding
import com.briralin.app.feature.prayers.PrayersFragmentDirections
import com.briralin.app.feature.prayers.sharedprayers.viewmodel.SharedPrayerTypeBottomSheetViewModel
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommon
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl
import com.briralin.core_ui.common_ui.extensions.setCompoundDrawableIdsWithIntrinsicBounds
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.prayer.SharedPrayingArguments
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.UserSelectionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The audio-permission check is supplied through Kotlin interface delegation, with a new
 * RecordAudioPermissionCommonImpl for each fragment instance.
 */
class SharedPrayerTypeBottomSheetDialog : BottomSheetDialogFragment(),
    RecordAudioPermissionCommon by RecordAudioPermissionCommonImpl() {

    /**
     * Uses bind rather than inflate because onCreateView inflates the layout itself, so the
     * binding is only usable once a view exists.
     */
    private val binding by viewBinding(BottomSheetSharedPrayerTypeBinding::bind)
    private val userAccessor: UserAccessor by inject()
    private val viewModel: SharedPrayerTypeBottomSheetViewModel by viewModel()
    private val userSelectionManager: UserSelectionManager by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the binding above binds to this same
        // layout.
        return inflater.inflate(R.layout.bottom_sheet_shared_prayer_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs only here, so a "new" label hidden or shown now stays that way until the
        // view is recreated.
        initViews()
        setUpListeners()
        initObservers()
    }

    /**
     * The call inside the lambda has four arguments, so it resolves to the delegated interface
     * method rather than recursing into this one. The lambda runs later, when it arrives through
     * navigateAway.
     */
    private fun checkRecordAudioPermission(prayerType: SharedPrayerType) {
        viewModel.savePrayerArgumentsAndNavigateAway(
            "Id_Shared_Praying_Arguments",
            SharedPrayingArguments(sharedPrayerType = prayerType)
        ) {
            // Navigates to the praying screen, or to the permission dialog when recording is not allowed yet
            checkRecordAudioPermission(
                this,
                SharedPrayerTypeBottomSheetDialogDirections.actionSharedPrayerTypeDialogToSharedPrayingFragment(),
                true
            ) { PrayersFragmentDirections.actionToRecordAudioPermissionDialog(prayerType) }
        }
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner so the observer is dropped with the view and added again if
        // the view is recreated.
        viewModel.navigateAway.observe(viewLifecycleOwner) { logNavigationAndInvoke(it) }
    }

    private fun initViews() {
        // With no signed-in user, a null userId is passed and the result is left to the manager.
        val hasUserSeenSendPrayerDialog = userSelectionManager.getHasUserSeenPrayerTypeDialog(
            userId = userAccessor.getUser()?.userId,
            SharedPrayerType.SHARED_TYPE_SEND
        )
        val hasUserSeenPrayerRequestDialog = userSelectionManager.getHasUserSeenPrayerTypeDialog(
            userId = userAccessor.getUser()?.userId,
            SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST
        )
        binding.sendPrayerContainer.apply {
            newLabelTV.isGone = hasUserSeenSendPrayerDialog
            descriptionTV.text =
                getString(R.string.prayers_send_to_someone)
            typeTV.text =
                getString(R.string.send_prayer_action)
            typeTV.setCompoundDrawableIdsWithIntrinsicBounds(R.drawable.ic_send_prayer)
        }
        binding.sendPrayerRequestContainer.apply {
            newLabelTV.isGone = hasUserSeenPrayerRequestDialog
            descriptionTV.text =
                getString(R.string.prayers_ask_your_fellowship)
            typeTV.text = getString(R.string.prayers_request)
            typeTV.setCompoundDrawableIdsWithIntrinsicBounds(R.drawable.ic_send_prayer_request)
        }
    }

    private fun logNavigationAndInvoke(function: () -> Unit) {
        // The logged text is the generated class name of the lambda, not a destination name.
        viewModel.logNavigationMessage(function::class.java.name)
        function.invoke()
    }

    private fun setUpListeners() {
        binding.sendPrayerContainer.root.setOnClickListener {
            // Saves the seen flag before navigating, but this sheet's label stays as it is, since
            // initViews does not run again.
            setHasUserSeenPrayerTypeDialog(SharedPrayerType.SHARED_TYPE_SEND)
            checkRecordAudioPermission(SharedPrayerType.SHARED_TYPE_SEND)
        }
        binding.sendPrayerRequestContainer.root.setOnClickListener {
            setHasUserSeenPrayerTypeDialog(SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST)
            checkRecordAudioPermission(SharedPrayerType.SHARED_TYPE_PRAYER_REQUEST)
        }
    }

    private fun setHasUserSeenPrayerTypeDialog(type: SharedPrayerType) {
        // If there is no user or userId, nothing is saved.
        userAccessor.getUser()?.userId?.let { userId ->
            userSelectionManager.setHasUserSeenPrayerTypeDialog(userId, type)
        }
    }
}
