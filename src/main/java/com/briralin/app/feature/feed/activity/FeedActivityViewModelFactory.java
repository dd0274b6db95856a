/*
 * Builds one of three section headings from the captured ResourceProvider and DateTimeService when
 * invoke runs. The class stores no result, so every invoke calls the helper again.
 */
package com.briralin.app.feature.feed.activity;

import com.briralin.util.ResourceProvider;
import com.briralin.util.service.DateTimeService;

import kotlin.jvm.functions.Function0;

// Function0 that builds one of the FeedActivityViewModel section headings from the captured
// ResourceProvider and DateTimeService, chosen by selector.
public final class FeedActivityViewModelFactory implements Function0 {

    public final int selector;
    public final ResourceProvider resourceProvider;
    public final DateTimeService dateTimeService;

    public FeedActivityViewModelFactory(ResourceProvider resourceProvider, DateTimeService dateTimeService, int selector) {
        this.selector = selector;
        this.resourceProvider = resourceProvider;
        this.dateTimeService = dateTimeService;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // 0 gives the today heading, 1 the yesterday heading, and any other value the
            // last-seven-days heading.
            case 0:
                return FeedActivityViewModel.createTodaySectionHeading(resourceProvider, dateTimeService);
            case 1:
                return FeedActivityViewModel.createYesterdaySectionHeading(resourceProvider, dateTimeService);
            default:
                return FeedActivityViewModel.createLastSevenDaysSectionHeading(resourceProvider, dateTimeService);
        }
    }
}
