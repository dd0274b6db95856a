/*
 * Routes a two-argument call to one of thirty static functions chosen by a selector fixed at
 * construction, mixing Koin definitions on AppModulesKt, NetworkModulesKt and GroupsModulesKt with
 * annotation mappers, persistent ordered set helpers and Compose state savers. Unlike the
 * Scope-only dispatchers, each branch casts its own arguments, so the expected pair of types
 * depends on the selector. A caller must match them: Scope and ParametersHolder for 0 to 16 and 20
 * to 22, Throwable and a DTO for 17 to 19, two Links for 23 to 26, and a SaverScope plus a state
 * object for 27, 28 and every selector without a case.
 */
package app.di.dispatch;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverScope;

import com.briralin.app.di.AppModulesKt;
import com.briralin.app.di.NetworkModulesKt;
import com.briralin.data.service.bible_hub.dto.BibleAnnotationCommentDto;
import com.briralin.data.service.bible_hub.dto.BibleAnnotationDto;
import com.briralin.domain.mapper.bible_hub.BibleAnnotationCommentMapperKt;
import com.briralin.domain.mapper.bible_hub.BibleAnnotationMapperKt;
import com.briralin.groups.di.GroupsModulesKt;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2; results of different branches have unrelated types and all come back as Object.
 */
public final class SaverMapperDispatcher
implements Function2 {
    // Chooses which lambda body this instance runs.
    public final int selector;

    /**
     * No range check; values without a case use the saver call at the end of invoke.
     */
    public SaverMapperDispatcher(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        // No cast happens before the switch, so a wrong argument type fails only inside the branch
        // that casts it, and a selector never casts arguments meant for another.
        switch (n) {
            case 0: {
                return AppModulesKt.U((Scope)object, (ParametersHolder)object2);
            }
            case 1: {
                return AppModulesKt.I((Scope)object, (ParametersHolder)object2);
            }
            case 2: {
                return AppModulesKt.H((Scope)object, (ParametersHolder)object2);
            }
            case 3: {
                return AppModulesKt.q((Scope)object, (ParametersHolder)object2);
            }
            case 4: {
                return AppModulesKt.B0((Scope)object, (ParametersHolder)object2);
            }
            case 5: {
                return AppModulesKt.Z((Scope)object, (ParametersHolder)object2);
            }
            case 6: {
                return AppModulesKt.L((Scope)object, (ParametersHolder)object2);
            }
            case 7: {
                return AppModulesKt.g0((Scope)object, (ParametersHolder)object2);
            }
            case 8: {
                return AppModulesKt.O((Scope)object, (ParametersHolder)object2);
            }
            case 9: {
                return AppModulesKt.k((Scope)object, (ParametersHolder)object2);
            }
            case 10: {
                return AppModulesKt.H0((Scope)object, (ParametersHolder)object2);
            }
            case 11: {
                return AppModulesKt.a((Scope)object, (ParametersHolder)object2);
            }
            case 12: {
                return AppModulesKt.P0((Scope)object, (ParametersHolder)object2);
            }
            case 13: {
                return AppModulesKt.o0((Scope)object, (ParametersHolder)object2);
            }
            case 14: {
                return AppModulesKt.v0((Scope)object, (ParametersHolder)object2);
            }
            case 15: {
                return NetworkModulesKt.c((Scope)object, (ParametersHolder)object2);
            }
            case 16: {
                return NetworkModulesKt.a((Scope)object, (ParametersHolder)object2);
            }
            case 17: {
                // Branches 17 and 18 share the same argument types, Throwable then
                // BibleAnnotationCommentDto, so swapping their selectors would not fail a cast and
                // would quietly call the other function.
                return BibleAnnotationCommentMapperKt.b((Throwable)object, (BibleAnnotationCommentDto)object2);
            }
            case 18: {
                return BibleAnnotationCommentMapperKt.a((Throwable)object, (BibleAnnotationCommentDto)object2);
            }
            case 19: {
                return BibleAnnotationMapperKt.a((Throwable)object, (BibleAnnotationDto)object2);
            }
            case 20: {
                return GroupsModulesKt.h((Scope)object, (ParametersHolder)object2);
            }
            case 21: {
                return GroupsModulesKt.d((Scope)object, (ParametersHolder)object2);
            }
            case 22: {
                return GroupsModulesKt.a((Scope)object, (ParametersHolder)object2);
            }
            case 23: {
                // Selectors 23 to 26 take two Links values; 23 and 24 go to PersistentOrderedSet,
                // 25 and 26 to PersistentOrderedSetBuilder.
                return PersistentOrderedSet.c((Links)object, (Links)object2);
            }
            case 24: {
                return PersistentOrderedSet.b((Links)object, (Links)object2);
            }
            case 25: {
                return PersistentOrderedSetBuilder.b((Links)object, (Links)object2);
            }
            case 26: {
                return PersistentOrderedSetBuilder.a((Links)object, (Links)object2);
            }
            case 27: {
                return CarouselPagerState.c((SaverScope)object, (CarouselPagerState)object2);
            }
            case 28: {
                return CarouselState.c((SaverScope)object, (CarouselState)object2);
            }
        }
        // Any selector without a case, for example 29 or -1, lands here and needs a SaverScope and
        // a PullToRefreshStateImpl.
        return PullToRefreshStateImpl.a((SaverScope)object, (PullToRefreshStateImpl)object2);
    }
}
