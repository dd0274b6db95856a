/*
 * Single-argument function that turns a session or property object into an analytics call,
 * carrying one or two strings captured at construction. invoke switches on type: codes 0 to 7
 * build bible hub comment and reply events, 8 builds a feed screen view event, and 9 writes
 * persona types into a property. Any other code builds the listen explore end event. The argument
 * is cast to whichever session or property type the chosen case needs.
 */
package com.briralin.core.analytics.interactor;

import com.briralin.core.analytics.AnalyticsProperty;

import kotlin.jvm.functions.Function1;

public final class AnalyticsSessionFunction implements Function1 {

    // Selects which analytics call invoke makes.
    public final int type;

    public final String text;

    // A second string, or the listen interactor for the default case.
    public final Object target;

    /**
     * Fixes type at 10, which matches no listed case, so invoke always takes the default branch
     * with this interactor as target.
     */
    public AnalyticsSessionFunction(ListenAnalyticsInteractor listenAnalyticsInteractor, String str) {
        this.type = 10;
        this.target = listenAnalyticsInteractor;
        this.text = str;
    }

    /**
     * For codes 0 to 9 the second string becomes target. The default branch casts target to
     * ListenAnalyticsInteractor, so this constructor needs a code in that range.
     */
    public AnalyticsSessionFunction(String str, String str2, int i) {
        this.type = i;
        this.text = str;
        this.target = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BibleHubAnalyticsInteractor.createCommentDeletedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 1:
                return BibleHubAnalyticsInteractor.createReplyDeletedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 2:
                return BibleHubAnalyticsInteractor.createReplyReportedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 3:
                return BibleHubAnalyticsInteractor.createReplyUnlikedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 4:
                return BibleHubAnalyticsInteractor.createCommentUnlikedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 5:
                return BibleHubAnalyticsInteractor.createReplyLikedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 6:
                return BibleHubAnalyticsInteractor.createCommentReportedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 7:
                return BibleHubAnalyticsInteractor.createCommentLikedEvent(this.text, (String) this.target, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            case 8:
                return FeedAnalyticsInteractor.createScreenViewEvent(this.text, (String) this.target, (FeedAnalyticsInteractor.FeedSession) obj);
            case 9:
                return UserPropertyAnalyticsInteractor.putPersonaTypes(this.text, (String) this.target, (AnalyticsProperty) obj);
            default:
                // Here the interactor is passed first and text second, whereas the other cases
                // pass text first and the second string next.
                return ListenAnalyticsInteractor.createExploreEndEvent((ListenAnalyticsInteractor) this.target, this.text, (ListenAnalyticsInteractor.ListenSession) obj);
        }
    }
}
