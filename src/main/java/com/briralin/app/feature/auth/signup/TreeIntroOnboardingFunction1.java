/*
 * A one-argument callback for TreeIntroOnboardingFragment that casts its argument by id and
 * forwards it, with the stored fragment, to the arguments handler or the navigation handler,
 * returning that handler's result.
 */
package com.briralin.app.feature.auth.signup;

import com.briralin.model.arguments.splash.TreeIntroOnboardingArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TreeIntroOnboardingFunction1 implements Function1 {
    public final int id;
    public final TreeIntroOnboardingFragment fragment;

    public TreeIntroOnboardingFunction1(TreeIntroOnboardingFragment treeIntroOnboardingFragment, int i) {
        this.id = i;
        this.fragment = treeIntroOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 needs TreeIntroOnboardingArguments; any other id needs a Function0, which is passed
        // on here without being invoked.
        switch (this.id) {
            case 0:
                return TreeIntroOnboardingFragment.onArgumentsReceived(this.fragment, (TreeIntroOnboardingArguments) obj);
            default:
                return TreeIntroOnboardingFragment.onNavigationRequested(this.fragment, (Function0) obj);
        }
    }
}
