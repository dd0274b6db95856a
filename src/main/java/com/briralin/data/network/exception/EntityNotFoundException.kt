/*
 * Declares a message-less IOException subtype that callers can catch on its own.
 */
package com.briralin.data.network.exception

import java.io.IOException

class EntityNotFoundException : IOException()
