/*
 * Delivers values to UnlockContentDialogFragment through one Kotlin Function1 class, with the
 * selector choosing both the static handler and the argument's type. It sends a String to
 * setUpDailyPassage for 0 and to showUnlockError for 2, a Boolean to onUnlockSucceeded for 1, and
 * UnlockContentDialogArguments to onArgumentsReceived otherwise.
 */
package com.briralin.app.feature.gamification.unlock;

import com.briralin.model.arguments.splash.UnlockContentDialogArguments;

import kotlin.jvm.functions.Function1;

public final class UnlockContentDialogCallback implements Function1 {
    public final int classId;
    public final UnlockContentDialogFragment fragment;

    public UnlockContentDialogCallback(UnlockContentDialogFragment unlockContentDialogFragment, int i) {
        this.classId = i;
        this.fragment = unlockContentDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 both take a String, so mixing them up still passes the cast and calls
        // the other handler without any error.
        switch (this.classId) {
            case 0:
                return UnlockContentDialogFragment.setUpDailyPassage(this.fragment, (String) obj);
            case 1:
                return UnlockContentDialogFragment.onUnlockSucceeded(this.fragment, (Boolean) obj);
            case 2:
                return UnlockContentDialogFragment.showUnlockError(this.fragment, (String) obj);
            default:
                return UnlockContentDialogFragment.onArgumentsReceived(this.fragment, (UnlockContentDialogArguments) obj);
        }
    }
}
