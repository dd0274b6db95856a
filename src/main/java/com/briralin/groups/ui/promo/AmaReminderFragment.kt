/*
 * Shows a promotional reminder screen and records, through its view model, that the user saw it
 * today. The close icon only pops the screen. The positive button pops it, then asks the host
 * activity to open a fixed public group with a payload aimed at its first moderated space. The
 * companion builds the per-day key the view model stores.
 */
package com.briralin.groups.ui.promo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentAmaReminderBinding
import com.briralin.groups.ui.GroupNavigationForwardingInstructions
import com.briralin.groups.ui.PayloadForSpaces
import com.briralin.groups.utils.navigation.GroupsNavigation
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AmaReminderFragment : Fragment(R.layout.fragment_ama_reminder) {
    private val binding by viewBinding(FragmentAmaReminderBinding::bind)
    private val viewModel by viewModel<AmaReminderViewModel>()

    /**
     * Resolved from the hosting activity on every access; null when there is no activity or it
     * doesn't implement GroupsNavigation, and then the positive button only closes the screen.
     */
    private val groupsNavigation: GroupsNavigation?
        get() = activity as? GroupsNavigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsMargin(top = true, bottom = true)
        initListeners()

        // Runs on every view creation, so a recreated view writes the same day's key again.
        viewModel.onAnnouncementSeen()
    }

    private fun initListeners() {
        binding.closeIv.setOnClickListener { navigateBack() }
        binding.positiveBtn.setSafeGuardOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val navInstructions = GroupNavigationForwardingInstructions.ToSpaces.ToPublicGroup(
                    KEY_GROUP_ID,
                    PayloadForSpaces.NavigateToFirstModeratedSpace(
                        AMA_REMINDER_NAV_COMMAND
                    ),
                )
                navigateBack()
                groupsNavigation?.navigateToSmallGroups(navInstructions)
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    companion object {
        private const val KEY_GROUP_ID = "cd4162a8-aa9d-4e2f-a438-7d2b9bc704cf"
        private const val AMA_REMINDER_NAV_COMMAND = "reminder"
        private const val AMA_REMINDER_SCREEN_KEY = "ama-reminder-%s"

        /**
         * Formats today's date as yyyy-MM-dd into the template, giving one key per calendar day.
         */
        fun getAmaReminderScreenKey(dateTimeService: DateTimeService): String {
            val date = dateTimeService.getCurrentDateFormatted(dateFormat = "yyyy-MM-dd")
            return String.format(AMA_REMINDER_SCREEN_KEY, date)
        }
    }
}
