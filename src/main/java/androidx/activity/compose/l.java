/*
 * Adapts a stored Function0 and an int into a callback that takes a Composer and an Integer,
 * choosing among four functions by a selector fixed at construction. Each call forwards the
 * action, the stored int, the composer and the unboxed second argument.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;

import com.briralin.app.feature.announcement.starting_announcement.ChristmasStartingAnnouncementContentKt;
import com.briralin.app.feature.evangelism_center.EvangelismContentModuleKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l implements Function2 {
    public final int a;
    public final Function0 b;
    public final int c;

    /**
     * The selector is the second parameter and the stored int the first: new l(7, 2, f) runs case
     * 2 with 7 as its int.
     */
    public l(int i, int i2, Function0 function0) {
        this.a = i2;
        this.b = function0;
        this.c = i;
    }

    // Recomposes the composable selected by the id given at construction
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.a;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, since a null would throw
        // NullPointerException on unboxing.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ReportDrawnKt.f(this.b, this.c, composer, intValue);
            case 1:
                return ReportDrawnKt.a(this.b, this.c, composer, intValue);
            case 2:
                return ChristmasStartingAnnouncementContentKt.recomposeAnnouncementWithAction(this.b, this.c, composer, intValue);
            default:
                return EvangelismContentModuleKt.recomposeModuleWithAction(this.b, this.c, composer, intValue);
        }
    }
}
