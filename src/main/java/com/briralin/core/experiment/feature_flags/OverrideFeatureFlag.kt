/*
 * Pairs a FeatureFlag with a forced on or off value.
 */
package com.briralin.core.experiment.feature_flags

import com.briralin.model.experiment.FeatureFlag

data class OverrideFeatureFlag(
    val flag: FeatureFlag,
    val isEnabled: Boolean,
)
