/*
 * Shows a space's course episodes as a list inside a bottom sheet that opens fully expanded, and
 * sends a tapped episode on to the hosting activity. The view model's spaceCourseEpisodes flow
 * feeds the list adapter. onCreate sets the dialog theme, then onViewCreated applies insets,
 * expands the sheet, wires the RecyclerView and only then starts collecting the flow. Each tap
 * reads the episode list the view model holds at that moment, so the activity gets the chosen id
 * together with every id currently shown.
 */
package com.briralin.groups.ui.courses.episode_chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.domain_groups.model.space.SpaceCourseEpisode
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentCourseEpisodeChooserBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.CourseEpisodeNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseEpisodeChooserFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentCourseEpisodeChooserBinding::bind)

    private val viewModel: CourseEpisodeChooserViewModel by viewModel()

    /**
     * Built on first use and kept for the fragment's whole lifetime, so a recreated view reuses
     * the same adapter and its click callback.
     */
    private val chooserItemsAdapter by lazy {
        CourseEpisodeChooserItemsAdapter(::onClickCourseEpisode)
    }

    /**
     * Casts the fragment's dialog to BottomSheetDialog, so this must only be read once the dialog
     * exists; onViewCreated is the first place it is used.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    private fun initObservers() {
        // Collection runs only while the view lifecycle is at least STARTED, pauses when it drops
        // below, and ends with the view. Every emission replaces the adapter's list.
        viewModel.spaceCourseEpisodes
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(::onReceiveEpisodes)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initViews() {
        with(binding) {
            with(courseEpisodeChooserItems) {
                applySystemWindowInsetsPadding(bottom = true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = chooserItemsAdapter
            }
        }
    }

    /**
     * If the activity does not implement CourseEpisodeNavigation, the safe cast yields null and a
     * tap does nothing.
     */
    private fun onClickCourseEpisode(courseEpisode: SpaceCourseEpisode) {
        (requireActivity() as? CourseEpisodeNavigation)?.apply {
            navigateToCourseEpisode(
                episodeId = courseEpisode.episodeId,
                launchContextForAnalytics = "groups_courses",
                launchContextIdForAnalytics = viewModel.spaceId,
                allEpisodeIds = viewModel.spaceCourseEpisodes.value.map { it.episodeId }
            )
        }
    }

    private fun onReceiveEpisodes(courseEpisodes: List<SpaceCourseEpisode>) {
        chooserItemsAdapter.submitList(courseEpisodes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the transparent bottom-sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course_episode_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            root.applySystemWindowInsetsPadding(
                bottom = true,
                left = true
            )
        }
        // Forces the sheet fully open instead of stopping at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Views are set up before observation so the adapter is attached to the list before the
        // first episodes arrive.
        initViews()
        initObservers()
    }
}
