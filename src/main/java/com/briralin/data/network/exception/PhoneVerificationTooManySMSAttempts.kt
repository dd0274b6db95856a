package com.briralin.data.network.exception

import java.io.IOException

/**
 * Too many codes were sent by SMS; the message is the server's text.
 */
class PhoneVerificationTooManySMSAttempts(message: String) : IOException(message)
