/*
 * Maps hub actions to navigation on the activity's main nav graph. Most public methods choose a
 * generated NavDirections action from the LaunchContext, which names the screen hosting the hub
 * (Bible reading, passage listening or passage reading), then pass it to the private navigate
 * helper. That helper finds the NavController through the hosting activity and hands the
 * directions to navigateSafe. Only the devotional method ignores the context and uses a
 * graph-level action carrying the devotional's id.
 */
package com.briralin.app.feature.bible_hub

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.feature.bible.fragments.BibleReadingFragmentDirections
import com.briralin.app.feature.dailyworship.passage.PassageListeningFragmentDirections
import com.briralin.app.feature.dailyworship.passage.PassageReadingFragmentDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.Devotional

/**
 * Holds no state; each method receives the fragment to navigate from, so calls can come in any
 * order.
 */
@StabilityInferred(parameters = 1)
object BibleHubExternalContentNavigator {

    /**
     * Looks up the controller through the activity's nav_host_fragment rather than the fragment
     * itself, so the action runs on the activity's main host; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    private fun navigate(
        directions: NavDirections,
        fragment: Fragment
    ) {
        fragment.requireActivity().findNavController(R.id.nav_host_fragment).navigateSafe(directions)
    }

    fun navigateToDevotionalHabit(
        fragment: Fragment,
        devotional: Devotional
    ) {

        // A graph-level action from SplashGraphDirections, so no LaunchContext is needed and only
        // the devotional's id travels as an argument.
        val directions = SplashGraphDirections.actionToDevotionalReadingFragment(devotional.id)
        navigate(directions = directions, fragment = fragment)
    }

    fun navigateToStoryDetail(
        fragment: Fragment,
        launchContext: BibleHubViewModel.Companion.LaunchContext
    ) {
        // An action must start from the screen now hosting the hub, so the context picks the
        // matching generated Directions class; for example PASSAGE_READ yields
        // PassageReadingFragmentDirections.
        val directions = when (launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingFragmentDirections.actionBibleReadingFragmentToStoryDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> PassageListeningFragmentDirections.actionPassageListeningFragmentToStoryDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ -> PassageReadingFragmentDirections.actionPassageReadingFragmentToStoryDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.FEED,
            BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY -> throw NotImplementedError()
        }
        // Reached only after a branch produced directions; the when is an exhaustive expression
        // over LaunchContext, so a new enum value will not compile until it gets a branch here and
        // in the other methods.
        navigate(
            directions = directions,
            fragment = fragment
        )
    }

    /// MUSIC HABIT

    fun navigateToMusicIndividual(
        arguments: TrackDetailArguments,
        fragment: Fragment,
        launchContext: BibleHubViewModel.Companion.LaunchContext
    ) {
        // Same context mapping as story detail, but each branch carries the track arguments to the
        // destination.
        val directions = when (launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingFragmentDirections
                .actionBibleReadingFragmentToTrackDetailFragment(arguments)
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> PassageListeningFragmentDirections
                .actionPassageListeningFragmentToTrackDetailFragment(arguments)
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ -> PassageReadingFragmentDirections
                .actionPassageReadingFragmentToTrackDetailFragment(arguments)
            BibleHubViewModel.Companion.LaunchContext.FEED,
            BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY -> throw NotImplementedError()
        }

        navigate(
            directions = directions,
            fragment = fragment
        )
    }

    fun navigateToMusicPlaylist(
        fragment: Fragment,
        launchContext: BibleHubViewModel.Companion.LaunchContext
    ) {
        // Same mapping with no arguments, so the playlist destination receives nothing from this
        // call.
        val directions = when (launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingFragmentDirections.actionBibleReadingFragmentToPlaylistDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> PassageListeningFragmentDirections.actionPassageListeningFragmentToPlaylistDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ -> PassageReadingFragmentDirections.actionPassageReadingFragmentToPlaylistDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.FEED,
            BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY -> throw NotImplementedError()
        }

        navigate(
            directions = directions,
            fragment = fragment
        )
    }

    /// COURSE HABIT

    fun navigateToCourseEpisode(
        fragment: Fragment,
        launchContext: BibleHubViewModel.Companion.LaunchContext
    ) {
        // Each branch targets the episode detail destination from the hosting screen and passes a
        // string argument.
        val directions = when (launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingFragmentDirections.actionBibleReadingFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            )
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> PassageListeningFragmentDirections.actionPassageListeningFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            )
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ -> PassageReadingFragmentDirections.actionPassageReadingFragmentToEpisodeDetailFragment(
                "Id_Episode_Detail_Arguments"
            )
            BibleHubViewModel.Companion.LaunchContext.FEED,
            BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY -> throw NotImplementedError()
        }

        navigate(
            directions = directions,
            fragment = fragment
        )
    }

    fun navigateToCourse(
        fragment: Fragment,
        launchContext: BibleHubViewModel.Companion.LaunchContext
    ) {
        // Same three-way mapping as the other methods, opening course detail without arguments.
        val directions = when (launchContext) {
            BibleHubViewModel.Companion.LaunchContext.BIBLE_READING -> BibleReadingFragmentDirections.actionBibleReadingFragmentToCourseDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_LISTEN -> PassageListeningFragmentDirections.actionPassageListeningFragmentToCourseDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ -> PassageReadingFragmentDirections.actionPassageReadingFragmentToCourseDetailFragment()
            BibleHubViewModel.Companion.LaunchContext.FEED,
            BibleHubViewModel.Companion.LaunchContext.FEED_ACTIVITY -> throw NotImplementedError()
        }

        navigate(
            directions = directions,
            fragment = fragment
        )
    }

}
