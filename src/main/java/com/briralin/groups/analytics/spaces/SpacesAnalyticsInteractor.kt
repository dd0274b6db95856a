/*
 * Turns spaces, stories and comments into analytics calls. Screen views and transitions go to the
 * app analytics interactor. Custom events are built from the events package and handed to the
 * analytics service. Story creation is reported as a start event and a success event, which a
 * caller pairs by passing the same unique id to both. The success event's media type and length
 * come from the story's subtype.
 */
package com.briralin.groups.analytics.spaces

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.core.analytics.snowplow.events.social.UserContentInteractionEvent
import com.briralin.domain_groups.model.space.Space
import com.briralin.domain_groups.model.story.AudioStory
import com.briralin.domain_groups.model.story.Story
import com.briralin.domain_groups.model.story.StoryComment
import com.briralin.domain_groups.model.story.TextStory
import com.briralin.domain_groups.model.story.VideoStory
import com.briralin.groups.analytics.spaces.events.SpaceCreationStartEvent
import com.briralin.groups.analytics.spaces.events.SpaceCreationSuccessEvent
import com.briralin.groups.analytics.spaces.events.StoryCommentCreatedEvent
import com.briralin.groups.analytics.spaces.events.StoryCreationStartEvent
import com.briralin.groups.analytics.spaces.events.StoryCreationSuccessEvent

class SpacesAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val appAnalyticsInteractor: AppAnalyticsInteractor
) {
    /**
     * Gives the length measure for the success event: audio and video report their duration, and
     * text reports the message length after trimming, so "  hi " counts 2. With no else branch, a
     * new Story subtype stops this when from compiling until it gets a branch.
     */
    private fun getStoryDurationOrCharacterCount(story: Story) = when (story) {
        is AudioStory -> story.duration
        is TextStory -> story.message.trim().length
        is VideoStory -> story.duration
    }

    /**
     * Builds a flag value: audio gives 1, text gives 2, and any other story, such as video, gives
     * 0.
     */
    private fun getStoryMediaType(story: Story): Int {
        var storyMediaType = when (story) {
            is AudioStory -> SpacesAnalyticsConstants.STORY_CREATION_SUCCESS_MEDIA_TYPE_AUDIO
            is TextStory -> SpacesAnalyticsConstants.STORY_CREATION_SUCCESS_MEDIA_TYPE_TEXT
            else -> 0
        }

        // A verse adds the Bible flag on top of the type, so an audio story with a verse gives 1
        // or 8 = 9 and a video with a verse gives 8.
        if (story.verse != null)
            storyMediaType = storyMediaType or SpacesAnalyticsConstants.STORY_CREATION_SUCCESS_MEDIA_TYPE_BIBLE

        return storyMediaType
    }

    /**
     * Logs a transition from the story screen to "today" through the app interactor rather than as
     * a custom event.
     */
    fun sendEventStoryToToday() {
        appAnalyticsInteractor.sendScreenTransition(
            "groups_story",
            "today"
        )
    }

    fun sendSpaceCreationStarted(groupId: String, isLeader: Boolean) {
        analyticsService.sendCustomEvent(
            SpaceCreationStartEvent(
                groupId = groupId,
                isLeader = isLeader
            )
        )
    }

    fun sendSpaceCreationSuccess(space: Space, isLeader: Boolean) {
        analyticsService.sendCustomEvent(
            SpaceCreationSuccessEvent(
                groupId = space.groupId,
                spaceId = space.id,
                spaceName = space.name,
                isLeader = isLeader
            )
        )
    }

    fun sendSpacesScreenView(groupId: String) {
        appAnalyticsInteractor.sendSnowplowScreenView(
            "groups_spaces",
            groupId
        )
    }

    fun sendStoryChatScreenView(spaceId: String, context: String) {
        appAnalyticsInteractor.sendSnowplowScreenView(
            "groups_story_chat",
            spaceId,
            context
        )
    }

    fun sendStoryCommentCreated(storyComment: StoryComment, storyId: String, context: String) {
        analyticsService.sendCustomEvent(
            StoryCommentCreatedEvent(
                commentId = storyComment.id,
                storyId = storyId,
                context = context,
                commentType = storyComment.type.value
            )
        )
    }

    fun sendStoryCommentsScreenView(groupId: String) {
        appAnalyticsInteractor.sendSnowplowScreenView(
            "groups_story_comments",
            groupId
        )
    }

    /**
     * spaceId may be null. The id given here goes under the same key as the one given to
     * sendStoryCreationSuccess, so both calls need the same value for the two events to match.
     */
    fun sendStoryCreationStarted(
        spaceId: String?,
        context: String,
        uniqueIdToRelateToStoryCreationSuccess: String
    ) {
        analyticsService.sendCustomEvent(
            StoryCreationStartEvent(
                spaceId = spaceId,
                context = context,
                uniqueIdToRelateToStoryCreationSuccess = uniqueIdToRelateToStoryCreationSuccess
            )
        )
    }

    /**
     * Unlike the start call, the space id comes from the story itself. The pairing id may be null,
     * and the event then carries a null value.
     */
    fun sendStoryCreationSuccess(
        story: Story,
        context: String,
        uniqueIdToRelateToStoryCreationStarted: String?
    ) {
        analyticsService.sendCustomEvent(
            StoryCreationSuccessEvent(
                spaceId = story.spaceId,
                storyId = story.id,
                mediaType = getStoryMediaType(story),
                durationOrCharacterCount = getStoryDurationOrCharacterCount(story),
                context = context,
                uniqueIdToRelateToStoryCreationStarted = uniqueIdToRelateToStoryCreationStarted
            )
        )
    }

    fun sendStoryViewerScreenView(groupId: String, context: String) {
        appAnalyticsInteractor.sendSnowplowScreenView(
            "groups_story",
            groupId,
            context
        )
    }

    /**
     * Arguments reach the event by position, so the compiler would not catch two of these strings
     * being swapped.
     */
    fun sendUserContentInteraction(
        objectId: String, parentObjectId: String, objectType: String,
        featureDomain: String, action: String
    ) {
        analyticsService.sendCustomEvent(
            UserContentInteractionEvent(
                objectId,
                parentObjectId,
                objectType,
                featureDomain,
                action
            )
        )
    }
}
