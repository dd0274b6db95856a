/*
 * Implements java.util.function.Predicate over a stored Function1 by passing that function and the
 * tested element to one of seven static test methods. Those methods sit on FellowshipViewModel,
 * SendPrayerViewModel or PrayerNotesViewModel. The int given to the constructor picks the method,
 * and each branch casts the stored function to the concrete type that method expects. The selector
 * and the function must therefore be chosen together, and the chosen method's boolean is returned
 * unchanged.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import com.briralin.app.feature.feed.item.FeedViewModelMapper;
import com.briralin.app.feature.pif.PifCallbackDispatcher;
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrayerNotesViewModel;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FellowshipFilterPredicate implements Predicate {
    public final int classId;
    /**
     * Declared as Function1 but cast to FeedViewModelMapper for selectors 0, 3 and 4, to
     * FellowshipMatchFilter for 1, 2 and 5, and to PifCallbackDispatcher otherwise. Any other type
     * fails the cast inside test.
     */
    public final Function1 filter;

    public FellowshipFilterPredicate(Function1 function1, int i) {
        this.classId = i;
        this.filter = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        boolean testRefreshFilter;
        switch (this.classId) {
            case 0:
                testRefreshFilter = FellowshipViewModel.testRefreshFilter((FeedViewModelMapper) this.filter, obj);
                break;
            case 1:
                testRefreshFilter = FellowshipViewModel.testUpdateFellowshipFilter((FellowshipMatchFilter) this.filter, obj);
                break;
            case 2:
                testRefreshFilter = SendPrayerViewModel.testSelectedFellowship((FellowshipMatchFilter) this.filter, obj);
                break;
            case 3:
                testRefreshFilter = SendPrayerViewModel.testSelectAllFilter((FeedViewModelMapper) this.filter, obj);
                break;
            case 4:
                testRefreshFilter = SendPrayerViewModel.testRefreshFilter((FeedViewModelMapper) this.filter, obj);
                break;
            case 5:
                testRefreshFilter = SendPrayerViewModel.testUpdatedFellowship((FellowshipMatchFilter) this.filter, obj);
                break;
            // Any selector outside 0 to 5, such as 6 or 42, lands here and needs a
            // PifCallbackDispatcher.
            default:
                testRefreshFilter = PrayerNotesViewModel.matchesRemovalFilter((PifCallbackDispatcher) this.filter, obj);
                break;
        }
        return testRefreshFilter;
    }
}
