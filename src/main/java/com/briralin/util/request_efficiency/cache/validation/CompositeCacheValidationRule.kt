/*
 * Combines several validation rules into one. Clearing and cache notifications go to every rule,
 * and a key is valid only when all rules accept it.
 */
package com.briralin.util.request_efficiency.cache.validation

class CompositeCacheValidationRule<RequestKey : Any>(
    vararg rules: CacheValidationRule<RequestKey>
) : CacheValidationRule<RequestKey> {

    private val rules = rules

    override fun clear() {
        rules.forEach { rule -> rule.clear() }
    }

    override fun isCacheValid(requestKey: RequestKey): Boolean {
        // Stops at the first rule that rejects the key, so later rules are not asked; with no
        // rules the result is true.
        rules.forEach { rule ->
            if (!rule.isCacheValid(requestKey)) {
                return false
            }
        }
        return true
    }

    override fun onCacheItem(requestKey: RequestKey) =
        rules.forEach { rule -> rule.onCacheItem(requestKey) }
}
