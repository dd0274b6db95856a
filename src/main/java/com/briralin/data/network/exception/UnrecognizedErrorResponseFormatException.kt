package com.briralin.data.network.exception

import java.io.IOException

/**
 * An HTTP error whose body could not be read as the API's error format. The message is the text
 * to show, chosen from the status code by UnrecognizedErrorResponseFormatExceptionCreator.
 */
class UnrecognizedErrorResponseFormatException(message: String) : IOException(message)
