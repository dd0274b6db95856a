/*
 * Gathers thirty unrelated no-argument suppliers behind one Function0 keyed by a constructor
 * index: space and story remote joiners, story UI defaults and embedder factories, calls into
 * LegacyYouTubePlayerView, Balloon and the media-session tracking classes, an onboarding
 * experiment variation lookup, and two dialog actions. Only the index is captured, so each invoke
 * is a static call. The return type varies by branch and must be cast by the caller.
 */
package com.briralin.data_groups.datasource.spaces;

import com.briralin.core.experiment.feature_flags.OnboardingRevampExperiment;
import com.briralin.core_ui.common_ui.dialog.DialogService;
import com.briralin.data_groups.datasource.stories.StoriesRemoteSource;
import com.briralin.groups.ui.stories.chat.BaseStoryChatViewerFragment;
import com.briralin.groups.ui.stories.chat.embedded.StoryChatEmbeddedContentFacade;
import com.briralin.groups.ui.stories.chat.embedded.StoryChatPromptEmbeddedContentFacade;
import com.briralin.groups.ui.stories.comments.StoryCommentsFragment;
import com.briralin.groups.ui.stories.typepicker.StoryTypePickerFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.skydoves.balloon.Balloon;
import com.snowplowanalytics.core.media.controller.MediaSessionTracking;
import com.snowplowanalytics.core.media.controller.MediaSessionTrackingStats;

import kotlin.jvm.functions.Function0;

public final class SpacesStoriesFeatureInvoker implements Function0 {
    /**
     * Meaningful values are 0 through 28 plus the default; any other int selects the empty
     * negative dialog action.
     */
    public final int index;

    public SpacesStoriesFeatureInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Indexes 0 and 1 come from SpacesRemoteSource, while 2 through 14 all come from
                // StoriesRemoteSource.
                return SpacesRemoteSource.newDeleteSpaceJoiner();
            case 1:
                return SpacesRemoteSource.newGetSpaceThumbnailLibraryUrlsJoiner();
            case 2:
                return StoriesRemoteSource.newCreateStoryJoiner();
            case 3:
                return StoriesRemoteSource.newPagedStoryCommentsJoiner();
            case 4:
                return StoriesRemoteSource.newCreateStoryCommentJoiner();
            case 5:
                return StoriesRemoteSource.newStoryCommentsSummariesJoiner();
            case 6:
                return StoriesRemoteSource.newDeleteStoryCommentJoiner();
            case 7:
                return StoriesRemoteSource.newReportStoryJoiner();
            case 8:
                return StoriesRemoteSource.newReportStoryCommentJoiner();
            case 9:
                return StoriesRemoteSource.newStoriesJoiner();
            case 10:
                return StoriesRemoteSource.newPagedStoriesJoiner();
            case 11:
                return StoriesRemoteSource.newStoryJoiner();
            case 12:
                return StoriesRemoteSource.newMarkStoriesAsSeenJoiner();
            case 13:
                return StoriesRemoteSource.newDeleteStoryJoiner();
            case 14:
                return StoriesRemoteSource.newStoryCommentsJoiner();
            case 15:
                // From 15 on the results are UI-side values rather than data-source joiners, so
                // data and UI callers share this one type and must not mix up their indexes.
                return BaseStoryChatViewerFragment.emptyCloseAction();
            case 16:
                return StoryChatEmbeddedContentFacade.createEmbedders();
            case 17:
                return StoryChatPromptEmbeddedContentFacade.createEmbedders();
            case 18:
                return StoryCommentsFragment.returnUnit();
            case 19:
                return StoryTypePickerFragment.emptyDismissAction();
            case 20:
                return StoryTypePickerFragment.emptyCancelAction();
            case 21:
                // Indexes 21 to 26 forward straight to library classes, and their results are
                // whatever those calls return.
                return LegacyYouTubePlayerView.a();
            case 22:
                return Balloon.k();
            case 23:
                return Balloon.c();
            case 24:
                return Balloon.o();
            case 25:
                return MediaSessionTracking.a();
            case 26:
                return MediaSessionTrackingStats.a();
            case 27:
                // Called at invoke time rather than when the invoker is built, so the variation is
                // read only when the value is asked for.
                return OnboardingRevampExperiment.getCurrentVariation();
            case 28:
                return DialogService.emptyRebrandedPositiveAction();
            default:
                return DialogService.emptyNegativeAction();
        }
    }
}
