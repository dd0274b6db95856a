/*
 * Shows a confirmation dialog for one piece of locked content, either a daily worship day or a
 * listen item (story, story detail, track or episode), and reports how it closed. The dialog
 * window is set up first; everything else waits until the view model's arguments arrive. The
 * content card is then filled, the unlock button is wired to the host's paywall, and the view
 * model's LiveData is observed. Success, error, cancel and an unhandled type all end in
 * sendUnlockResult, which closes the dialog and posts a result bundle.
 */
package com.briralin.app.feature.gamification.unlock

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.DialogUnlockContentBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.listen.Story
import com.briralin.model.listen.StoryDetail
import com.briralin.model.listen.Track
import com.briralin.model.listen.course.Episode
import com.briralin.util.extension.calculateMinutesFromSeconds
import com.briralin.util.extension.drawable
import com.briralin.util.extension.viewBinding
import com.briralin.util.navigation.GamificationNavigation
import com.briralin.util.navigation.PaywallNavigation
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockContentDialogFragment : DialogFragment(R.layout.dialog_unlock_content) {
    private val viewModel: UnlockContentViewModel by viewModel()

    private val binding: DialogUnlockContentBinding by viewBinding(DialogUnlockContentBinding::bind)
    private val dateService: DateTimeService by inject()
    private val announcementService: AnnouncementService by inject()
    private val showHybridDeterminator: ShowHybridDeterminator by inject()

    /**
     * Read fresh from the arguments LiveData on each access, so it is null until arguments have
     * been delivered, and the methods that need it return early before then.
     */
    private val contentType: UnlockContentType?
        get() = viewModel.arguments.value?.contentType

    /**
     * Resolved from the current activity on each access; if the activity does not implement
     * PaywallNavigation this is null and the unlock button does nothing.
     */
    private val paywallNavigator: PaywallNavigation?
        get() = activity as? PaywallNavigation

    private var gamificationNavigator: GamificationNavigation? = null

    /**
     * Returns without closing or posting anything when contentType is null. KEY_UNLOCK_TYPE
     * carries the content type only on success and is null otherwise.
     */
    private fun sendUnlockResult(isUnlocked: Boolean, isOutOfCurrency : Boolean) {
        val objectType = contentType ?: return
        val result = bundleOf(
            KEY_UNLOCK_TYPE to (objectType.takeIf { isUnlocked }),
            KEY_IS_UNLOCKED to isUnlocked,
            KEY_IS_OUT_OF_CURRENCY to isOutOfCurrency,
        )

        // The result is posted after the dialog is popped; FragmentManager keeps it until a
        // listener for that key is registered and started.
        findNavController().navigateUp()
        // The key is the shared prefix plus the type's screenTag, so only the screen listening
        // with its own tag receives this result.
        setFragmentResult("$UNLOCK_CONTENT_REQUEST_KEY${objectType.screenTag}", result)
    }

    /**
     * The transparent window background lets the layout's own shape show, at full width and
     * content height. Any cancel, by back press or outside tap, reports "not unlocked, not out of
     * currency".
     */
    private fun setUpDialogView() {
        dialog?.apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setOnCancelListener {
                sendUnlockResult(false, false)
            }
        }
    }

    /**
     * The button does not unlock by itself; the host activity picks the paywall for this type and
     * screen tag.
     */
    private fun setUpListeners() {
        val objectType = contentType ?: return
        binding.unlockBtn.setButtonClickListener {
            paywallNavigator?.navigateToAppropriatePaywall(objectType, objectType.screenTag)
        }
    }

    private fun setUpObservers() {
        viewModel.passageTheme.observe(viewLifecycleOwner) { passageTheme ->
            if (contentType is UnlockContentType.DailyWorshipType) {
                // The explicit cast is needed because contentType is a computed getter, so Kotlin
                // cannot smart-cast it. A null passageTheme throws at the !!.
                val dailyDate = (contentType as UnlockContentType.DailyWorshipType).date
                setUpViewForUnlockDaily(dailyDate, passageTheme!!)
            }
        }

        // Only a true value acts; false emissions are ignored.
        viewModel.isUnlockDone.observe(viewLifecycleOwner) { isUnlockDone ->
            if (isUnlockDone) {
                binding.unlockBtn.setIsLoading(false)
                sendUnlockResult(isUnlocked = true, false)
            }
        }

        // Every error emission closes the dialog as not unlocked before the message is shown on
        // the activity.
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            binding.unlockBtn.setIsLoading(false)
            sendUnlockResult(isUnlocked = false, false)
            announcementService.showError(requireActivity(), errorMessage)
        }
    }

    /**
     * Daily worship only requests the passage name here; the card is filled later by the
     * passageTheme observer. A null type reaches the else branch, but sendUnlockResult then
     * returns early because contentType is also null, so the dialog stays open.
     */
    private fun setUpView(objectType: UnlockContentType?) {
        val buttonText = getString(R.string.unlock)
        binding.unlockBtn.setButtonText(buttonText)

        val isDailyWorship = objectType is UnlockContentType.DailyWorshipType
        // Exactly one of the two cards is visible.
        binding.dailyCardContainer.root.isVisible = isDailyWorship
        binding.listenCardContainer.root.isVisible = !isDailyWorship

        if (isDailyWorship) {
            viewModel.getPassageName((objectType as UnlockContentType.DailyWorshipType).date)
        } else if (objectType is UnlockContentType.StoryType) {
            setUpViewForUnlockStory(objectType.story)
        } else if (objectType is UnlockContentType.TrackType) {
            setUpViewForUnlockTrack(objectType.track)
        } else if (objectType is UnlockContentType.StoryDetailsType) {
            setUpViewForUnlockStoryDetail(objectType.storyDetails)
        } else if (objectType is UnlockContentType.EpisodeType) {
            setUpViewForUnlockEpisode(objectType.episode)
        } else {
            //Something went wrong
            sendUnlockResult(isUnlocked = false, false)
        }
    }

    private fun setUpViewForUnlockDaily(dwDate: OffsetDateTime, dwTheme: String) {
        // The pattern asks for the full weekday name, a two-digit day and the full month name.
        val dateFormattedMonth = dateService.getDateFormatted(dwDate, "EEEE, dd MMMM")

        binding.dailyCardContainer.apply {
            cardSubtitleTv.text = dateFormattedMonth
            cardTitleTv.text = dwTheme
        }
    }

    /**
     * Fills the listen card shared by the four listen types. musicDuration is passed straight into
     * the listen_card_duration string, so each caller converts it first.
     */
    private fun setUpViewForUnlockListen(
        musicImageUrl: String?,
        musicImageUploadId: String?,
        musicTile: String?,
        musicSinger: String?,
        musicDuration: Long,
        musicCategory: String?,
        categoryIcon: CategoryIcon,
    ) {
        binding.listenCardContainer.apply {
            // Hybrid basic users see the diamond icon in place of the layout's default lock image.
            if (showHybridDeterminator.isHybridBasicUser()) {
                binding.listenCardContainer.lockIv.setImageResource(R.drawable.bic_diamond)
            }

            // The colorPrimary drawable is passed for both fallback drawable arguments.
            ImageViewUtil.loadRoundedCornersImageFromAPI(
                unlockContentImageIv,
                musicImageUrl,
                musicImageUploadId,
                null,
                requireContext().drawable(R.color.colorPrimary),
                requireContext().drawable(R.color.colorPrimary)
            )
            unlockContentTitleTv.text = musicTile
            unlockContentSingerTv.text = getString(R.string.daily_worship_by_author_format, musicSinger)
            unlockContentCategoryTv.text = musicCategory
            unlockContentDurationTv.text = getString(R.string.listen_card_duration, musicDuration)

            // The when is exhaustive over the sealed CategoryIcon. Only stories load their icon
            // remotely by id; course and music use local drawables.
            when (categoryIcon) {
                is CategoryIcon.Story -> ImageViewUtil.loadStoryIconFromApi(
                    unlockContentCategoryIcon,
                    iconId = categoryIcon.iconId,
                )
                CategoryIcon.Course -> unlockContentCategoryIcon.setImageResource(R.drawable.ic_clock)
                CategoryIcon.Music -> unlockContentCategoryIcon.setImageResource(R.drawable.ic_music)
            }
        }
    }

    /**
     * Durations above 60 are divided by 60 with integer division, and anything else shows 1. For
     * example, 150 becomes 2, 61 becomes 1, and 0 becomes 1.
     */
    private fun setUpViewForUnlockEpisode(episode: Episode) {
        setUpViewForUnlockListen(
            musicImageUrl = episode.image,
            musicImageUploadId = episode.imageUploadId,
            musicTile = episode.title,
            musicSinger = episode.artist,
            musicDuration = episode.duration.let { if (it > 60) it / 60L else 1L },
            musicCategory = null,
            categoryIcon = CategoryIcon.Course,
        )
    }

    /**
     * A null story duration is shown as 0, and the category name and icon come from the story's
     * category.
     */
    private fun setUpViewForUnlockStory(story: Story) {
        setUpViewForUnlockListen(
            musicImageUrl = story.imageUrl,
            musicImageUploadId = story.imageUploadId,
            musicTile = story.title,
            musicSinger = story.author,
            musicDuration = story.duration ?: 0L,
            musicCategory = story.category.name,
            categoryIcon = CategoryIcon.Story(story.category.icon),
        )
    }

    /**
     * Mirrors the story case, but takes its values from StoryDetail fields, with a null duration
     * shown as 0.
     */
    private fun setUpViewForUnlockStoryDetail(storyDetail: StoryDetail) {
        setUpViewForUnlockListen(
            musicImageUrl = storyDetail.image,
            musicImageUploadId = storyDetail.imageUploadId,
            musicTile = storyDetail.title,
            musicSinger = storyDetail.author,
            musicDuration = storyDetail.duration ?: 0L,
            musicCategory = storyDetail.category.name,
            categoryIcon = CategoryIcon.Story(storyDetail.category.icon),
        )
    }

    /**
     * The category label comes from a string resource, not from the track itself.
     */
    private fun setUpViewForUnlockTrack(musicTrack: Track) {
        setUpViewForUnlockListen(
            musicImageUrl = musicTrack.image,
            musicImageUploadId = musicTrack.imageUploadId,
            musicTile = musicTrack.title,
            musicSinger = musicTrack.artist,
            musicDuration = musicTrack.duration.calculateMinutesFromSeconds().toLong(),
            musicCategory = getString(R.string.music),
            categoryIcon = CategoryIcon.Music,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host context that does not implement GamificationNavigation leaves this null instead
        // of throwing.
        gamificationNavigator = context as? GamificationNavigation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpDialogView()
        // The content view, listeners and observers are only built once the arguments LiveData
        // delivers a value.
        viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { args ->
            setUpView(args.contentType)
            setUpListeners()
            setUpObservers()
        }
    }

    /**
     * Tells setUpViewForUnlockListen where the category icon comes from: a remote id for stories,
     * or a fixed local drawable.
     */
    sealed class CategoryIcon {
        object Music : CategoryIcon()
        object Course : CategoryIcon()
        class Story(val iconId: String?) : CategoryIcon()
    }

    companion object {
        /**
         * This is a prefix; the full request key appends the content type's screenTag.
         */
        const val UNLOCK_CONTENT_REQUEST_KEY = "unlockContentRequestKey"
        const val KEY_UNLOCK_TYPE = "KEY_UNLOCK_TYPE"
        const val KEY_IS_UNLOCKED = "KEY_IS_UNLOCKED"
        const val KEY_IS_OUT_OF_CURRENCY = "KEY_IS_OUT_OF_CURRENCY"
    }
}
