/*
 * Holds an experiment's title and variation string, plus companion default constants per value
 * type.
 */
package com.briralin.model.experiment

data class Experiment(
    val title: String,
    val variation: String
) {
    companion object {
        const val DEFAULT_STRING = "control"
        const val DEFAULT_BOOLEAN = false
        const val DEFAULT_LONG = -1L
        const val DEFAULT_DOUBLE = -1.0
    }
}
