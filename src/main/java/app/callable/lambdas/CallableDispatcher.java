/*
 * Wraps a target object and an integer selector as a java.util.concurrent.Callable, so one class
 * can stand in for several different deferred calls. The constructor stores both values in final
 * fields, and call() switches on the selector. It then casts the target to the type that branch
 * needs and returns that call's result. Checked FirebaseInstallationsException or IOException
 * thrown by the selected call passes straight out of call().
 */
package app.callable.lambdas;

import androidx.work.impl.utils.IdGenerator;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import io.embrace.android.embracesdk.internal.anr.EmbraceAnrService;
import io.embrace.android.embracesdk.internal.crash.LastRunCrashVerifier;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable bound to a target object. The index chosen at construction selects
 * which call is made on the target.
 */
public final class CallableDispatcher implements Callable {
    public final Object target;
    public final int index;

    /**
     * Nothing is checked here: a target that does not match the selected branch fails only when
     * call() runs, with a ClassCastException.
     */
    public CallableDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        // Indexes 0 through 4 pick explicit branches; any other value, including a negative one,
        // falls through to the default branch.
        switch (index) {
            case 0: return LastRunCrashVerifier.a((LastRunCrashVerifier) target);
            case 1: return IdGenerator.b((IdGenerator) target);
            case 2: return FirebaseInstallations.a((FirebaseInstallations) target);
            // The namespace string is fixed in this branch, so every instance with index 3 fetches
            // the same entry.
            case 3: return ((RemoteConfigComponent) target).get("firebase");
            case 4: return ((ConfigStorageClient) target).read();
            default: return EmbraceAnrService.d((EmbraceAnrService) target);
        }
    }
}
