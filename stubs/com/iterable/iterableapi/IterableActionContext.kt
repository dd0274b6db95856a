// Stand-in for Iterable's action types (com.iterable:iterableapi): an action, where it came from.
package com.iterable.iterableapi

enum class IterableActionSource { PUSH, APP_LINK, IN_APP }

class IterableAction(val type: String, val data: String?)

class IterableActionContext(val action: IterableAction, val source: IterableActionSource)
