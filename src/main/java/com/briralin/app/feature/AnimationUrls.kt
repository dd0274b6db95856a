/*
 * Holds a pair of strings, one for a light variant and one for a dark variant.
 */
package com.briralin.app.feature

data class AnimationUrls(val light: String, val dark: String)
