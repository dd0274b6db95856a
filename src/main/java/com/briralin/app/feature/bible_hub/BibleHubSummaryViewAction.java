/*
 * Lets one BibleHubSummaryFragment stand in for six different Kotlin one-argument handlers. The id
 * fixed at construction decides which static handler every invoke call forwards to. That handler
 * receives the fragment plus the argument, and its return value is passed back unchanged. The
 * argument is cast to Context or View depending on the handler, so a wrong argument type throws
 * ClassCastException only when the function is called.
 */
package com.briralin.app.feature.bible_hub;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BibleHubSummaryViewAction implements Function1 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubSummaryFragment fragment;

    public BibleHubSummaryViewAction(BibleHubSummaryFragment bibleHubSummaryFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and the default cast the argument to Context, while 1 through 4 cast it to View.
        // Any id outside 0–4, such as 5 or -1, runs noteAddedShareHandler$lambda$10.
        switch (this.actionId) {
            case 0:
                return BibleHubSummaryFragment.highlightAddedShareHandler$lambda$11(this.fragment, (Context) obj);
            case 1:
                return BibleHubSummaryFragment.mediaClickHandler$lambda$5(this.fragment, (View) obj);
            case 2:
                return BibleHubSummaryFragment.createPrivateAnnotationClickHandler$lambda$7(this.fragment, (View) obj);
            case 3:
                return BibleHubSummaryFragment.saveClickHandler$lambda$3(this.fragment, (View) obj);
            case 4:
                return BibleHubSummaryFragment.shareClickHandler$lambda$13(this.fragment, (View) obj);
            default:
                return BibleHubSummaryFragment.noteAddedShareHandler$lambda$10(this.fragment, (Context) obj);
        }
    }
}
