/*
 * Builds the configuration lambdas handed to the Insetter library's DSL blocks. Two booleans
 * captured at construction are passed, in the same order, to one of five helpers chosen by kind.
 * The DSL receiver arrives as the invoke argument.
 */
package com.briralin.core_ui.common_ui.extensions;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.jvm.functions.Function1;

/** Function1 that configures an Insetter DSL block with the captured flags, selected by {@code kind}. */
public final class InsetterFunction1Adapter implements Function1 {
    /**
     * Kinds 0 to 2 expect an InsetterApplyTypeDsl receiver, while 3 and any other value expect an
     * InsetterDsl. For example, kind 7 takes the default branch and casts to InsetterDsl.
     */
    public final int kind;
    public final boolean enabledFlag;
    public final boolean consume;

    public InsetterFunction1Adapter(boolean enabledFlag, boolean consume, int kind) {
        this.kind = kind;
        this.enabledFlag = enabledFlag;
        this.consume = consume;
    }

    @Override
    public Object invoke(Object indy) {
        switch (this.kind) {
            case 0: {
                // Each branch copies consume into a local under a different name, but the value
                // passed second is always this.consume, and enabledFlag is always passed first.
                boolean zEnableBottomInsetHandling = this.consume;
                InsetterApplyTypeDsl dslType = (InsetterApplyTypeDsl) indy;
                return ViewExtensionFunctionsKt.applyPaddingInsetsToType(enabledFlag, zEnableBottomInsetHandling, dslType);
            }
            case 1: {
                boolean zEnableTopInsetHandling = this.consume;
                InsetterApplyTypeDsl dslType = (InsetterApplyTypeDsl) indy;
                return ViewExtensionFunctionsKt.applyMarginsToType(enabledFlag, zEnableTopInsetHandling, dslType);
            }
            case 2: {
                boolean zEnableNavBarInsetHandling = this.consume;
                InsetterApplyTypeDsl dslType = (InsetterApplyTypeDsl) indy;
                return ViewExtensionFunctionsKt.applyPaddingToType(enabledFlag, zEnableNavBarInsetHandling, dslType);
            }
            case 3: {
                boolean zEnableBottomInsetHandling = this.consume;
                InsetterDsl dslType = (InsetterDsl) indy;
                return ViewExtensionFunctionsKt.applyMarginInsetsBlock(enabledFlag, zEnableBottomInsetHandling, dslType);
            }
            default: {
                boolean zEnableTopInsetHandling = this.consume;
                InsetterDsl dslType = (InsetterDsl) indy;
                return ViewExtensionFunctionsKt.applyNavAndStatusBarBlock(enabledFlag, zEnableTopInsetHandling, dslType);
            }
        }
    }
}
