/*
 * Forwards one argument to one of thirty static functions in UseCaseModulesKt or AppModulesKt,
 * picked by a selector fixed at construction. Most branches take a Koin Module, but selectors 17
 * to 21 take a BeanDefinition, so each instance must be given an argument of its own branch's
 * type. The selector is the only state, and the result returns as Object.
 */
package app.koin.dispatch;

import com.briralin.app.di.AppModulesKt;
import com.briralin.domain.di.UseCaseModulesKt;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;

/**
 * Raw Function1, so the only type check on the argument is the cast in the branch that runs.
 */
public final class UseCaseModuleInitializer
implements Function1 {
    // Chooses which lambda body this instance runs.
    public final int selector;

    /**
     * Not range-checked; 28 is handled by fall-through and values outside 0 to 28 go to the
     * default branch.
     */
    public UseCaseModuleInitializer(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = selector;
        switch (n) {
            // Listed first but used only when no case label matches, so selector 29 or -3 calls
            // AppModulesKt.A with a Module argument.
            default: {
                return AppModulesKt.A((org.koin.core.module.Module)object);
            }
            // Selectors 0 to 16 all call UseCaseModulesKt with a Module, each a different
            // function, such as 4 reaching UseCaseModulesKt.o.
            case 0: {
                return UseCaseModulesKt.m((org.koin.core.module.Module)object);
            }
            case 1: {
                return UseCaseModulesKt.y((org.koin.core.module.Module)object);
            }
            case 2: {
                return UseCaseModulesKt.a((org.koin.core.module.Module)object);
            }
            case 3: {
                return UseCaseModulesKt.b((org.koin.core.module.Module)object);
            }
            case 4: {
                return UseCaseModulesKt.o((org.koin.core.module.Module)object);
            }
            case 5: {
                return UseCaseModulesKt.z((org.koin.core.module.Module)object);
            }
            case 6: {
                return UseCaseModulesKt.g((org.koin.core.module.Module)object);
            }
            case 7: {
                return UseCaseModulesKt.t((org.koin.core.module.Module)object);
            }
            case 8: {
                return UseCaseModulesKt.v((org.koin.core.module.Module)object);
            }
            case 9: {
                return UseCaseModulesKt.r((org.koin.core.module.Module)object);
            }
            case 10: {
                return UseCaseModulesKt.d((org.koin.core.module.Module)object);
            }
            case 11: {
                return UseCaseModulesKt.u((org.koin.core.module.Module)object);
            }
            case 12: {
                return UseCaseModulesKt.k((org.koin.core.module.Module)object);
            }
            case 13: {
                return UseCaseModulesKt.p((org.koin.core.module.Module)object);
            }
            case 14: {
                return UseCaseModulesKt.w((org.koin.core.module.Module)object);
            }
            case 15: {
                return UseCaseModulesKt.j((org.koin.core.module.Module)object);
            }
            case 16: {
                return UseCaseModulesKt.f((org.koin.core.module.Module)object);
            }
            // Passing a Module to any of selectors 17 to 21 throws ClassCastException, since these
            // cast to BeanDefinition.
            case 17: {
                return AppModulesKt.s0((BeanDefinition)object);
            }
            case 18: {
                return AppModulesKt.L0((BeanDefinition)object);
            }
            case 19: {
                return AppModulesKt.y((BeanDefinition)object);
            }
            case 20: {
                return AppModulesKt.c((BeanDefinition)object);
            }
            case 21: {
                return AppModulesKt.u((BeanDefinition)object);
            }
            case 22: {
                return AppModulesKt.k0((org.koin.core.module.Module)object);
            }
            case 23: {
                return AppModulesKt.G0((org.koin.core.module.Module)object);
            }
            case 24: {
                return AppModulesKt.Y((org.koin.core.module.Module)object);
            }
            case 25: {
                return AppModulesKt.p((org.koin.core.module.Module)object);
            }
            case 26: {
                return AppModulesKt.F((org.koin.core.module.Module)object);
            }
            case 27: {
                return AppModulesKt.K((org.koin.core.module.Module)object);
            }
            // Empty label with no return: selector 28 leaves the switch and runs the call after
            // it; removing the label would send 28 to the default branch instead.
            case 28: 
        }
        return AppModulesKt.l0((org.koin.core.module.Module)object);
    }
}
