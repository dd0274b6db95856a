/*
 * Immutable picture URL and nickname for one avatar on the tree.
 */
package com.briralin.app.feature.evangelism_center

data class EvangelismTreeUser(val profilePictureUrl: String, val nickname: String)
