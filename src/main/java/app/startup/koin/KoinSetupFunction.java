/*
 * A one-argument Kotlin function that captures a Context. Kind 0 passes the Context with a
 * KoinApplication to KoinInitializer.configureKoin. Any other kind passes it with a Module to
 * KoinExtKt.c. Either way, the call's result is returned.
 */
package app.startup.koin;

import android.content.Context;

import com.briralin.app.startup.KoinInitializer;

import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class KoinSetupFunction implements Function1 {
    public final int kind;
    public final Context context;

    public KoinSetupFunction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object configureKoin;
        switch (this.kind) {
            case 0:
                configureKoin = KoinInitializer.configureKoin(this.context, (KoinApplication) obj);
                break;
            default:
                // Reached for every kind except 0, so the input must be a Module here or the cast
                // throws.
                configureKoin = KoinExtKt.c(this.context, (Module) obj);
                break;
        }
        return configureKoin;
    }
}
