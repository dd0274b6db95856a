/*
 * Forwards clicks to NotificationPermissionOnboardingFragment: with selector 0 the clicked View
 * goes to onAllowRemindersClick, and with any other selector it goes to onSkipClick. One class
 * therefore covers both click targets.
 */
package com.briralin.app.feature.gamification.onboarding;

import android.view.View;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int classId;
    public final NotificationPermissionOnboardingFragment fragment;

    public NotificationPermissionClickListener(NotificationPermissionOnboardingFragment notificationPermissionOnboardingFragment, int i) {
        this.classId = i;
        this.fragment = notificationPermissionOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.fragment.onAllowRemindersClick(view);
                return;
            default:
                this.fragment.onSkipClick(view);
                return;
        }
    }
}
