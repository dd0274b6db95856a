/*
 * Adapts a Runnable into a no-argument Kotlin function: invoke forwards the stored runnable to one
 * of two static helpers, chosen by the index fixed at construction.
 */
package androidx.room;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function0;

// Shared lambda class; index selects which body runs.
public final class c implements Function0 {
    public final int index;
    public final Runnable runnable;

    public c(Runnable runnable, int i) {
        this.index = i;
        this.runnable = runnable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RoomDatabase.d(this.runnable);
            // Every index other than 0, including negatives, takes this branch.
            default:
                return Balloon.Builder.a(this.runnable);
        }
    }
}
