/*
 * Requires only a string key, which FeatureFlag supplies per constant.
 */
package com.briralin.model.experiment

interface Flag {
    val key: String
}
