/*
 * Function0 that returns the result of one of three static methods applied to a stored owner, with
 * the kind code deciding both the method and the type the owner is cast to.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class j implements Function0 {
        public final Object b;
        public final int a;

        public j(Object owner, int kind) {
                this.a = kind;
                this.b = owner;
        }

        @Override
        public Object invoke() {
                Object result;
                // Kinds 0 and 1 expect a ComponentDialog; any other value casts the owner to
                // OnBackPressedDispatcher.
                switch (a) {
                        case 0:
                                result = ComponentDialog.a((ComponentDialog)b);
                                break;
                        case 1:
                                result = ComponentDialog.c((ComponentDialog)b);
                                break;
                        default:
                                result = OnBackPressedDispatcher.a((OnBackPressedDispatcher)b);
                }
                return result;
        }
}
