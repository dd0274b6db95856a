/*
 * Declares a message-less IOException subtype that callers can catch by its type.
 */
package com.briralin.data.network.exception

import java.io.IOException

class PhoneVerificationInvalidException : IOException()
