/*
 * Forwards a two-argument call, a Koin Scope plus a ParametersHolder, to one of thirty static
 * functions on AppModulesKt, picked by an int fixed at construction. A caller builds one instance
 * per selector value and passes it wherever a two-argument function is wanted, and every later
 * invoke on that instance reaches the same target. Nothing besides the selector is stored, so
 * repeated calls differ only by their arguments, and the result comes back as a plain Object that
 * the caller must cast.
 */
package app.di.dispatch;

import com.briralin.app.di.AppModulesKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Uses the raw Function2 type, so invoke takes and returns Object and no generic check happens
 * where the instance is called; a type mismatch shows up only as a ClassCastException inside
 * invoke.
 */
public final class AppDependencyResolver
implements Function2 {
    // Chooses which lambda body this instance runs.
    public final int selector;

    /**
     * Any int is accepted: 0 to 28 select a matching case, and every other value, negative or
     * above 28, ends at the fallback call after the switch.
     */
    public AppDependencyResolver(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the selector is, while a null argument passes the cast and
        // reaches the target as null.
        Scope scope = (Scope)object;
        ParametersHolder parametersHolder = (ParametersHolder)object2;
        // Every case returns at once and none falls through; for example selector 5 calls only
        // AppModulesKt.a0.
        switch (n) {
            case 0: {
                return AppModulesKt.n((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 1: {
                return AppModulesKt.j0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 2: {
                return AppModulesKt.O0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 3: {
                return AppModulesKt.J0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 4: {
                return AppModulesKt.f((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 5: {
                return AppModulesKt.a0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 6: {
                return AppModulesKt.J((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 7: {
                return AppModulesKt.e0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 8: {
                return AppModulesKt.n0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 9: {
                return AppModulesKt.S((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 10: {
                return AppModulesKt.I0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 11: {
                return AppModulesKt.x((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 12: {
                return AppModulesKt.Q((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 13: {
                return AppModulesKt.p0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 14: {
                return AppModulesKt.h((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 15: {
                return AppModulesKt.D((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 16: {
                return AppModulesKt.R((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 17: {
                return AppModulesKt.i((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 18: {
                return AppModulesKt.u0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 19: {
                return AppModulesKt.E((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 20: {
                return AppModulesKt.C0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 21: {
                return AppModulesKt.t((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 22: {
                return AppModulesKt.e((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 23: {
                return AppModulesKt.b((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 24: {
                return AppModulesKt.W((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 25: {
                return AppModulesKt.t0((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 26: {
                return AppModulesKt.s((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 27: {
                return AppModulesKt.d((Scope)scope, (ParametersHolder)parametersHolder);
            }
            case 28: {
                return AppModulesKt.V((Scope)scope, (ParametersHolder)parametersHolder);
            }
        }
        // Reached only when no case matched, so selector 29 and selector -1 both call
        // AppModulesKt.B here.
        return AppModulesKt.B((Scope)scope, (ParametersHolder)parametersHolder);
    }
}
