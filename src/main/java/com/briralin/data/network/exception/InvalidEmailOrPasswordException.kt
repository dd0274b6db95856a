/*
 * Declares a message-less IOException subtype that callers can distinguish by type alone.
 */
package com.briralin.data.network.exception

import java.io.IOException

class InvalidEmailOrPasswordException : IOException()
