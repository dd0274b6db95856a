/*
 * Binds a DailyWorshipLocalSource instance to one of seven static helpers and exposes it as a
 * Function0, so the source can hand out a time value or a response-cache builder without a
 * separate class for each. Index 0 yields the time; 1–5 build the info, user sessions, tree stats,
 * user stats and widget memory caches; any other index builds the widget file cache.
 */
package com.briralin.data.datasource.dailyworship;

import kotlin.jvm.functions.Function0;

public final class DailyWorshipLocalSourceInvoker implements Function0 {
    public final int index;
    public final DailyWorshipLocalSource source;

    public DailyWorshipLocalSourceInvoker(DailyWorshipLocalSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The helper runs on each invoke rather than once at construction, so the value
                // reflects the moment of the call.
                return DailyWorshipLocalSource.getCurrentTimeMillis(source);
            case 1:
                return DailyWorshipLocalSource.createInfoResponseCache(source);
            case 2:
                return DailyWorshipLocalSource.createUserSessionsResponseCache(source);
            case 3:
                return DailyWorshipLocalSource.createTreeStatsResponseCache(source);
            case 4:
                return DailyWorshipLocalSource.createUserStatsResponseCache(source);
            case 5:
                return DailyWorshipLocalSource.createWidgetMemoryResponseCache(source);
            default:
                return DailyWorshipLocalSource.createWidgetFileResponseCache(source);
        }
    }
}
