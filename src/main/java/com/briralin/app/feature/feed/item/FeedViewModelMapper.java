/*
 * Routes a single argument to one of 30 static helpers spread over feed, fellowship, course,
 * hybrid paywall, journal and listen code. The selector, fixed at construction, picks the helper
 * and also the type invoke casts the argument to. One instance therefore acts as one specific
 * mapper, predicate or callback, and its argument must match that helper's parameter type.
 */
package com.briralin.app.feature.feed.item;

import androidx.navigation.NavController;

import com.briralin.app.feature.fellowship.viewmodel.AddPhoneNumberViewModel;
import com.briralin.app.feature.fellowship.viewmodel.ContactsViewModel;
import com.briralin.app.feature.fellowship.viewmodel.FellowshipViewModel;
import com.briralin.app.feature.fellowship.viewmodel.SendPrayerViewModel;
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabFragment;
import com.briralin.app.feature.home.courses_tabs.TodayTabFeaturedCoursesFragment;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanAnnouncementFragment;
import com.briralin.app.feature.hybrid.paywall.HybridPaywallFragment;
import com.briralin.app.feature.hybrid.selection.BaseHybridPlanSelectionFragment;
import com.briralin.app.feature.hybrid.sponsorship.HybridSponsorshipEndedFragment;
import com.briralin.app.feature.journal.viewmodel.NotesViewModel;
import com.briralin.app.feature.listen.MusicViewModel;
import com.briralin.app.feature.listen.detail.StoryDetailFragment;
import com.briralin.app.feature.listen.detail.StoryDetailViewModel;
import com.briralin.model.dailyworship.Reflection;
import com.briralin.model.fellowship.Fellowship;
import com.briralin.model.listen.StoryDetail;
import com.briralin.model.user.User;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Function1 that passes its single argument to one of several static one-line helpers, chosen by selector.
public final class FeedViewModelMapper implements Function1 {

    /**
     * These private constants are only case labels. Outside callers pass the raw number, so the
     * numbering must stay stable for them.
     */
    private static final int TO_NICKNAME_AND_PICTURE = 0;
    private static final int GET_EXTRAS_ID = 1;
    private static final int IS_CODE_LENGTH_VALID = 2;
    private static final int IS_QUERY_BLANK = 3;
    private static final int IS_NOT_PENDING_INVITE = 4;
    private static final int HAS_NO_PENDING_INVITE = 5;
    private static final int IS_FRIEND_FELLOWSHIP = 6;
    /**
     * Selectors 7, 8, 11, 14 and 19 each take a Function0 argument, and each is routed to a helper
     * on a different fragment class.
     */
    private static final int INVOKE_IF_NOT_NULL_MY_COURSES = 7;
    private static final int INVOKE_NULLABLE_CALLBACK = 8;
    /**
     * Selectors 9 and 12 take an InsetterApplyTypeDsl, and 10 and 13 take an InsetterDsl. 9 and 10
     * go to HybridFamilyPlanAnnouncementFragment, while 12 and 13 go to HybridPaywallFragment.
     */
    private static final int APPLY_INSETS_TYPE_LAMBDA = 9;
    private static final int APPLY_INSETS_INSETS_LAMBDA = 10;
    private static final int RUN_OBSERVER_ACTION = 11;
    private static final int APPLY_PADDING_INSETS = 12;
    private static final int APPLY_INSETS = 13;
    private static final int INVOKE_FUNCTION_PLAN_SELECTION = 14;
    private static final int OPEN_WAITLIST_SHEET = 15;
    /**
     * Selectors 15 and 16 both cast to NavController and differ only in the helper they call.
     */
    private static final int OPEN_SUBSCRIPTION_SUCCESS = 16;
    private static final int IS_NOT_BLANK = 17;
    private static final int CREATE_MUSIC_UI_STATE = 18;
    private static final int INVOKE_FUNCTION_STORY_DETAIL = 19;
    private static final int GET_REFLECTION_DURATION = 20;
    private static final int GET_IMAGE_UPLOAD_ID_OF = 21;
    private static final int MAP_IMAGE_URL = 22;
    /**
     * Selectors 22 to 28 and the default branch all take a StoryDetail and go through
     * StoryDetailViewModel. Selector 21 also takes a StoryDetail but goes to StoryDetailFragment.
     */
    private static final int MAP_IS_FAVORITE = 23;
    private static final int MAP_REFLECTION = 24;
    private static final int MAP_LAST_PROGRESS = 25;
    private static final int MAP_TITLE = 26;
    private static final int MAP_AUTHOR = 27;
    /**
     * This is the highest named selector. mapCategoryIcon has no constant and is reached as 29 or
     * as any unmatched value.
     */
    private static final int MAP_DURATION = 28;

    /**
     * Final and never range-checked, so the chosen helper stays the same for the life of the
     * instance.
     */
    public final int selector;

    public FeedViewModelMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch casts the argument to the type its helper needs. A mismatched object throws
        // ClassCastException, while null passes every cast and reaches the helper.
        switch (selector) {
            case TO_NICKNAME_AND_PICTURE:
                return PagedFeedItemsViewModel.toNicknameAndPicture((User) o);
            case GET_EXTRAS_ID:
                return PagedFeedItemsViewModel.getExtrasId((FeedItemWithExtras) o);
            case IS_CODE_LENGTH_VALID:
                // Selectors 2, 3 and 17 all take a String, and they go to three different view
                // models.
                return AddPhoneNumberViewModel.isCodeLengthValid((String) o);
            case IS_QUERY_BLANK:
                return ContactsViewModel.isQueryBlank((String) o);
            case IS_NOT_PENDING_INVITE:
                // Selectors 4, 5 and 6 take a Fellowship. 5 and 6 share SendPrayerViewModel, while
                // 4 uses FellowshipViewModel.
                return FellowshipViewModel.isNotPendingInvite((Fellowship) o);
            case HAS_NO_PENDING_INVITE:
                return SendPrayerViewModel.hasNoPendingInvite((Fellowship) o);
            case IS_FRIEND_FELLOWSHIP:
                return SendPrayerViewModel.isFriendFellowship((Fellowship) o);
            case INVOKE_IF_NOT_NULL_MY_COURSES:
                return MyCoursesTabFragment.invokeIfNotNull((Function0) o);
            case INVOKE_NULLABLE_CALLBACK:
                return TodayTabFeaturedCoursesFragment.invokeNullableCallback((Function0) o);
            case APPLY_INSETS_TYPE_LAMBDA:
                return HybridFamilyPlanAnnouncementFragment.initViewsTypeLambda((InsetterApplyTypeDsl) o);
            case APPLY_INSETS_INSETS_LAMBDA:
                return HybridFamilyPlanAnnouncementFragment.initViewsInsetsLambda((InsetterDsl) o);
            case RUN_OBSERVER_ACTION:
                return HybridPaywallFragment.runObserverAction((Function0) o);
            case APPLY_PADDING_INSETS:
                return HybridPaywallFragment.applyPaddingInsets((InsetterApplyTypeDsl) o);
            case APPLY_INSETS:
                return HybridPaywallFragment.applyInsets((InsetterDsl) o);
            case INVOKE_FUNCTION_PLAN_SELECTION:
                return BaseHybridPlanSelectionFragment.invokeFunction((Function0) o);
            case OPEN_WAITLIST_SHEET:
                return HybridSponsorshipEndedFragment.openWaitlistSheet((NavController) o);
            case OPEN_SUBSCRIPTION_SUCCESS:
                return HybridSponsorshipEndedFragment.openSubscriptionSuccess((NavController) o);
            case IS_NOT_BLANK:
                return NotesViewModel.isNotBlank((String) o);
            case CREATE_MUSIC_UI_STATE:
                // The cast checks only that the argument is a Pair, not its element types, so the
                // helper sees whatever the pair holds.
                return MusicViewModel.createMusicUiState((Pair) o);
            case INVOKE_FUNCTION_STORY_DETAIL:
                return StoryDetailFragment.invokeFunction((Function0) o);
            case GET_REFLECTION_DURATION:
                return StoryDetailFragment.getReflectionDuration((Reflection) o);
            case GET_IMAGE_UPLOAD_ID_OF:
                return StoryDetailFragment.getImageUploadIdOf((StoryDetail) o);
            case MAP_IMAGE_URL:
                return StoryDetailViewModel.mapImageUrl((StoryDetail) o);
            case MAP_IS_FAVORITE:
                return StoryDetailViewModel.mapIsFavorite((StoryDetail) o);
            case MAP_REFLECTION:
                return StoryDetailViewModel.mapReflection((StoryDetail) o);
            case MAP_LAST_PROGRESS:
                return StoryDetailViewModel.mapLastProgress((StoryDetail) o);
            case MAP_TITLE:
                return StoryDetailViewModel.mapTitle((StoryDetail) o);
            case MAP_AUTHOR:
                return StoryDetailViewModel.mapAuthor((StoryDetail) o);
            case MAP_DURATION:
                return StoryDetailViewModel.mapDuration((StoryDetail) o);
            default:
                // Also reached by negative or out-of-range selectors. A wrong number then fails
                // only if the argument is not a StoryDetail.
                return StoryDetailViewModel.mapCategoryIcon((StoryDetail) o);
        }
    }
}
