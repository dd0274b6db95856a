/*
 * Defines a message-less IOException subtype that callers can single out by type.
 */
package com.briralin.data.network.exception

import java.io.IOException

class PrayersV2MigrationCompleteException : IOException()
