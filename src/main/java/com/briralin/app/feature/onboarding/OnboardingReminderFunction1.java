/*
 * Function1 over a Fragment reference that serves two onboarding fragments. Cases 0 and 1 treat it
 * as an OnboardingReminderFragment with a Reminder or String argument, and other values treat it
 * as an OnboardingWidgetFragment, handing a Function0 to handleWidgetCallback.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingReminderFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    /**
     * Declared as Fragment so both fragment types fit. A mismatched caseId causes
     * ClassCastException.
     */
    public final androidx.fragment.app.Fragment fragment;

    public OnboardingReminderFunction1(androidx.fragment.app.Fragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return OnboardingReminderFragment.onViewCreated$lambda$5((OnboardingReminderFragment) this.fragment, (com.briralin.model.reminder.Reminder) obj);
            case 1:
                return OnboardingReminderFragment.onViewCreated$lambda$6((OnboardingReminderFragment) this.fragment, (String) obj);
            default:
                return OnboardingWidgetFragment.handleWidgetCallback((OnboardingWidgetFragment) this.fragment, (kotlin.jvm.functions.Function0) obj);
        }
    }
}
