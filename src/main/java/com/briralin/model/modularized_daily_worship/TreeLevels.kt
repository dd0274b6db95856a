/*
 * Groups ten TreeAnimations values, one for the completed tree and nine numbered levels, into one
 * immutable value.
 */
package com.briralin.model.modularized_daily_worship

data class TreeLevels(
    val completedTree: TreeAnimations,
    val one: TreeAnimations,
    val two: TreeAnimations,
    val three: TreeAnimations,
    val four: TreeAnimations,
    val five: TreeAnimations,
    val six: TreeAnimations,
    val seven: TreeAnimations,
    val eight: TreeAnimations,
    val nine: TreeAnimations
)
