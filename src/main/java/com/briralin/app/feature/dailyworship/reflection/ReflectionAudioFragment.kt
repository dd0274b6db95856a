/*
 * Plays a reflection's audio over a horizontally looping, snapping carousel of ambiance
 * backgrounds, and lets the user move between backgrounds with arrows or swipes. Each settled
 * scroll updates the ambiance coordinator, swaps the background sound through the media command
 * executor and reports the change to analytics. BaseReflectionFragment drives the overridden
 * hooks, and this class supplies the ambiance carousel, arrow scrolling and completion layout.
 * Once the media service binds, a tutorial may be shown, and playback pauses until the tutorial is
 * dismissed or skipped. The directions object maps each next-habit kind to a Safe Args action from
 * this fragment.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bekawestberg.loopinglayout.library.LoopingLayoutManager
import com.briralin.app.R
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.app.extensions.formatToAssetsUriMp4
import com.briralin.app.feature.dailyworship.Ambiance
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaPlayerCommand
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import com.briralin.core.analytics.interactor.CurrentDailyWorshipDateProvider
import com.briralin.core_ui.common_ui.tutorials.ReflectionAudioTutorialListener
import com.briralin.core_ui.common_ui.tutorials.TutorialService
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import me.toptas.fancyshowcase.listener.DismissListener
import org.koin.android.ext.android.inject

@OptIn(markerClass = [UnstableApi::class])
class ReflectionAudioFragment : BaseReflectionFragment() {
    /**
     * Lazy, so the navigation args are read only on first access rather than during construction.
     */
    override val id: String by lazy {
        args.id
    }
    override val fullScreenBackgroundViewRes = R.layout.view_recycler_ken_burns
    override fun shouldSetOnIsPlayingListener(): Boolean = true
    private val args: ReflectionAudioFragmentArgs by navArgs()

    override val nextHabitDirections = object : ReflectionNextHabitDirections {
        override fun toDevotional(id: String) = ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToDevotionalListeningFragment(id)
        override fun toPassage(id: String) = ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToPassageListeningFragment(id)
        override fun toReflectionAudio(id: String) = ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToReflectionAudioFragment(id)
        override fun toReflectionVideo(id: String) = ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToReflectionVideoFragment(id)
        override fun toPrayerHabit(prayerHabit: PrayerHabit, type: String) =
            ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToPrayerHabitFragment(prayerHabit, type)
        override fun toEpisodeHabit(argsId: String) = ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToEpisodeHabitDetailFragment(argsId)
        override fun toTrackHabit(trackDetailArguments: TrackDetailArguments) =
            ReflectionAudioFragmentDirections.actionReflectionAudioFragmentToTrackHabitDetailFragment(trackDetailArguments)
    }
    private val ambianceCoordinator: AmbianceCoordinator by inject()
    private val tutorialService: TutorialService by inject()
    private val userSelectionManager: UserSelectionManager by inject()
    private val currentDailyWorshipDateProvider: CurrentDailyWorshipDateProvider by inject()
    private val dateTimeService: DateTimeService by inject()
    
    companion object {
        // Compared with equality, so the tutorial appears only when the stored count is exactly
        // this value, not on later counts.
        private const val REFLECTION_SEEN_COUNT_TUTORIAL_TRIGGER = 2
    }
    
    override fun getBackgroundTheme(): String = getString(ambianceCoordinator.getCurrentAmbianceStringId())
    /**
     * Converts the drawable id to its Ambiance asset URI and asks the player to change media item;
     * if commandExecutor is null, the safe call sends nothing.
     */
    private fun changeAmbianceSound(@DrawableRes ambianceId: Int) {
        val source = MediaItem.fromUri(((Ambiance.getAmbianceForId(ambianceId))
            .formatToAssetsUriMp4()))
        commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.ChangeMediaItem(source))
        
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the stored position to 0 every time the fragment is created, including after
        // recreation with saved state.
        internalStorageManager.worshipIndexDestroyedPosition = 0
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener(view: View, playerControlView: PlayerControlView) = Unit
    
    @SuppressLint("ClickableViewAccessibility")
    override fun changeLayoutBasedOnCompletionState(
        view: View,
        isCompleted: Boolean,
        playerControlView: PlayerControlView
    ) {
        if (isCompleted) {
            // Once completed, any touch listener on the view is removed.
            view.setOnTouchListener(null)
        } else {
            setListener(view, playerControlView)
        }
    }
    
    override fun onLeftArrowClicked(recyclerView: RecyclerView) {
        // Moves back by the recycler's full width; the snap helper settles on an item and the
        // resulting idle state triggers onAmbianceScrolled.
        recyclerView.smoothScrollBy(-recyclerView.width, 0)
    }
    
    override fun onRightArrowClicked(recyclerView: RecyclerView) {
        recyclerView.smoothScrollBy(recyclerView.width, 0)
    }
    
    @SuppressLint("ResourceType")
    private fun setRandomAmbiance(recyclerView: RecyclerView) {
        // Jumps without animation to the coordinator's current index and starts that ambiance's
        // sound, so the visible background and audio agree on open.
        val index = ambianceCoordinator.getCurrentAmbianceIndex()
        recyclerView.scrollToPosition(index)
        changeAmbianceSound(ambianceCoordinator.getResourceIdByIndex(index = index))
    }
    
    private fun onAmbianceScrolled(newItem: Int) {
        ambianceCoordinator.setNewAmbiance(newItem)
        changeAmbianceSound(ambianceCoordinator.getCurrentAmbianceResourceId())
        // Chooses the analytics context: with story args outside daily worship it is
        // shared_content or listen by storyArgs.isShared; otherwise a shared reflection gives
        // shared_content and anything else daily_worship. For example, story args inside daily
        // worship with an unshared reflection gives daily_worship.
        val clientType = if (storyArgs != null && !isPartOfDailyWorship()) {
            if (storyArgs?.isShared == true) {
                "shared_content"
            } else {
                "listen"
            }
        } else if (reflection.isShared) {
            "shared_content"
        } else {
            "daily_worship"
        }
        dailyWorshipAnalyticsInteractor.sendBackgroundChange(
            context = clientType,
            backgroundTheme = getString(ambianceCoordinator.getCurrentAmbianceStringId()),
            isDwDateToday = if (clientType == "daily_worship") {
                currentDailyWorshipDateProvider.currentDailyWorshipDate
                    ?.let(dateTimeService::isToday)
            } else {
                null
            }
        )
    }
    
    override fun onServiceConnected(binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder) {
        super.onServiceConnected(binder)
        // Runs after the base binding; if the view is gone or has no recyclerView, the tutorial
        // check is skipped.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run(::showReflectionTutorialIfNeeded)
    }
    
    override fun initAmbianceViews(
        recyclerView: RecyclerView,
        playerControlView: PlayerControlView
    ) {
        // The looping manager lets the carousel wrap past its last ambiance back to the first.
        val layoutManager = LoopingLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = AmbianceAdapter(ambianceCoordinator.ambiances) {
            // A tap toggles the controls unless playback has ended; with no player, playbackState
            // is null, which differs from STATE_ENDED, so it still toggles.
            if ((playerControlView.player?.playbackState) != Player.STATE_ENDED) {
                if (playerControlView.isVisible) playerControlView.hide() else playerControlView.show()
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position =
                        (recyclerView.layoutManager as LoopingLayoutManager).findFirstVisibleItemPosition()
                    // The modulo keeps the index within 0 until ambianceCount; for example,
                    // position 7 with 5 ambiances gives 2.
                    onAmbianceScrolled(newItem = position % ambianceCoordinator.ambianceCount())
                }
            }
        })
        // Attached before the initial scroll so swipes settle on a single ambiance;
        // setRandomAmbiance then applies the starting position and sound.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        setRandomAmbiance(recyclerView)
    }
    
    private fun showReflectionTutorialIfNeeded(recyclerView: RecyclerView) {
        // The view-model flag limits counting to once per view model; it is set before the user
        // check, so a missing user still marks it and returns without counting.
        if (isFromStory().not() && storyReflectionViewModel.wasTutorialTriggerPointIncreased.not()) {
            storyReflectionViewModel.wasTutorialTriggerPointIncreased = true
            val userId = internalStorageManager.user?.userId ?: return
            userSelectionManager.incrementUserReflectionCount(userId = userId)
            // The count is incremented first, so the second counted reflection for this user is
            // the one that shows the tutorial.
            if (userSelectionManager.getUserReflectionCount(userId) ==
                REFLECTION_SEEN_COUNT_TUTORIAL_TRIGGER
            ) {
                // Playback stays paused while the tutorial is up. Dismissing or skipping resumes
                // it.
                commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Pause)
                tutorialService.showReflectionTransparentTutorialWithListener(
                    activity = requireActivity(),
                    customView = R.layout.view_tutorial_reflection,
                    nextViewId = R.id.arrowRightIv,
                    prevViewId = R.id.arrowLeftIv,
                    dismissListener = object : DismissListener {
                        // Dismissing resumes the playback that was paused before showing the
                        // tutorial.
                        override fun onDismiss(id: String) {
                            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Play)
                        }
                        
                        // Skipping resumes playback the same way as dismissing.
                        override fun onSkipped(id: String) {
                            commandExecutor?.invoke(DailyWorshipMediaPlayerCommand.Play)
                        }
                    },
                    reflectionAudioTutorialListener = object :
                        ReflectionAudioTutorialListener {
                        // Tutorial arrows reuse the on-screen arrow scrolling, so the ambiance
                        // change flows through the scroll listener as usual.
                        override fun onNext() {
                            onRightArrowClicked(recyclerView)
                        }
                        
                        override fun onPrev() {
                            onLeftArrowClicked(recyclerView)
                        }
                    }
                )
            }
        } else {
            // From a story, or once counting has already happened, the tutorial is not shown and
            // the viewed flag is only set if still false.
            if (internalStorageManager.isReflectionTutorialViewed
                    .not()
            ) {
                internalStorageManager.isReflectionTutorialViewed = true
            }
        }
    }
}
