/*
 * Base screen for syncing the device's contacts, which gates contact upload on both the
 * READ_CONTACTS permission and the user having a phone number. After the view is created, search
 * and observers are set up; each resume re-checks the permission and routes it through
 * setUpViewsVisibilityBasedOnPermission. That method tells the view model, resubmits the single
 * buttons item, and starts the upload when access is complete and no upload has finished.
 * Permission requests go through requestContactsPermission and come back through the launcher
 * callback or the add-phone-number fragment result. Subclasses supply the view model, search,
 * empty screen, invite and phone-number navigation.
 */
package com.briralin.app.feature.fellowship.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.briralin.app.R
import com.briralin.app.data.model.FellowshipButtonsDisplayItem
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.feature.fellowship.adapter.FellowshipButtonsAdapter
import com.briralin.app.feature.fellowship.viewmodel.ContactsViewModel
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.core_ui.extensions.openSettingsPage
import com.briralin.data.network.exception.AlreadySharedPrayerTodayException
import com.briralin.util.helper.LocationHelper
import com.briralin.util.service.AnnouncementService
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.koin.android.ext.android.inject

abstract class ContactSyncFragment(@LayoutRes layout: Int): Fragment(layout) {

    val dialogService by inject<DialogService>()
    val announcementService by inject<AnnouncementService>()
    val phoneUtil by inject<PhoneNumberUtil>()

    val locationHelper by inject<LocationHelper>()

    private val hasContactsPermission
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Starts with no child adapters and is created on first access.
     */
    val adapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    val buttonsAdapter: FellowshipButtonsAdapter by lazy { initButtonsAdapter() }


    private fun initButtonsAdapter(): FellowshipButtonsAdapter {
        return FellowshipButtonsAdapter(
            R.string.button_invite_via_link,
            ::onInviteViaLink,
            ::requestContactsPermission
        )
    }

    abstract val contactsViewModel: ContactsViewModel

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires.
     */
    private val requestContactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        setUpViewsVisibilityBasedOnPermission(isGranted)
        // A denial with no rationale flag means the system prompt will not show again, so the
        // settings page is offered instead.
        if (!isGranted && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            showContactsSettingsDialog()
        }
    }

    var isRequestsListEmpty = false
    var isFriendsListEmpty = false
    var isOnBriralinListEmpty = false
    var isNotOnBriralinListEmpty = false

    var isAllowAccessVisible = false

    private fun setUpViewsVisibilityBasedOnPermission(isPermissionGranted: Boolean) {
        // Both conditions must hold: a granted permission with no phone number still counts as
        // false, so the buttons show the no-access state and no upload starts.
        val hasPermission = isPermissionGranted && contactsViewModel.hasPhoneNumber
        contactsViewModel.onContactsPermissionChanged(hasPermission)
        buttonsAdapter.submitList(
            listOf(
                FellowshipButtonsDisplayItem(
                    areButtonsVisible = contactsViewModel.isQueryEmpty.value
                        ?: true,
                    hasContactPermissionAndPhone = hasPermission
                )
            )
        )
        // A null or false upload flag lets the upload run; once the flag is true, later resumes do
        // not upload again.
        if (hasPermission && contactsViewModel.wasUploadDone.value != true) {
            // With no argument, the default hides the empty screen here because permission and
            // phone number are both present.
            setEmptyScreenVisibility()
            onContactsPermissionAvailable()
        }
    }

    private fun onContactsPermissionAvailable() {
        contactsViewModel.uploadContacts()
    }

    internal fun openSettingsPage() {
        requireActivity().openSettingsPage()
    }

    private fun showContactsSettingsDialog() {
        dialogService.showAlertDialog(
            requireContext(),
            getString(R.string.contacts_permission_permanently_denied_dialog_message),
            dialogService.defaultRebrandedPositiveButtonConfiguration(requireContext()).copy(
                text = getString(R.string.go_to_settings_button),
                action = ::openSettingsPage,
            ),
            dialogService.defaultRebrandedNegativeButtonConfiguration(requireContext()),
        )
    }

    /**
     * The phone number is checked first, since the permission alone does not enable syncing. When
     * the system reports a rationale should be shown, the settings dialog is shown instead of the
     * system prompt.
     */
    fun requestContactsPermission() {
        if (!contactsViewModel.hasPhoneNumber) {
            navigateToAddPhoneNumber()
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            showContactsSettingsDialog()
        } else {
            requestContactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    open fun initObservers() {
        contactsViewModel.onError.nonNullObserve(viewLifecycleOwner) {
            val detailedMessage = when (it) {
                is AlreadySharedPrayerTodayException -> {
                    // Returns to the send-a-prayer screen and keeps it on the stack (inclusive is
                    // false) before showing the localized message.
                    findNavController().popBackStack(R.id.sendAPrayerFragment, false)
                    getString(R.string.error_shared_prayer_today)
                }
                else -> it.message
            }
            announcementService.showError(requireActivity(), detailedMessage)
        }

        contactsViewModel.isQueryEmpty.nonNullObserve(viewLifecycleOwner) {
            buttonsAdapter.submitList(
                listOf(
                    FellowshipButtonsDisplayItem(
                        areButtonsVisible = it,
                        hasContactPermissionAndPhone = hasContactsPermission && contactsViewModel.hasPhoneNumber
                    )
                )
            )
        }

        // Handles the return from the add-phone-number flow. A missing key reads as false, so
        // nothing changes. If the permission is already held, visibility is updated directly;
        // otherwise the request flow starts again.
        setFragmentResultListener("addPhoneNumberResult") { _, result ->
            isInitialLoad = false
            if (result.getBoolean("keyDidAddPhoneNumber", false)) {
                if (hasContactsPermission) {
                    setUpViewsVisibilityBasedOnPermission(true)
                } else {
                    requestContactsPermission()
                }
            }
        }

    }

    // By default the empty screen shows unless contacts access and a phone number are both available
    abstract fun setEmptyScreenVisibility(
        shouldShow: Boolean = (!hasContactsPermission || !contactsViewModel.hasPhoneNumber)
    )


    var isInitialLoad = true

    abstract fun initSearch()

    /**
     * True only when all four lists are flagged empty; isNonContactsEmpty checks only requests and
     * friends.
     */
    val isEmpty: Boolean
        get() = isRequestsListEmpty && isFriendsListEmpty && isOnBriralinListEmpty && isNotOnBriralinListEmpty

    val isNonContactsEmpty
        get() = isRequestsListEmpty && isFriendsListEmpty

    abstract fun onInviteViaLink()

    /**
     * Re-checking here picks up a permission granted or revoked on the settings page while the
     * fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        setUpViewsVisibilityBasedOnPermission(hasContactsPermission)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearch()
        initObservers()
    }

    var isAutoRefresh = true

    abstract fun navigateToAddPhoneNumber()

    fun sendSMS(
        phoneNumber: String,
        message: String
    ) {
        // The number is appended to the scheme as is, so "5551234" becomes "smsto:5551234".
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse(URI_SMS_TO_SCHEME + phoneNumber)
        )
        smsIntent.putExtra("sms_body", message)
        startActivity(smsIntent)
    }

    companion object {
        private const val KEY_EXTRA_SMS_BODY = "sms_body"
        private const val URI_SMS_TO_SCHEME = "smsto:"
    }
}
