/*
 * Function that pairs one captured string with the object passed to invoke and hands both to a
 * static analytics helper picked by type, returning whatever that helper returns. Codes 0 to 4
 * cast the argument to a bible hub session and 5 to 8 cast it to a feed session. Code 9 and every
 * other code cast it to an AnalyticsProperty.
 */
package com.briralin.core.analytics.interactor;

import com.briralin.core.analytics.AnalyticsProperty;

import kotlin.jvm.functions.Function1;

public final class StringSessionFunction implements Function1 {

    // Selects which analytics call invoke makes.
    public final int type;

    /**
     * Always the first argument of the chosen helper; being final, it gives the same text on every
     * call of one instance.
     */
    public final String text;

    public StringSessionFunction(String str, int i) {
        this.type = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BibleHubAnalyticsInteractor.createScreenViewEvent(this.text, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 1:
                return BibleHubAnalyticsInteractor.createAnnotationReportedEvent(this.text, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 2:
                return BibleHubAnalyticsInteractor.createAnnotationUnlikedEvent(this.text, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 3:
                return BibleHubAnalyticsInteractor.createAnnotationLikedEvent(this.text, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 4:
                return BibleHubAnalyticsInteractor.createAnnotationDeletedEvent(this.text, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 5:
                return FeedAnalyticsInteractor.createAnnotationUnlikedEvent(this.text, (FeedAnalyticsInteractor.FeedSession) obj);
            case 6:
                return FeedAnalyticsInteractor.createAnnotationReportedEvent(this.text, (FeedAnalyticsInteractor.FeedSession) obj);
            case 7:
                return FeedAnalyticsInteractor.createAnnotationDeletedEvent(this.text, (FeedAnalyticsInteractor.FeedSession) obj);
            case 8:
                return FeedAnalyticsInteractor.createAnnotationLikedEvent(this.text, (FeedAnalyticsInteractor.FeedSession) obj);
            case 9:
                // Code 9, and any code reaching the default, writes into a property object instead
                // of building a session event. For these codes the argument must be an
                // AnalyticsProperty, or the cast throws.
                return UserPropertyAnalyticsInteractor.putRegisterStoreLocation(this.text, (AnalyticsProperty) obj);
            default:
                return UserPropertyAnalyticsInteractor.putVoiceSelection(this.text, (AnalyticsProperty) obj);
        }
    }
}
