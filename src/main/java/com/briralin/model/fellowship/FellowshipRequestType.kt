/*
 * Pairs each relationship kind with the string that FellowshipTypeEnum reuses.
 */
package com.briralin.model.fellowship

enum class FellowshipRequestType(val type: String) {
    TYPE_REQUEST("request"),
    TYPE_FRIEND("friend"),
    TYPE_ON_BRIRALIN("onBriralin"),
    TYPE_NOT_ON_BRIRALIN("notOnBriralin")
}
