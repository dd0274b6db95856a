/*
 * Captures two objects and a selector so that a no-argument Function0 can later call one of thirty
 * two-argument static methods with them, receiver first and argument second. Each branch casts
 * both objects to its own parameter types, so the pair given to the constructor must match the
 * chosen selector, or invoke throws ClassCastException. The call's result is returned as is.
 * Branches pair a Context with a view, a fragment with a value it acts on, or Compose, navigation
 * and WorkManager internals.
 */
package app.ui;

import android.content.Context;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import com.briralin.app.feature.auth.signin.SignInFragment;
import com.briralin.app.feature.bible.BibleItemView;
import com.briralin.app.feature.bible.BibleMetadataView;
import com.briralin.app.feature.bible.fragments.BibleReadingChapterFragment;
import com.briralin.app.feature.bible.fragments.BibleSearchFragment;
import com.briralin.app.feature.bible.fragments.TestamentFragment;
import com.briralin.app.feature.bible_hub.BibleHubActionView;
import com.briralin.app.feature.bible_hub.BibleHubNavigationForwardingInstructions;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationEntryView;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationView;
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationsFragment;
import com.briralin.app.feature.bible_hub.annotations.BibleHubCreatePrivateNoteFragment;
import com.briralin.app.feature.bible_hub.annotations.BibleHubSeeMoreContentView;
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentView;
import com.briralin.app.feature.course.CourseViewModel;
import com.briralin.app.feature.dailyworship.passage.PassageListeningFragment;
import com.briralin.app.feature.dailyworship.passage.PassageReadingFragment;
import com.briralin.app.feature.feed.item.FeedBibleAnnotationView;
import com.briralin.app.feature.feed.item.FeedItemReplyView;
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadingFeedItemView;
import com.briralin.app.feature.fellowship.fragment.FellowshipFragment;
import com.briralin.app.feature.fellowship.fragment.MyFellowshipFragment;
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper;
import com.briralin.data.network.interceptor.SessionInterceptor;
import com.briralin.domain.model.bible.BibleSearch;
import com.briralin.model.bible.BibleVerse;
import com.briralin.model.fellowship.Fellowship;
import com.briralin.model.note.Note;
import com.briralin.util.provider.KeysProvider;

import io.customer.tracking.migration.repository.preference.SitePreferenceRepositoryImpl;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairedSupplier implements Function0 {
    /**
     * Typed as Object because its class varies by branch. Case 5 is the only branch that passes it
     * on without a cast, so there any type is accepted.
     */
    public final Object argument;
    /**
     * In most branches this is cast to the class whose static method runs, such as a fragment or
     * ComposerImpl. In the Context branches it is a Context, and the instance of the callee's
     * class arrives as the argument.
     */
    public final Object receiver;
    public final int selector;

    public PairedSupplier(Object obj, Object obj2, int i) {
        this.selector = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 have branches; any other value reaches MyFellowshipFragment.f, which
        // expects a MyFellowshipFragment and a Fellowship.
        switch (this.selector) {
            case 0:
                // Cases 0, 2, 10, 11, 15 to 18, 21, 22, 26 and 27 all take a Context as receiver,
                // followed by an instance of the class whose method is called.
                return SitePreferenceRepositoryImpl.a((Context) this.receiver, (SitePreferenceRepositoryImpl) this.argument);
            case 1:
                return SessionInterceptor.a((SessionInterceptor) this.receiver, (KeysProvider) this.argument);
            case 2:
                return GroupsSectionLoadingFeedItemView.d((Context) this.receiver, (GroupsSectionLoadingFeedItemView) this.argument);
            case 3:
                return ComposerImpl.a((ComposerImpl) this.receiver, (MovableContentStateReference) this.argument);
            case 4:
                // Here the receiver is not of the callee's class: a MutableScatterSet goes to
                // Recomposer along with a ControlledComposition.
                return Recomposer.d((MutableScatterSet) this.receiver, (ControlledComposition) this.argument);
            case 5:
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.receiver, this.argument);
            case 6:
                return NavController.NavControllerNavigatorState.a((NavController.NavControllerNavigatorState) this.receiver, (NavBackStackEntry) this.argument);
            case 7:
                // Cases 7 and 8 hand WorkManager objects to the runnable classes' static methods:
                // first a WorkManagerImpl with a work UUID, then a Function1 with the
                // WorkDatabase.
                return CancelWorkRunnable.c((WorkManagerImpl) this.receiver, (UUID) this.argument);
            case 8:
                return StatusRunnable.e((Function1) this.receiver, (WorkDatabase) this.argument);
            case 9:
                return SignInFragment.z((SignInFragment) this.receiver, (String) this.argument);
            case 10:
                return BibleItemView.d((Context) this.receiver, (BibleItemView) this.argument);
            case 11:
                return BibleMetadataView.d((Context) this.receiver, (BibleMetadataView) this.argument);
            case 12:
                return BibleReadingChapterFragment.o((BibleReadingChapterFragment) this.receiver, (BriralinVerseWrapper) this.argument);
            case 13:
                return BibleSearchFragment.f((BibleSearchFragment) this.receiver, (BibleSearch) this.argument);
            case 14:
                return TestamentFragment.e((TestamentFragment) this.receiver, (String) this.argument);
            case 15:
                return BibleHubActionView.d((Context) this.receiver, (BibleHubActionView) this.argument);
            case 16:
                return BibleHubVerseQuoteView.d((Context) this.receiver, (BibleHubVerseQuoteView) this.argument);
            case 17:
                return BibleHubAnnotationEntryView.e((Context) this.receiver, (BibleHubAnnotationEntryView) this.argument);
            case 18:
                return BibleHubAnnotationView.e((Context) this.receiver, (BibleHubAnnotationView) this.argument);
            case 19:
                return BibleHubAnnotationsFragment.c((BibleHubAnnotationsFragment) this.receiver, (BibleHubNavigationForwardingInstructions) this.argument);
            case 20:
                return BibleHubCreatePrivateNoteFragment.b((BibleHubCreatePrivateNoteFragment) this.receiver, (Note) this.argument);
            case 21:
                return BibleHubSeeMoreContentView.e((Context) this.receiver, (BibleHubSeeMoreContentView) this.argument);
            case 22:
                return BibleHubAnnotationCommentView.f((Context) this.receiver, (BibleHubAnnotationCommentView) this.argument);
            case 23:
                // Case 23 pairs a NavController with NavDirections but calls a CourseViewModel
                // static method, so neither object belongs to the callee's class.
                return CourseViewModel.a((NavController) this.receiver, (NavDirections) this.argument);
            case 24:
                return PassageListeningFragment.s((PassageListeningFragment) this.receiver, (BriralinVerseWrapper) this.argument);
            case 25:
                return PassageReadingFragment.E((PassageReadingFragment) this.receiver, (BibleVerse) this.argument);
            case 26:
                return FeedBibleAnnotationView.e((Context) this.receiver, (FeedBibleAnnotationView) this.argument);
            case 27:
                return FeedItemReplyView.d((Context) this.receiver, (FeedItemReplyView) this.argument);
            case 28:
                // Case 28 and the default both take a Fellowship, each with its own fragment type.
                return FellowshipFragment.o((FellowshipFragment) this.receiver, (Fellowship) this.argument);
            default:
                return MyFellowshipFragment.f((MyFellowshipFragment) this.receiver, (Fellowship) this.argument);
        }
    }
}
