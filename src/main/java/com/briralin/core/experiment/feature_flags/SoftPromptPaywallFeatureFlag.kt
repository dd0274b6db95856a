/*
 * Places the user in the soft-prompt-paywall experiment by comparing the provider's variation name
 * for KEY against three fixed strings. Each check reads the name again.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.util.provider.RuntimeBehaviourProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object SoftPromptPaywallFeatureFlag : KoinComponent {
    const val KEY = "soft-prompt-paywall"

    private const val CONTROL = "control"
    private const val VARIATION_A = "variation-a"
    private const val VARIATION_B = "variation-b"

    private val runtimeBehaviourProvider: RuntimeBehaviourProvider
        get() = get()

    val variationName: String?
        get() = runtimeBehaviourProvider.getVariationName(KEY)

    /**
     * A null or unrecognised name makes all three checks false.
     */
    fun isControl(): Boolean = variationName == CONTROL

    fun isVariationA(): Boolean = variationName == VARIATION_A

    fun isVariationB(): Boolean = variationName == VARIATION_B
}
