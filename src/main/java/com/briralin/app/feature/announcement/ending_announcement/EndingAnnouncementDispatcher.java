/*
 * Turns three static handlers of ChristmasEndingAnnouncementFragment into one Function1 type. The
 * fragment and a selector are fixed at construction, and invoke casts its argument and returns the
 * chosen handler's result.
 */
package com.briralin.app.feature.announcement.ending_announcement;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EndingAnnouncementDispatcher implements Function1 {
    public final int classId;
    public final ChristmasEndingAnnouncementFragment fragment;

    public EndingAnnouncementDispatcher(ChristmasEndingAnnouncementFragment christmasEndingAnnouncementFragment, int i) {
        this.classId = i;
        this.fragment = christmasEndingAnnouncementFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 expects a Boolean, while 1 and any other value expect a View. Passing the
        // other type throws ClassCastException before the handler runs.
        switch (this.classId) {
            case 0:
                return ChristmasEndingAnnouncementFragment.handleSubscribedResult(this.fragment, (Boolean) obj);
            case 1:
                return ChristmasEndingAnnouncementFragment.handleBackClick(this.fragment, (View) obj);
            default:
                return ChristmasEndingAnnouncementFragment.handleCtaClick(this.fragment, (View) obj);
        }
    }
}
