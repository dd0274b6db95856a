/*
 * Packages one of two navigation calls on NotificationPermissionOnboardingFragment as a
 * no-argument Kotlin Function0. Selector 0 runs navigateToTreeWelcome, any other value runs
 * navigateToRationaleSheet, and both return Unit.INSTANCE. An instance has the Function0 type that
 * NotificationPermissionCallback's second branch passes to logAndInvokeNavigation.
 */
package com.briralin.app.feature.gamification.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionSupplier implements Function0 {
    public final int classId;
    public final NotificationPermissionOnboardingFragment fragment;

    public NotificationPermissionSupplier(NotificationPermissionOnboardingFragment notificationPermissionOnboardingFragment, int i) {
        this.classId = i;
        this.fragment = notificationPermissionOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.fragment.navigateToTreeWelcome();
                return Unit.INSTANCE;
            default:
                this.fragment.navigateToRationaleSheet();
                return Unit.INSTANCE;
        }
    }
}
