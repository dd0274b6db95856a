/*
 * Defines a message-less IOException subtype that callers can recognise by its type.
 */
package com.briralin.data.network.exception

import java.io.IOException

class TokenAlreadyMigratedException : IOException()
