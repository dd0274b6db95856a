/*
 * Shows the rebrand announcement and recolours the system bars while it is attached. onAttach
 * saves the window's status and navigation bar colours before switching both to the background
 * colour, and onDetach puts the saved colours back. When the view is created, the screen is marked
 * as seen through RebrandAnnouncementViewModel. The button then tells the shared TodayViewModel to
 * close the screen and pops the back stack.
 */
package com.briralin.app.feature.announcement

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentRebrandAnnouncementBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RebrandAnnouncementFragment : Fragment(R.layout.fragment_rebrand_announcement) {

    /**
     * These stay null until onAttach fills them in, so onDetach only restores a colour that was
     * actually captured.
     */
    private var originalNavigationBarColor: Int? = null
    private var originalStatusBarColor: Int? = null

    private val binding by viewBinding(FragmentRebrandAnnouncementBinding::bind)
    private val viewModel by viewModel<RebrandAnnouncementViewModel>()
    private val todayViewModel: TodayViewModel by activityViewModel()

    companion object {
        // This is the storage key shared by RebrandAnnouncementViewModel, which writes it, and
        // RebrandAnnouncementType, which reads it.
        const val CURRENT_ANNOUNCEMENT_KEY = "rebrand"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val window = requireActivity().window
        // The current colours must be read before they are overwritten below. If they were not,
        // onDetach would have nothing correct to restore.
        originalStatusBarColor = window.statusBarColor
        originalNavigationBarColor = window.navigationBarColor

        val targetColor = context.getColor(R.color.Background_FloralWhite)
        window.statusBarColor = targetColor
        window.navigationBarColor = targetColor
    }

    override fun onDetach() {
        super.onDetach()
        val window = requireActivity().window
        originalStatusBarColor?.let {
            window.statusBarColor = it
        }

        originalNavigationBarColor?.let {
            window.navigationBarColor = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsMargin(top = true, bottom = true)
        initListeners()
        // The flag is written as soon as the view exists. Leaving by back navigation instead of
        // the button still stops RebrandAnnouncementType from showing the screen again.
        viewModel.onAnnouncementSeen()
    }

    private fun initListeners() {
        binding.rebrandAnnouncementPositiveBtn.setSafeGuardOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                navigateBack(null)
            }
        }
    }

    private fun navigateBack(screen: TodayScreen?) {
        // todayViewModel is scoped to the activity, so it is told about the close before this
        // fragment leaves the navigation stack.
        todayViewModel.closeScreen(screen)
        findNavController().navigateUp()
    }
}
