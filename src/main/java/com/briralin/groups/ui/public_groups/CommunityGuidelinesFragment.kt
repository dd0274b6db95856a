/*
 * Shows the community guidelines in a bottom sheet. Its two buttons either open the full
 * guidelines in a web view or ask the view model to accept them. It then reacts to three view
 * model flows: errors go to the announcement service, the loading flag toggles the progress
 * indicator, and an acceptance event dismisses the sheet. Listeners and observers are attached in
 * onViewCreated because the binding can only reach the view inflated in onCreateView.
 */
package com.briralin.groups.ui.public_groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentCommunityGuidelinesBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.CustomWebViewNavigation
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment shows the Community guidelines and an accept button on a BottomSheetDialog
 * */
open class CommunityGuidelinesFragment : BottomSheetDialogFragment() {
    private val viewModel: CommunityGuidelinesViewModel by viewModel()
    /**
     * Binds lazily to the view returned by onCreateView, so it is usable only while the fragment's
     * view exists and the inflated layout matches this binding class.
     */
    private val binding by viewBinding(FragmentCommunityGuidelinesBinding::bind)
    private val announcementService: AnnouncementService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built; a later call would
        // not restyle it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_community_guidelines, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.communityGuidelinesLearnMoreAction.setSafeGuardOnClickListener { showFullGuidelines() }
        // The click only starts acceptance; the sheet closes later, when onGuidelinesAccepted
        // emits.
        binding.communityGuidelinesAccept.setSafeGuardOnClickListener { viewModel.accept() }
    }

    private fun initObservers() {
        // Each collector runs only while the view lifecycle is at least STARTED and is cancelled
        // with the view's scope, so no UI update reaches a destroyed view.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { announcementService.showError(requireActivity(), it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isLoading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { binding.loadingIndicator.isVisible = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.onGuidelinesAccepted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { onGuidelinesAccepted() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onGuidelinesAccepted() {
        dismiss()
    }

    private fun showFullGuidelines() {
        // If the host activity does not implement CustomWebViewNavigation, the safe cast yields
        // null and the tap does nothing.
        val uri = FULL_COMMUNITY_GUIDELINES_HTML.toUri()
        (requireActivity() as? CustomWebViewNavigation)
            ?.navigateToWebView(
                uri.toString(),
                getString(R.string.public_groups_community_guidelines_heading),
                true,
            )
    }

    companion object {
        private const val FULL_COMMUNITY_GUIDELINES_HTML =
            "file:///android_asset/groups_full_community_guidelines.html"
    }
}
