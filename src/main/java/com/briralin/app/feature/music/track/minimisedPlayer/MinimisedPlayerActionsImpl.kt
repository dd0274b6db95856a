/*
 * Holds the minimised player's state and one-shot commands as LiveData and a StateFlow, which
 * observers on the UI side watch. Command methods such as hideAndPauseMinimisedPlayer or
 * detachMusicService only write true into a SingleLiveEvent; observers carry out the actual work.
 * Margin placement comes from the current navigation destination id, which
 * notifyMinimisedPlayerMargin maps to a MinimisedPlayerMargin. Every write goes through the
 * LiveData value setter or StateFlow.value, so LiveData updates must come from the main thread.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralin.app.R
import com.briralin.app.extensions.forceRefresh
import com.briralin.app.feature.music.track.PlaylistMediaItem
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class MinimisedPlayerActionsImpl : MinimisedPlayerActions {
    /**
     * Fields typed SingleLiveEvent carry commands and are only ever set to true. MutableLiveData
     * fields hold state that persists.
     */
    private val _hideAndPauseMinimisedPlayer = SingleLiveEvent<Boolean>()
    private val _minimisedPlayerVisibility = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Starts as null so that minimisedPlayerIcon, which filters out nulls, emits nothing until
     * updateIcon is first called. Because a StateFlow merges equal values, setting the same icon
     * twice emits only once.
     */
    private val _minimisedPlayerIcon = MutableStateFlow<Int?>(null)
    private val _minimisedPlayerMargin = SingleLiveEvent<MinimisedPlayerMargin>()
    private val _detachMusicService = SingleLiveEvent<Boolean>()
    private val _shouldOpenMinimisedPlayer = SingleLiveEvent<Boolean>()
    /**
     * Typed as String, but updateCurrentItem accepts a nullable id and stores it here. Observers
     * can therefore receive null.
     */
    private val _currentItemId = MutableLiveData<String>()
    private val _checkCurrentTrackForPlusUser = SingleLiveEvent<Boolean>()

    override val currentItemId: LiveData<String> = _currentItemId
    override val detachMusicService: LiveData<Boolean> = _detachMusicService
    override val hideAndPauseMinimisedPlayer: LiveData<Boolean> = _hideAndPauseMinimisedPlayer
    override val minimisedPlayerIcon: Flow<Int> = _minimisedPlayerIcon.filterNotNull()
    override val minimisedPlayerMargin: LiveData<MinimisedPlayerMargin> = _minimisedPlayerMargin
    override val minimisedPlayerVisibility: LiveData<Pair<Boolean, Boolean>> =
        _minimisedPlayerVisibility
    override val shouldOpenMinimisedPlayer: LiveData<Boolean> = _shouldOpenMinimisedPlayer
    override val checkCurrentTrackForPlusUser: LiveData<Boolean> = _checkCurrentTrackForPlusUser

    override var initialPlaylistMediaItem: PlaylistMediaItem? = null
    override var onServiceStoppedAndDetached: (() -> Unit)? = null

    override fun hideAndPauseMinimisedPlayer() {
        _hideAndPauseMinimisedPlayer.value = true
    }

    override fun notifyMinimisedPlayerVisibility(isVisible: Boolean, shouldDelay: Boolean) {
        _minimisedPlayerVisibility.value = Pair(isVisible, shouldDelay)
    }

    override fun detachMusicService() {
        _detachMusicService.value = true
    }

    override fun openMinimisedPlayer() {
        _shouldOpenMinimisedPlayer.value = true
    }

    /**
     * Does nothing until a margin has been set, so forceRefresh never runs on an empty value.
     */
    override fun refreshMargin() {
        if (_minimisedPlayerMargin.value != null) {
            _minimisedPlayerMargin.forceRefresh()
        }
    }

    override fun setMinimisedPlayerMargin(margin: MinimisedPlayerMargin) {
        // Posting the same margin again is skipped, so observers only see changes. refreshMargin
        // is the way to re-send the current margin.
        if (_minimisedPlayerMargin.value != margin) {
            _minimisedPlayerMargin.value = margin
        }
    }

    override fun updateCurrentItem(currentTrackId: String?) {
        _currentItemId.value = currentTrackId
    }

    /**
     * The callback is stored before the detach command is posted. With active observers, setting a
     * LiveData value dispatches at once, so the observer of detachMusicService can already find
     * onEnd. Visibility is sent as (false, false) because shouldDelay takes its default.
     */
    override fun closeAndDetachMinimisedPlayer(onEnd: (() -> Unit)?) {
        onServiceStoppedAndDetached = onEnd
        notifyMinimisedPlayerVisibility(false)
        detachMusicService()
    }

    override fun updateIcon(icon: Int) {
        _minimisedPlayerIcon.value = icon
    }

    override fun checkCurrentTrackForPlusUser() {
        _checkCurrentTrackForPlusUser.value = true
    }

    /**
     * The first matching branch wins. For example, R.id.prayersFragment maps to
     * BUTTON_ABOVE_BOTTOM_NAV, and R.id.feedContainerFragment, which is in none of the sets, also
     * maps to BUTTON_ABOVE_BOTTOM_NAV. Any id not listed falls to NONE.
     */
    override fun notifyMinimisedPlayerMargin(destination: Int) {
        setMinimisedPlayerMargin(
            when {
                // buttons above bottom of screen
                destination == R.id.quoteDialogFragment -> MinimisedPlayerMargin.DOUBLE_BUTTON_ABOVE_BOTTOM_OF_DAILY_QUOTE
                destination in destinationsWithButtonAboveBottomScreen -> MinimisedPlayerMargin.BUTTON_ABOVE_BOTTOM_OF_SCREEN
                // buttons above complete passage
                destination in destinationsWithButtonAboveCompletePassage -> MinimisedPlayerMargin.BUTTON_ABOVE_COMPLETE_PASSAGE
                // buttons above bottom nav
                destination in destinationsWithButtonAboveBottomNav -> MinimisedPlayerMargin.BUTTON_ABOVE_BOTTOM_NAV
                // bottom nav only
                destination in destinationsWithBottomNavOnly -> MinimisedPlayerMargin.BOTTOM_NAV
                // other
                destination == R.id.feedContainerFragment -> MinimisedPlayerMargin.BUTTON_ABOVE_BOTTOM_NAV
                else -> MinimisedPlayerMargin.NONE
            }
        )
    }

    companion object {
        /**
         * Destination ids whose screens place the player for a button at the bottom of the screen.
         */
        private val destinationsWithButtonAboveBottomScreen = setOf(
            R.id.devotionalReadingFragment,
            R.id.sharedNoteDialogFragment,
            R.id.storyDetailFragment,
            R.id.editProfileFragment,
            R.id.reminderFragment,
            R.id.sharedPrayerDetailsFragment,
            R.id.fellowshipFragment,
            R.id.storyViewerFragment,
            R.id.enterGroupDetailsFragment,
            R.id.smallGroupCreatedFragment,
            R.id.storyTextEditorFragment,
            R.id.storyAudioEditorFragment,
            R.id.newSpaceFragment,
            R.id.groupsOnboardingVideoFragment
        )

        /**
         * Destination ids where the player sits above the complete-passage button.
         */
        private val destinationsWithButtonAboveCompletePassage = setOf(
            R.id.passageReadingFragment,
            R.id.addNoteDialogFragment
        )

        /**
         * Destination ids where the player sits above a button that is itself above the bottom
         * navigation.
         */
        private val destinationsWithButtonAboveBottomNav = setOf(
            R.id.prayersFragment,
            R.id.journalFragment,
            R.id.smallGroupsHomeFragment,
            R.id.spacesFragment
        )

        /**
         * Destination ids showing only the bottom navigation below the player.
         */
        private val destinationsWithBottomNavOnly = setOf(
            R.id.addNoteFragment,
            R.id.listenContainerFragment,
            R.id.todayFragment,
            R.id.storyChatViewerFragment,
        )
    }
}
