/*
 * Maps one input to a derived value, with the mapping fixed at construction by kind. Kinds 0 to 7
 * turn a String name into an OpenTelemetry AttributeKey of a matching value type, and kind 8
 * returns an AnnotatedMethod's full name. Kinds 9 and above pass a DynamicScheme to one of the
 * MaterialDynamicColors static methods. The instance holds no state besides kind, so one object
 * per kind can be reused across calls.
 */
package app.color.mapping;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import io.opentelemetry.api.common.AttributeKey;

import java.util.function.Function;

public final class KeyOrSchemeMapper implements Function {
    /**
     * Selects the branch in apply; it is final, so an instance's mapping never changes after
     * construction.
     */
    public final int kind;

    public KeyOrSchemeMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each branch casts obj to the type its target expects, so an input of any other type
        // throws ClassCastException instead of returning null.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 7 cover scalar and array keys for boolean, long, double and String.
                // For example, kind 3 turns "tags" into a String-array key named tags.
                return AttributeKey.booleanKey((String) obj);
            case 1:
                return AttributeKey.booleanArrayKey((String) obj);
            case 2:
                return AttributeKey.longArrayKey((String) obj);
            case 3:
                return AttributeKey.stringArrayKey((String) obj);
            case 4:
                return AttributeKey.doubleKey((String) obj);
            case 5:
                return AttributeKey.doubleArrayKey((String) obj);
            case 6:
                return AttributeKey.longKey((String) obj);
            case 7:
                return AttributeKey.stringKey((String) obj);
            case 8:
                // Kind 8 is the only branch whose input is neither a String nor a DynamicScheme.
                return ((AnnotatedMethod) obj).getFullName();
            case 9:
                return MaterialDynamicColors.n1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.N((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.n((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.s((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.e((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.G((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.b0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.e0((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.i((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.E0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.e2((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.C0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.a2((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.p((DynamicScheme) obj);
            // Any kind outside 0 to 28, such as 29 or a negative number, ends here, and its input
            // is still treated as a DynamicScheme.
            default:
                return MaterialDynamicColors.t1((DynamicScheme) obj);
        }
    }
}
