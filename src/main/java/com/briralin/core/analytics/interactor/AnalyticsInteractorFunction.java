/*
 * Single-argument function that routes its argument to one of six static analytics helpers, chosen
 * by a type code fixed at construction, and returns that helper's result. In every case the stored
 * target is passed as the helper's first argument and invoke's argument as its second, both cast
 * to the types that case expects.
 */
package com.briralin.core.analytics.interactor;

import com.briralin.core.analytics.AnalyticsProperty;
import com.briralin.model.user.User;

import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalyticsInteractorFunction implements Function1 {

    // Selects which analytics call invoke makes.
    public final int type;

    /**
     * Its runtime class must match type: an interactor for 0 and 1, an OffsetDateTime for 2, an
     * AnalyticsProperty for 3, a LinkedHashMap for 4, and a User for any other value.
     */
    public final Object target;

    public AnalyticsInteractorFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BibleHubAnalyticsInteractor.createBibleHubEndEvent((BibleHubAnalyticsInteractor) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 1:
                return FeedAnalyticsInteractor.createFeedEndEvent((FeedAnalyticsInteractor) this.target, (FeedAnalyticsInteractor.FeedSession) obj);
            case 2:
                return DailyWorshipAnalyticsInteractor.setStreakLastUpdate((OffsetDateTime) this.target, (AnalyticsProperty) obj);
            case 3:
                return UserPropertyAnalyticsInteractor.putExperimentVariations((AnalyticsProperty) this.target, (List) obj);
            case 4:
                return UserPropertyAnalyticsInteractor.putReminderCounts((LinkedHashMap) this.target, (AnalyticsProperty) obj);
            default:
                return UserPropertyAnalyticsInteractor.applyUserIdentity((User) this.target, (AnalyticsProperty) obj);
        }
    }
}
