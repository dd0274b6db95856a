/*
 * Shows the invited-users screen as Compose content inside a fragment view and reports view model
 * errors through the announcement service. The paged invitees and the total count are collected
 * inside composition, while error messages are collected on the view lifecycle, so each reaches
 * the screen only while its host is active.
 */
package com.briralin.app.feature.evangelism_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.util.service.AnnouncementService
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Paged list of the users the current user invited, reached from the evangelism center and the
 * evangelism tree.
 */
class EvangelismInvitedUsersFragment : Fragment() {

    private val viewModel: EvangelismInvitedUsersViewModel by viewModel()
    private val announcementService: AnnouncementService by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view rather than to the fragment, which can
        // outlive its view on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { showInvitedUsersContent() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle collects only while the view is at least started; launching in the
        // view lifecycle scope cancels collection when the view is destroyed.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                activity?.let { announcementService.showError(it, message) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Composable
    private fun showInvitedUsersContent() {
        val invitedUsers = viewModel.invitees.collectAsLazyPagingItems()
        val totalCount by viewModel.totalCount.collectAsState()

        EvangelismInvitedUsersContent(
            invitedUsers = invitedUsers,
            totalCount = totalCount,
            onBackClicked = { navigateBackSafe() },
        )
    }
}
