// Stand-in for DevCycle's models (here renamed LanbeDor; no published artifact): the user the
// flags are asked for, a feature and a variable as the flag server's configuration gives them.
package com.lanbedor.sdk.android.model

class LanbeDorUser private constructor(
    val userId: String?,
    val email: String?,
    val name: String?,
    val customData: Map<String, Any>,
) {
    class Builder {
        private var userId: String? = null
        private var email: String? = null
        private var name: String? = null
        private var customData: Map<String, Any> = emptyMap()

        fun withUserId(userId: String) = apply { this.userId = userId }
        fun withEmail(email: String?) = apply { this.email = email }
        fun withName(name: String?) = apply { this.name = name }
        fun withCustomData(customData: Map<String, Any>) = apply { this.customData = customData }
        fun build() = LanbeDorUser(userId, email, name, customData)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class Feature(val key: String, val type: TypeEnum, val variationKey: String?) {
    enum class TypeEnum { RELEASE, EXPERIMENT, PERMISSION, OPS }
}

open class BaseConfigVariable(val key: String, val value: Any)

class Variable<T : Any>(key: String, value: T, val isDefaulted: Boolean) : BaseConfigVariable(key, value) {
    @Suppress("UNCHECKED_CAST")
    val typedValue: T get() = value as T
}
