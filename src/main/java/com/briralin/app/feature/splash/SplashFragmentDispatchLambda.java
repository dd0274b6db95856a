/*
 * One no-argument function class reused across many unrelated features, from splash navigation and
 * dialogs to paging sources, custom views and serialization helpers. Each instance captures a
 * target and an argument as plain Objects. invoke casts both to the types its index expects and
 * then calls a static helper with them. The casts happen only on invoke, so a mismatch between
 * index and payload is not caught at construction and fails with ClassCastException when the
 * function first runs.
 */
package com.briralin.app.feature.splash;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.briralin.app.util.dialog.DialogServiceImpl;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonController;
import com.briralin.app.util.internetconnection.InternetConnectionRibbonScreen;
import com.briralin.core.experiment.OverrideFeatureFlagsRepository;
import com.briralin.core_ui.common_ui.EmptyStateView;
import com.briralin.core_ui.common_ui.audio.RecordAudioPermissionCommonImpl;
import com.briralin.core_ui.common_ui.dialog.DialogService;
import com.briralin.core_ui.common_ui.social.SocialInputJoyboxView;
import com.briralin.core_ui.common_ui.tabs.TabAdapter;
import com.briralin.core_ui.common_ui.view.BulletedListItemView;
import com.briralin.core_ui.common_ui.view.ImageWithLoadingIndicatorView;
import com.briralin.core_ui.share.BaseShareBottomSheetFragment;
import com.briralin.core_ui.share.data.ShareChannel;
import com.briralin.domain.model.bible.BibleReferenceInfo;
import com.briralin.domain.repo.ai_companion.CompanionRepository;
import com.briralin.domain.repo.bible_hub.BibleHubRepository;
import com.briralin.domain.repo.favorites.FavoritesRepository;
import com.briralin.domain.repo.feed.FeedRepository;
import com.briralin.domain.repo.journal.JournalSearchRepository;
import com.briralin.domain.repo.listen.ListenContentRepository;
import com.briralin.domain.repo.usercontacts.UserContactsRepository;
import com.briralin.domain_groups.model.space.Space;
import com.briralin.domain_groups.model.story.StoryCommentItem;
import com.briralin.domain_groups.model.story.StoryWithExtras;
import com.briralin.groups.ui.spaces.SpacesFragment;
import com.briralin.groups.ui.stories.chat.StoryChatItemViewHolder;
import com.briralin.groups.ui.stories.comments.StoryCommentsFragment;
import com.briralin.util.EncryptedSharedPreferencesUtil;
import com.briralin.util.request_efficiency.cache.ResponseCacheImpl;

import io.customer.messaginginapp.gist.data.model.Message;
import io.customer.messaginginapp.gist.presentation.SseLifecycleManager;
import io.customer.messaginginapp.state.InAppMessagingManager;
import io.customer.messaginginapp.ui.controller.InlineInAppMessageViewController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Shared two-capture lambda; {@code index} selects the body and the types of
 * {@code target} and {@code argument}.
 */
public final class SplashFragmentDispatchLambda implements Function0 {
    /**
     * Its declared type is Object, and its real type is fixed by index: a SplashFragment at 0, a
     * repository for most indices from 10 to 17, but BibleReferenceInfo at 12.
     */
    public final Object target;
    /**
     * Also typed Object. At 21 it is forwarded without a cast, and at 12 it holds the repository
     * rather than the usual payload.
     */
    public final Object argument;
    public final int index;

    /**
     * Overload for callers whose argument is a String. It takes index first, while the other
     * constructor takes it last, and both store the same three fields.
     */
    public SplashFragmentDispatchLambda(int index, Object target, String argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General constructor for any target and argument pair, with index last.
     */
    public SplashFragmentDispatchLambda(Object target, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts both fields and delegates to one static helper, returning that helper's
        // result unchanged.
        switch (this.index) {
            case 0:
                return SplashFragment.navigateToSharedPrayer((SplashFragment) this.target, (String) this.argument);
            case 1:
                return DialogServiceImpl.runDefaultActionAndDismiss((DialogService.ButtonConfiguration) this.target, (Dialog) this.argument);
            case 2:
                return InternetConnectionRibbonController.onRetryRequested((InternetConnectionRibbonController) this.target, (InternetConnectionRibbonScreen) this.argument);
            case 3:
                return OverrideFeatureFlagsRepository.createSharedPreferences((EncryptedSharedPreferencesUtil) this.target, (OverrideFeatureFlagsRepository) this.argument);
            case 4:
                // Indices 4, 7, 8 and 25 share one shape: a Context in target and the view being
                // built in argument.
                return EmptyStateView.inflateBinding((Context) this.target, (EmptyStateView) this.argument);
            case 5:
                return RecordAudioPermissionCommonImpl.openSettingsPageFor((RecordAudioPermissionCommonImpl) this.target, (Fragment) this.argument);
            case 6:
                return TabAdapter.loadTabTitles((TabAdapter) this.target, (ViewGroup) this.argument);
            case 7:
                return BulletedListItemView.inflateBinding((Context) this.target, (BulletedListItemView) this.argument);
            case 8:
                return ImageWithLoadingIndicatorView.inflateBinding((Context) this.target, (ImageWithLoadingIndicatorView) this.argument);
            case 9:
                return BaseShareBottomSheetFragment.onChannelConfirmed((BaseShareBottomSheetFragment) this.target, (ShareChannel) this.argument);
            case 10:
                return CompanionRepository.createMessagesPagingSource((CompanionRepository) this.target, (String) this.argument);
            case 11:
                // Some helpers take the argument before the target, as here and at 13, 15, 16, 17,
                // 26 and 28. Each field is cast to a fixed type per case, so swapping them at
                // construction throws.
                return BibleHubRepository.createBibleAnnotationCommentsPagingSource((String) this.argument, (BibleHubRepository) this.target);
            case 12:
                // Unlike its neighbours, index 12 holds the reference info in target and the
                // repository in argument.
                return BibleHubRepository.createBibleAnnotationsPagingSource((BibleReferenceInfo) this.target, (BibleHubRepository) this.argument);
            case 13:
                return FavoritesRepository.createPagingSource((String) this.argument, (FavoritesRepository) this.target);
            case 14:
                // At 14 the argument is itself a Function1, passed on to the feed paging source
                // rather than called here.
                return FeedRepository.createFeedActivityPagingSource((FeedRepository) this.target, (Function1) this.argument);
            case 15:
                return JournalSearchRepository.createSearchPagingSource((String) this.argument, (JournalSearchRepository) this.target);
            case 16:
                return ListenContentRepository.createStoryPagingSource((String) this.argument, (ListenContentRepository) this.target);
            case 17:
                return UserContactsRepository.getMyFellowshipPagingSource((String) this.argument, (UserContactsRepository) this.target);
            case 18:
                return SpacesFragment.deleteSpaceOnConfirm((SpacesFragment) this.target, (Space) this.argument);
            case 19:
                return StoryChatItemViewHolder.invokeLikeClick((StoryChatItemViewHolder) this.target, (StoryWithExtras) this.argument);
            case 20:
                return StoryCommentsFragment.onDeleteConfirmed((StoryCommentsFragment) this.target, (StoryCommentItem.Comment) this.argument);
            case 21:
                // The argument is passed without a cast, so any object, or null, reaches
                // validateCachedItem.
                return ResponseCacheImpl.validateCachedItem((ResponseCacheImpl) this.target, this.argument);
            case 22:
                // Cases 22 to 24 take their target and argument types from the in-app messaging
                // library, and the casts are the only contract enforced here.
                return SseLifecycleManager.d((LifecycleOwner) this.target, (SseLifecycleManager) this.argument);
            case 23:
                return InAppMessagingManager.a((Function1) this.target, (InAppMessagingManager) this.argument);
            case 24:
                return InlineInAppMessageViewController.h((InlineInAppMessageViewController) this.target, (Message) this.argument);
            case 25:
                return SocialInputJoyboxView.inflateBinding((Context) this.target, (SocialInputJoyboxView) this.argument);
            case 26:
                return SealedClassSerializer.c((String) this.argument, (SealedClassSerializer) this.target);
            case 27:
                return EnumSerializer.a((EnumSerializer) this.target, (String) this.argument);
            case 28:
                return ObjectSerializer.b((String) this.argument, (ObjectSerializer) this.target);
            // Reached for index 29 and for every value the switch does not list, so out-of-range
            // indices also end up here.
            default:
                return JsonNamesMapKt.a((SerialDescriptor) this.target, (Json) this.argument);
        }
    }
}
