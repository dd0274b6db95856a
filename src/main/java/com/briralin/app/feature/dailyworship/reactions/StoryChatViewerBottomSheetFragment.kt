/*
 * Shows a story chat viewer inside a full-screen bottom sheet. It waits for the first member group
 * and space pair from the view model and passes them as arguments to a new
 * TodayStoryChatViewerFragment in a child container. It dismisses itself if no pair ever arrives.
 * Error messages from both the sheet's view model and the inner fragment are merged and shown over
 * the dialog. Stop callbacks from the parent fragment manager are registered in onCreate, removed
 * in onDestroy, and passed to the inner fragment once it exists.
 */
package com.briralin.app.feature.dailyworship.reactions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.groups.databinding.FragmentStoryChatViewerBottomSheetBinding
import com.briralin.groups.ui.stories.chat.BaseStoryChatViewerFragment
import com.briralin.groups.ui.stories.chat.StoryChatViewerBottomSheetViewModel
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoryChatViewerBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentStoryChatViewerBottomSheetBinding::bind)
    private val viewModel by viewModel<StoryChatViewerBottomSheetViewModel>()
    private val announcementService: AnnouncementService by inject()

    /**
     * Stays null until initObservers gets its data, so the callback's safe call drops any stop
     * event that comes before then.
     */
    private var innerFragment: BaseStoryChatViewerFragment? = null

    // Forwards stop events from the parent fragment manager to the embedded chat viewer
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Registered non-recursively on the parent manager, so this runs when any fragment held
        // directly by that manager stops, not only this sheet.
        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            super.onFragmentStopped(fm, f)
            innerFragment?.fragmentLifecycleCallback?.onFragmentStopped(fm, f)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            binding.loadingIndicator.isVisible = true
            // combine emits only after both flows have emitted, and the pair is never null. The
            // elvis branch therefore runs only when the combined flow completes without emitting.
            val (memberGroup, space) = combine(
                viewModel.memberGroup,
                viewModel.space
            ) { a, b -> a to b }.firstOrNull() ?: run {
                // The state-loss variant is used because the coroutine may resume after the host's
                // state has been saved.
                dismissAllowingStateLoss()
                return@launch
            }
            binding.loadingIndicator.isVisible = false

            innerFragment = TodayStoryChatViewerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("memberGroup", memberGroup)
                    putParcelable("space", space)
                    putBoolean("isModal", true)
                    // The sheet's own view model: in one module the inner fragment's internal
                    // viewModel would be the nearer receiver, and it has no owner yet.
                    putString("analyticsContext", this@StoryChatViewerBottomSheetFragment.viewModel.analyticsContext)
                }
            }

            // Both error sources share one display path, and flowWithLifecycle collects only while
            // the view lifecycle is at least STARTED.
            merge(viewModel.errorMessage, innerFragment!!.errorMessage)
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // Passing the dialog puts the error over the sheet instead of the activity
                    // behind it.
                    announcementService.showError(dialog, it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // replace keeps at most one fragment in the container, and allowing state loss covers
            // a late-resuming coroutine.
            childFragmentManager.beginTransaction()
                .replace(R.id.innerViewContainer, innerFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, which reads the style and theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
        // Paired with the unregister call in onDestroy, so the callback never outlives this
        // fragment.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen()
            window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding delegate later binds this inflated view, so the layout must be the one that
        // matches the binding class.
        return inflater.inflate(R.layout.fragment_story_chat_viewer_bottom_sheet, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here because the coroutine uses the binding and viewLifecycleOwner, and both
        // require a created view.
        initObservers()
    }
}
