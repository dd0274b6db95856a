/*
 * Declares one operation for sending a broadcast about a missing session.
 */
package com.briralin.util.helper

interface MissingSessionHelper {
    fun sendMissingSessionBroadcast()
}
