/*
 * Function that builds a bible hub reply-posted event for type 0, or a comment-posted event for
 * any other type. It passes the three captured strings, the captured count and the session given
 * to invoke.
 */
package com.briralin.core.analytics.interactor;

import kotlin.jvm.functions.Function1;

public final class BibleHubSessionFunction implements Function1 {

    // Selects which analytics call invoke makes.
    public final int type;

    public final String first;

    public final String second;

    public final String third;

    public final int count;

    /**
     * The count comes before the type code in the parameter list, so new
     * BibleHubSessionFunction(a, b, c, 3, 0) stores count 3 and type 0.
     */
    public BibleHubSessionFunction(String str, String str2, String str3, int i, int i2) {
        this.type = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return BibleHubAnalyticsInteractor.createReplyPostedEvent(this.first, this.second, this.third, this.count, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
            default:
                return BibleHubAnalyticsInteractor.createCommentPostedEvent(this.first, this.second, this.third, this.count, (BibleHubAnalyticsInteractor.BibleHubSession) obj);
        }
    }
}
