/*
 * Lifecycle observer holding an activity and a kind code; on each lifecycle event it hands the
 * activity, the event source and the event to one of two ComponentActivity static handlers.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class e implements LifecycleEventObserver {
        public final ComponentActivity b;
        public final int a;

        public e(ComponentActivity componentActivity, int kind) {
                this.a = kind;
                this.b = componentActivity;
        }

        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                // Kind 0 calls a; every other value calls j.
                switch (a) {
                        case 0:
                                ComponentActivity.a(b, lifecycleOwner, event);
                                break;
                        default:
                                ComponentActivity.j(b, lifecycleOwner, event);
                }
        }
}
