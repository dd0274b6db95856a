// Stand-in for Iterable's IterableConfig (com.iterable:iterableapi): holds the app's URL handler.
package com.iterable.iterableapi

class IterableConfig private constructor(val urlHandler: IterableUrlHandler?) {

    class Builder {
        private var urlHandler: IterableUrlHandler? = null

        fun setUrlHandler(urlHandler: IterableUrlHandler): Builder = apply { this.urlHandler = urlHandler }

        fun build(): IterableConfig = IterableConfig(urlHandler)
    }
}
