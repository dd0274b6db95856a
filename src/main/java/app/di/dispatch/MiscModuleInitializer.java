/*
 * Forwards a single argument to one of thirty unrelated static calls: Koin module and
 * bean-definition setup in AppModulesKt, NetworkModulesKt, DomainGroupsModuleKt and
 * GroupsModulesKt, feed-item view holders, BibleSearchEngine and Highlightable helpers, and
 * Compose carousel and pull-to-refresh code. The selector fixed at construction decides both the
 * target and the type the argument is cast to, so each instance must only be handed arguments of
 * its own branch's type. Apart from the selector no state is kept, and the result is returned as
 * Object.
 */
package app.di.dispatch;

import android.content.res.Resources;
import android.view.View;

import androidx.activity.SystemBarStyle;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.briralin.app.di.AppModulesKt;
import com.briralin.app.di.NetworkModulesKt;
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadedFeedItemViewHolder;
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadingFeedItemViewHolder;
import com.briralin.domain_groups.di.DomainGroupsModuleKt;
import com.briralin.groups.di.GroupsModulesKt;
import com.briralin.model.bible.algolia.Highlightable;
import com.briralin.multiplatform.biblesearch.BibleSearchEngine;
import com.briralin.multiplatform.biblesearch.BibleVerse;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonObject;

import org.koin.core.definition.BeanDefinition;

/**
 * Raw Function1, so invoke accepts any Object; the cast inside the chosen branch is the only type
 * check.
 */
public final class MiscModuleInitializer
implements Function1 {
    // Chooses which lambda body this instance runs.
    public final int selector;

    /**
     * No range check: values 0 to 28 each have their own branch, 28 by fall-through, and all
     * others take the default branch.
     */
    public MiscModuleInitializer(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = selector;
        // Default comes first here and returns directly, so any selector outside 0 to 28, for
        // example 29 or -1, goes to PullToRefreshStateImpl.b and needs a Float argument.
        switch (n) {
            default: {
                return PullToRefreshStateImpl.b((Float)object);
            }
            // Selectors 0, 3 and 6 to 13 expect a Koin Module and selectors 1 and 2 a
            // BeanDefinition; passing, say, a BeanDefinition to selector 0 throws
            // ClassCastException.
            case 0: {
                return AppModulesKt.C((org.koin.core.module.Module)object);
            }
            case 1: {
                return AppModulesKt.x0((BeanDefinition)object);
            }
            case 2: {
                return AppModulesKt.N((BeanDefinition)object);
            }
            case 3: {
                return NetworkModulesKt.d((org.koin.core.module.Module)object);
            }
            case 4: {
                // A boxed Integer passes this cast, but a Long or other Number would throw
                // ClassCastException even when its value fits in an int.
                return GroupsSectionLoadedFeedItemViewHolder.q((Integer)object);
            }
            case 5: {
                return GroupsSectionLoadingFeedItemViewHolder.q((View)object);
            }
            case 6: {
                return DomainGroupsModuleKt.a((org.koin.core.module.Module)object);
            }
            case 7: {
                return DomainGroupsModuleKt.b((org.koin.core.module.Module)object);
            }
            case 8: {
                return DomainGroupsModuleKt.c((org.koin.core.module.Module)object);
            }
            case 9: {
                return GroupsModulesKt.e((org.koin.core.module.Module)object);
            }
            case 10: {
                return GroupsModulesKt.g((org.koin.core.module.Module)object);
            }
            case 11: {
                return GroupsModulesKt.c((org.koin.core.module.Module)object);
            }
            case 12: {
                return GroupsModulesKt.b((org.koin.core.module.Module)object);
            }
            case 13: {
                return GroupsModulesKt.f((org.koin.core.module.Module)object);
            }
            case 14: {
                return Highlightable.a((JsonObject)object);
            }
            case 15: {
                return Highlightable.b((JsonObject)object);
            }
            case 16: {
                return BibleSearchEngine.g((Pair)object);
            }
            case 17: {
                return BibleSearchEngine.e((BibleVerse)object);
            }
            case 18: {
                return BibleSearchEngine.d((JsonBuilder)object);
            }
            case 19: {
                return BibleSearchEngine.f((MatchResult)object);
            }
            case 20: {
                return ((SystemBarStyle.Companion)null).b((Resources)object);
            }
            case 21: {
                return ((SystemBarStyle.Companion)null).c((Resources)object);
            }
            case 22: {
                return ((SystemBarStyle.Companion)null).a((Resources)object);
            }
            case 23: {
                return CarouselKt.h((SemanticsPropertyReceiver)object);
            }
            case 24: {
                return CarouselKt.k((SemanticsPropertyReceiver)object);
            }
            case 25: {
                return CarouselKt.f((Placeable.PlacementScope)object);
            }
            case 26: {
                return CarouselPagerState.d((List)object);
            }
            case 27: {
                return CarouselState.a((List)object);
            }
            // An empty label that falls out of the switch: selector 28, and only 28, reaches the
            // call below, since every other value either returns in its case or takes the default.
            case 28: 
        }
        return PullToRefreshDefaults.c((ContentDrawScope)object);
    }
}
