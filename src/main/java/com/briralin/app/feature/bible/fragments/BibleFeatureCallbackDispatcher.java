/*
 * Packs many unrelated one-argument callbacks into one class that holds no receiver, only an id
 * fixed at construction. Each invoke casts the incoming object to the type that the chosen target
 * expects and returns that target's result. The targets span the Bible reading and search
 * fragments, Bible hub annotation, comment and reply view models, course and episode view models,
 * passage reading, the evangelism center screens and feed paging. The caller must pair each id
 * with an argument of the matching type, since nothing checks this before the cast.
 */
package com.briralin.app.feature.bible.fragments;

import com.briralin.app.feature.bible.viewmodel.BibleViewModel;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationViewModel;
import com.briralin.app.feature.bible_hub.annotations.PagedBibleHubAnnotationsViewModel;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentViewModel;
import com.briralin.app.feature.bible_hub.annotations.comments.PagedBibleHubAnnotationCommentsViewModel;
import com.briralin.app.feature.bible_hub.annotations.replies.PagedBibleHubAnnotationCommentRepliesViewModel;
import com.briralin.app.feature.course.CourseViewModel;
import com.briralin.app.feature.course.episode.EpisodeDetailViewModel;
import com.briralin.app.feature.dailyworship.passage.PassageReadingFragment;
import com.briralin.app.feature.evangelism_center.EvangelismCenterAnnouncementFragment;
import com.briralin.app.feature.evangelism_center.EvangelismCenterContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismCenterFragment;
import com.briralin.app.feature.evangelism_center.EvangelismContentItem;
import com.briralin.app.feature.evangelism_center.EvangelismContentModuleKt;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUser;
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismTreeFragment;
import com.briralin.app.feature.feed.item.PagedFeedItemsViewModel;
import com.briralin.domain.model.bible_hub.BibleAnnotation;
import com.briralin.domain.model.bible_hub.BibleAnnotationComment;
import com.briralin.domain.model.bible_hub.BibleAnnotationCommentReply;
import com.briralin.domain.model.feed.FeedItem;
import com.briralin.model.listen.course.Episode;

import android.net.Uri;

import androidx.navigation.NavController;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Instances keep no reference to a fragment or view model. Every target is a static method that
 * receives only the invoke argument.
 */
public final class BibleFeatureCallbackDispatcher implements Function1 {
    /**
     * Valid ids run from 0 to 28 with explicit cases. Any other value, including 29 and negatives,
     * reaches the feed-item target.
     */
    public final int functionId;

    public BibleFeatureCallbackDispatcher(int functionId) {
        this.functionId = functionId;
    }

    // Dispatches to the receiver-less lambda body selected by functionId.
    @Override
    public final Object invoke(Object obj) {
        // Ids whose argument types match still differ in target. Ids 1 and 14 both take an
        // InsetterDsl, and ids 0 and 15 both take an InsetterApplyTypeDsl, but they call into
        // BibleReadingFragment and PassageReadingFragment respectively. Swapping ids therefore
        // changes behaviour without any error.
        switch (functionId) {
            case 0:
                return BibleReadingFragment.applyInsetterPadding((InsetterApplyTypeDsl) obj);
            case 1:
                return BibleReadingFragment.configureInsetter((InsetterDsl) obj);
            case 2:
                return TestamentFragment.runAction((Function0) obj);
            case 3:
                // Ids 3 to 13 pass domain values (lists, annotations, comments, replies, a Pair,
                // an Episode) straight to static view-model methods and return whatever those
                // produce.
                return BibleViewModel.mapFirstList((List) obj);
            case 4:
                return BibleViewModel.mapSecondList((List) obj);
            case 5:
                return BibleHubAnnotationViewModel.mapFirstAnnotation((BibleAnnotation) obj);
            case 6:
                return BibleHubAnnotationViewModel.mapSecondAnnotation((BibleAnnotation) obj);
            case 7:
                return PagedBibleHubAnnotationsViewModel.mapAnnotation((BibleAnnotation) obj);
            case 8:
                return BibleHubAnnotationCommentViewModel.mapFirstComment((BibleAnnotationComment) obj);
            case 9:
                return BibleHubAnnotationCommentViewModel.mapSecondComment((BibleAnnotationComment) obj);
            case 10:
                return PagedBibleHubAnnotationCommentsViewModel.mapComment((BibleAnnotationComment) obj);
            case 11:
                return PagedBibleHubAnnotationCommentRepliesViewModel.mapReply((BibleAnnotationCommentReply) obj);
            case 12:
                // A kotlin.Pair is cast without checking its element types. Any mismatch would
                // only surface inside mapPair.
                return CourseViewModel.mapPair((Pair) obj);
            case 13:
                return EpisodeDetailViewModel.mapEpisode((Episode) obj);
            case 14:
                return PassageReadingFragment.configureInsetter((InsetterDsl) obj);
            case 15:
                return PassageReadingFragment.applyInsetterPadding((InsetterApplyTypeDsl) obj);
            case 16:
                return PassageReadingFragment.runAction((Function0) obj);
            case 17:
                // Ids 17, 22, 23 and 28 all take a NavController, so the id alone decides which
                // screen's navigation method runs.
                return EvangelismCenterAnnouncementFragment.navigate((NavController) obj);
            case 18:
                // The cast is to the boxed Integer. A null argument passes the cast and reaches
                // onIndexChanged as null.
                return EvangelismCenterContentKt.onIndexChanged((Integer) obj);
            case 19:
                return EvangelismCenterContentKt.onFirstItemAction((EvangelismContentItem) obj);
            case 20:
                return EvangelismCenterContentKt.onSecondItemAction((EvangelismContentItem) obj);
            case 21:
                // Ids 21 and 24 both take a Uri.Builder and differ only in which
                // EvangelismCenterFragment builder method is applied.
                return EvangelismCenterFragment.buildFirstUri((Uri.Builder) obj);
            case 22:
                return EvangelismCenterFragment.navigateFirst((NavController) obj);
            case 23:
                return EvangelismCenterFragment.navigateSecond((NavController) obj);
            case 24:
                return EvangelismCenterFragment.buildSecondUri((Uri.Builder) obj);
            case 25:
                return EvangelismContentModuleKt.onFirstItemAction((EvangelismContentItem) obj);
            case 26:
                return EvangelismContentModuleKt.onSecondItemAction((EvangelismContentItem) obj);
            case 27:
                return EvangelismInvitedUsersContentKt.onInvitedUserAction((EvangelismInvitedUser) obj);
            case 28:
                return EvangelismTreeFragment.navigate((NavController) obj);
            default:
                // This is the fallback for every id not listed above. A non-FeedItem argument with
                // an unlisted id throws ClassCastException here.
                return PagedFeedItemsViewModel.mapFeedItem((FeedItem) obj);
        }
    }
}
