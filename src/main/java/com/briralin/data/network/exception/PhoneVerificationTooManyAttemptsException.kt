package com.briralin.data.network.exception

import java.io.IOException

/**
 * Too many wrong codes were entered; the message is the server's text.
 */
class PhoneVerificationTooManyAttemptsException(message: String) : IOException(message)
