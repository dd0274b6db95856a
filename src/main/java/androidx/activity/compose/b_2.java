/*
 * Routes an activity result to one of eight targets, chosen by an integer fixed at construction,
 * so one callback class can serve several result launchers. The constructor stores the receiver
 * and the selector. onActivityResult then casts the receiver and the delivered result to the types
 * the selected target expects, and passes both on.
 */
package androidx.activity.compose;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import com.briralin.app.feature.auth.AuthFragment;
import com.briralin.app.feature.auth.AuthenticationCodeFragment;
import com.briralin.app.feature.fellowship.fragment.AddPhoneAuthenticationCodeFragment;
import com.briralin.app.feature.fellowship.fragment.ContactSyncFragment;
import com.briralin.app.feature.gamification.onboarding.NotificationPermissionOnboardingFragment;
import com.briralin.app.feature.profile.edit.EditProfileFragment;
import com.briralin.app.feature.profile.settings.SettingsFragment;

public final class b_2 implements ActivityResultCallback {
    /**
     * Selector: 0 through 6 each pick one target, and any other value, negative ones included,
     * falls through to the settings handler.
     */
    public final int a;
    /**
     * Receiver for the selected target; its runtime type must match that case or the cast throws
     * ClassCastException.
     */
    public final Object b;

    /**
     * Arguments come in the order receiver, selector, so new b_2(fragment, 4) sends a Boolean
     * permission result to the contact sync handler.
     */
    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    // Forwards the result to the callback selected by the id given at construction
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.a) {
            case 0:
                ActivityResultRegistryKt.a((State) this.b, obj);
                return;
            case 1:
                AuthFragment.onGoogleResult((AuthFragment) this.b, (ActivityResult) obj);
                return;
            case 2:
                AuthenticationCodeFragment.onSmsResultReceived((AuthenticationCodeFragment) this.b, (ActivityResult) obj);
                return;
            case 3:
                AddPhoneAuthenticationCodeFragment.onSmsResultReceived((AddPhoneAuthenticationCodeFragment) this.b, (ActivityResult) obj);
                return;
            case 4:
                ContactSyncFragment.onPermissionResult((ContactSyncFragment) this.b, (Boolean) obj);
                return;
            case 5:
                NotificationPermissionOnboardingFragment.onPermissionResult((NotificationPermissionOnboardingFragment) this.b, (Boolean) obj);
                return;
            case 6:
                EditProfileFragment.onMediaPicked((EditProfileFragment) this.b, (Uri) obj);
                return;
            default:
                SettingsFragment.onLanguageSettingsResult((SettingsFragment) this.b, (ActivityResult) obj);
                return;
        }
    }
}
