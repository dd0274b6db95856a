/*
 * A plain holder of a user's id, nickname and optional picture URL.
 */
package com.briralin.model.user

data class UserProperties(val userId: String,
                          val nickname: String,
                          val profilePictureUrl:String?)
