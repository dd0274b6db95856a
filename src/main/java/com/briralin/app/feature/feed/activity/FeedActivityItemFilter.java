/*
 * Turns a DateTimeService and a selector into a one-argument predicate on FeedActivityItem. invoke
 * casts its argument and delegates the test to one of three FeedActivityViewModel checks, then
 * returns the answer boxed as a Boolean.
 */
package com.briralin.app.feature.feed.activity;

import com.briralin.domain.model.feed.FeedActivityItem;
import com.briralin.util.service.DateTimeService;

import kotlin.jvm.functions.Function1;

// Predicate over FeedActivityItem that binds DateTimeService to `FeedActivityViewModel.isActivityToday` /
// `isActivityYesterday` / `isLastSevenDaysActivity`.
public final class FeedActivityItemFilter implements Function1 {

    public final int selector;
    public final DateTimeService dateTimeService;

    public FeedActivityItemFilter(DateTimeService dateTimeService, int selector) {
        this.selector = selector;
        this.dateTimeService = dateTimeService;
    }

    @Override
    public final Object invoke(Object o) {
        // Holds the primitive result so that one return statement boxes it, because Function1
        // returns Object.
        boolean invoked;
        switch (selector) {
            // 0 selects the yesterday check and 1 the today check, which is not the order the
            // class comment lists them. Every other value selects the seven-day check.
            case 0:
                invoked = FeedActivityViewModel.isActivityYesterday(dateTimeService, (FeedActivityItem) o);
                break;
            case 1:
                invoked = FeedActivityViewModel.isActivityToday(dateTimeService, (FeedActivityItem) o);
                break;
            default:
                invoked = FeedActivityViewModel.isLastSevenDaysActivity(dateTimeService, (FeedActivityItem) o);
                break;
        }
        return invoked;
    }
}
