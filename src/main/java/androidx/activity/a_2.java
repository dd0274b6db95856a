/*
 * Runnable that, when run, passes its stored activity to one of two ComponentActivity static
 * methods chosen by a kind code.
 */
package androidx.activity;

public final class a_2 implements Runnable {
        public final ComponentActivity b;
        public final int a;

        public a_2(ComponentActivity componentActivity, int kind) {
                this.a = kind;
                this.b = componentActivity;
        }

        @Override
        public void run() {
                // Only kind 0 goes to k; any other value, negative included, reaches h.
                switch (a) {
                        case 0:
                                ComponentActivity.k(b);
                                break;
                        default:
                                ComponentActivity.h(b);
                }
        }
}
