/*
 * Captures a Context and a selector so that a no-argument Function0 can later obtain a value from
 * one of six static methods, each given the same Context. invoke returns whatever that method
 * returns.
 */
package app.stores;

import android.content.Context;

import com.briralin.app.feature.prayers.player.PrayerMediaController;
import com.briralin.app.feature.profile.settings.jetpack_compose.JetpackComposeContentKt;

import io.customer.messaginginapp.store.InAppPreferenceStoreImpl;
import io.customer.sdk.data.store.GlobalPreferenceStoreImpl;

import kotlin.jvm.functions.Function0;

public final class PreferenceStoreSupplier implements Function0 {
    public final Context context;
    public final int selector;

    public PreferenceStoreSupplier(Context context2, int i) {
        this.selector = i;
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        // Cases 1 to 3 all go to PrayerMediaController with the same Context and differ only in
        // which static method runs. Any value outside 0 to 4 ends in the in-app preference store
        // call.
        switch (this.selector) {
            case 0:
                return GlobalPreferenceStoreImpl.a(this.context);
            case 1:
                return PrayerMediaController.a(this.context);
            case 2:
                return PrayerMediaController.c(this.context);
            case 3:
                return PrayerMediaController.b(this.context);
            case 4:
                return JetpackComposeContentKt.d(this.context);
            default:
                return InAppPreferenceStoreImpl.a(this.context);
        }
    }
}
