/*
 * IOException with a fixed message that SessionInterceptor throws when a response reports a
 * missing session.
 */
package com.briralin.data.network.exception

import java.io.IOException

class MissingSessionException : IOException("missingSessionIntentFilterTag")
