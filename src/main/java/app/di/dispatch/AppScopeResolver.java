/*
 * Sends a Scope and ParametersHolder pair to one of thirty static functions on AppModulesKt, the
 * choice resting on a selector set once in the constructor. It has the same shape as the other
 * two-argument dispatcher over AppModulesKt but maps each selector to a different target, so
 * selector 0 here calls AppModulesKt.X rather than AppModulesKt.n. Each instance keeps only the
 * selector, so it always reaches the same function, and it returns that function's result as an
 * untyped Object.
 */
package app.di.dispatch;

import com.briralin.app.di.AppModulesKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2: the compiler checks nothing about argument or result types, and callers rely on
 * the casts inside invoke.
 */
public final class AppScopeResolver
implements Function2 {
    // Chooses which lambda body this instance runs.
    public final int selector;

    /**
     * The value is not range-checked; anything outside 0 to 28 still makes a usable instance and
     * simply reaches the fallback target.
     */
    public AppScopeResolver(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        // Casting ahead of the switch means a non-Scope first argument or a non-ParametersHolder
        // second argument fails with ClassCastException before any target runs, for every
        // selector.
        Scope scope = (Scope)object;
        ParametersHolder parametersHolder = (ParametersHolder)object2;
        // Cases return directly, so adding a case never changes the others; selector 16, for
        // instance, goes only to AppModulesKt.h0.
        switch (n) {
            case 0: {
                return AppModulesKt.X((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 1: {
                return AppModulesKt.l((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 2: {
                return AppModulesKt.w0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 3: {
                return AppModulesKt.m((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 4: {
                return AppModulesKt.y0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 5: {
                return AppModulesKt.g((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 6: {
                return AppModulesKt.m0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 7: {
                return AppModulesKt.r0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 8: {
                return AppModulesKt.z0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 9: {
                return AppModulesKt.N0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 10: {
                return AppModulesKt.v((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 11: {
                return AppModulesKt.T((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 12: {
                return AppModulesKt.j((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 13: {
                return AppModulesKt.f0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 14: {
                return AppModulesKt.G((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 15: {
                return AppModulesKt.K0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 16: {
                return AppModulesKt.h0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 17: {
                return AppModulesKt.b0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 18: {
                return AppModulesKt.d0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 19: {
                return AppModulesKt.M((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 20: {
                return AppModulesKt.o((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 21: {
                return AppModulesKt.F0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 22: {
                return AppModulesKt.M0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 23: {
                return AppModulesKt.z((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 24: {
                return AppModulesKt.D0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 25: {
                return AppModulesKt.A0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 26: {
                return AppModulesKt.r((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 27: {
                return AppModulesKt.P((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 28: {
                return AppModulesKt.E0((Scope)scope, (ParametersHolder)parametersHolder);
            }
        }
        // Fallback for every selector without a case, such as 29, 100 or -5; it receives the same
        // two cast arguments as the cases above.
        return AppModulesKt.q0((Scope)scope, (ParametersHolder)parametersHolder);
    }
}
