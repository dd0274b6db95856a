package com.briralin.app.data.model.profile

/**
 * This interface is meant to flag all those MenuType enums.
 */
interface MenuType {}
