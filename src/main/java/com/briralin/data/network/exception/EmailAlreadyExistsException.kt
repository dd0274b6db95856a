package com.briralin.data.network.exception

import java.io.IOException

/**
 * The server's "EmailAlreadyExists" error; the message is the server's text.
 */
class EmailAlreadyExistsException(message: String) : IOException(message)
