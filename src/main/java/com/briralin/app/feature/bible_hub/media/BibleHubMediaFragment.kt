/*
 * Shows the hub's media list and turns a tap on an item into navigation to that item's content.
 * Once the view exists, onViewCreated attaches the adapter, then starts collecting the shared
 * activity view model's error and item flows. Each time the fragment resumes, it also pushes this
 * section's screen name and a null toolbar menu config to that view model. A tap suspends on a
 * view model lookup chosen by the item's type and navigates only when the lookup returns non-null.
 */
package com.briralin.app.feature.bible_hub.media

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.briralin.app.R
import com.briralin.app.databinding.FragmentBibleHubMediaBinding
import com.briralin.app.feature.bible_hub.BibleHubExternalContentNavigator
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.domain.model.bible_hub.BibleHubMediaItem
import com.briralin.util.extension.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Displays the Bible hub media items in a single list. Tapping an item loads its content from the
 * view model and routes directly into the matching destination (devotional habit, story, music
 * playlist or track, course or course episode).
 *
 * [BibleHubViewModel.mediaItems] drives the list and its empty state view, while
 * [BibleHubViewModel.apiRequestErrorMessage] is forwarded back to the view model for announcement.
 */
class BibleHubMediaFragment : Fragment(R.layout.fragment_bible_hub_media) {

    /**
     * Bound from the fragment's inflated layout, so it is read only from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentBibleHubMediaBinding::bind)

    // Activity-scoped view model.
    private val viewModel by activityViewModel<BibleHubViewModel>()

    /**
     * Created lazily once per fragment instance, so the same adapter is reattached if the view is
     * recreated; the adapter calls onClickMediaItem for each tapped row.
     */
    private val mediaItemAdapter by lazy { BibleHubMediaItemsAdapter(::onClickMediaItem) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        // repeatOnLifecycle reruns the block on every resume and cancels it below RESUMED.
        // Returning to this section therefore puts its title and toolbar config back on the shared
        // view model.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setHubScreenName(getString(R.string.bible_hub_media_section_title))
                viewModel.setToolbarMenuConfig(toolbarMenuConfig = null)
            }
        }
    }

    private fun initViews() {
        binding.bibleHubMediaItems.adapter = mediaItemAdapter
    }

    private fun initObservers() {
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // launchIn ties the job to the view's scope, so it ends when the view is destroyed.
        viewModel.apiRequestErrorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> viewModel.announceBibleHubErrorMessage(errorMessage) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.mediaItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveMediaItems)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Routes a tapped media item into its destination. Loads the item's content from the view
     * model, then navigates directly into the existing destination. A null result leaves
     * navigation a no-op.
     */
    private fun onClickMediaItem(mediaItem: BibleHubMediaItem) {
        // Launched in the fragment's own lifecycleScope, not the view's, so the lookup and
        // navigation are bound to the fragment instance.
        lifecycleScope.launch {
            when(mediaItem.type) {
                BibleHubMediaItem.Type.DEVOTIONAL_HABIT -> {
                    val devotional = viewModel.getDevotionalAndPrepareToNavigate(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToDevotionalHabit(this@BibleHubMediaFragment, devotional)
                }
                BibleHubMediaItem.Type.STORY -> {
                    // The returned value is used only as a null check. The navigator then receives
                    // viewModel.launchContext, which is read only after the suspending call has
                    // returned.
                    viewModel.getStoryDetailAndPrepareToNavigate(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToStoryDetail(this@BibleHubMediaFragment, viewModel.launchContext)
                }
                BibleHubMediaItem.Type.MUSIC_PLAYLIST -> {
                    viewModel.getPlaylistAndPrepareToNavigate(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToMusicPlaylist(this@BibleHubMediaFragment, viewModel.launchContext)
                }
                BibleHubMediaItem.Type.MUSIC_INDIVIDUAL -> {
                    // This is the only branch that passes its looked-up result to the navigator
                    // together with launchContext.
                    val trackDetailArguments = viewModel.getTrackDetailArguments(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToMusicIndividual(trackDetailArguments, this@BibleHubMediaFragment, viewModel.launchContext)
                }
                BibleHubMediaItem.Type.COURSE -> {
                    viewModel.getCourseAndPrepareToNavigate(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToCourse(this@BibleHubMediaFragment, viewModel.launchContext)
                }
                BibleHubMediaItem.Type.COURSE_EPISODE -> {
                    viewModel.getCourseEpisodeAndPrepareToNavigate(mediaItem.id) ?: return@launch
                    BibleHubExternalContentNavigator.navigateToCourseEpisode(this@BibleHubMediaFragment, viewModel.launchContext)
                }
            }
        }
    }

    private fun onReceiveMediaItems(mediaItems: List<BibleHubMediaItem>) {
        // The empty state is visible exactly when the list is empty. An empty list shows the empty
        // state view, and submitting it also clears the rows.
        binding.bibleHubMediaEmptyStateView.isVisible = mediaItems.isEmpty()
        mediaItemAdapter.submitList(mediaItems)
    }

}
