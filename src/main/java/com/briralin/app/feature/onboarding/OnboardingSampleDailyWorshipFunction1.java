/*
 * Function1 that connects ten single-value callbacks to static
 * OnboardingSampleDailyWorshipFragment methods, passing the stored fragment first. Most take a
 * String, while cases 5, 7 and 8 unbox the argument to a primitive boolean or int before the call.
 */
package com.briralin.app.feature.onboarding;

public final class OnboardingSampleDailyWorshipFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final OnboardingSampleDailyWorshipFragment fragment;

    public OnboardingSampleDailyWorshipFunction1(OnboardingSampleDailyWorshipFragment onboardingSampleDailyWorshipFragment, int i) {
        this.caseId = i;
        this.fragment = onboardingSampleDailyWorshipFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 4 and 6 take a String, as does every unlisted value, which reaches
        // onPassageReadingRequested$lambda$5. For example, caseId 9 and 12 both land there.
        switch (this.caseId) {
            case 0:
                return OnboardingSampleDailyWorshipFragment.onDevotionalReadingRequested$lambda$7(this.fragment, (String) obj);
            case 1:
                return OnboardingSampleDailyWorshipFragment.onPassageListeningRequested$lambda$6(this.fragment, (String) obj);
            case 2:
                return OnboardingSampleDailyWorshipFragment.onDevotionalListeningRequested$lambda$8(this.fragment, (String) obj);
            case 3:
                return OnboardingSampleDailyWorshipFragment.setActiveHabitId2$lambda$12$default(this.fragment, (String) obj);
            case 4:
                return OnboardingSampleDailyWorshipFragment.setPendingNextHabitId2$lambda$19(this.fragment, (String) obj);
            case 5:
                // booleanValue() requires a non-null Boolean, so a null argument throws
                // NullPointerException here rather than inside the fragment.
                return OnboardingSampleDailyWorshipFragment.setPendingNextHabitShouldAutoListen2$lambda$21(this.fragment, ((Boolean) obj).booleanValue());
            case 6:
                return OnboardingSampleDailyWorshipFragment.onAutoListenHabit$lambda$4(this.fragment, (String) obj);
            case 7:
                // Unboxing to int means a null Integer throws NullPointerException and a
                // non-Integer throws ClassCastException before the setter runs. The same holds for
                // case 8.
                return OnboardingSampleDailyWorshipFragment.setSavedScrollPosition$lambda$24(this.fragment, ((Integer) obj).intValue());
            case 8:
                return OnboardingSampleDailyWorshipFragment.setSavedRecyclerViewHeight$lambda$26(this.fragment, ((Integer) obj).intValue());
            default:
                return OnboardingSampleDailyWorshipFragment.onPassageReadingRequested$lambda$5(this.fragment, (String) obj);
        }
    }
}
