/*
 * Kotlin Function0 that produces a value for an activity by calling one of five ComponentActivity
 * static methods picked by a kind code; the result comes back as a plain Object, so callers must
 * cast it to whatever that branch yields.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
        public final ComponentActivity b;
        public final int a;

        public d_2(ComponentActivity componentActivity, int kind) {
                this.a = kind;
                this.b = componentActivity;
        }

        @Override
        public Object invoke() {
                Object result;
                // Kinds 0 to 3 each map to one method; kind 4 and any value outside 0..3, negative
                // included, use c.
                switch (a) {
                        case 0:
                                result = ComponentActivity.l(b);
                                break;
                        case 1:
                                result = ComponentActivity.g(b);
                                break;
                        case 2:
                                result = ComponentActivity.i(b);
                                break;
                        case 3:
                                result = ComponentActivity.d(b);
                                break;
                        default:
                                result = ComponentActivity.c(b);
                }
                return result;
        }
}
