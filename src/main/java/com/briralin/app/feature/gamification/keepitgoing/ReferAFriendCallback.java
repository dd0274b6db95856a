/*
 * Routes values observed for ReferAFriendFragment to one of two static handlers: selector 0
 * expects a ReferralEvent, and any other selector expects a Boolean. Neither handler's outcome is
 * used, so each call returns Unit.INSTANCE to satisfy Function1.
 */
package com.briralin.app.feature.gamification.keepitgoing;

import com.briralin.app.data.model.ReferralEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReferAFriendCallback implements Function1 {
    public final int classId;
    public final ReferAFriendFragment fragment;

    public ReferAFriendCallback(ReferAFriendFragment referAFriendFragment, int i) {
        this.classId = i;
        this.fragment = referAFriendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ReferAFriendFragment.onReferralEvent(this.fragment, (ReferralEvent) obj);
                return Unit.INSTANCE;
            default:
                ReferAFriendFragment.onErrorChanged(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
