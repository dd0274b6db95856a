/*
 * Lifecycle observer that holds an activity and its back-press dispatcher so each lifecycle event
 * can be forwarded, together with both, to a static ComponentActivity handler.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class c implements LifecycleEventObserver {
        public final ComponentActivity b;
        public final OnBackPressedDispatcher a;

        public c(ComponentActivity componentActivity, OnBackPressedDispatcher onBackPressedDispatcher) {
                this.a = onBackPressedDispatcher;
                this.b = componentActivity;
        }

        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                // Passes the dispatcher first, then the activity, then the event's owner and type.
                ComponentActivity.f(a, b, lifecycleOwner, event);
        }
}
