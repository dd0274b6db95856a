/*
 * Lets a component expose the shared connectivity controller to code that reads it.
 */
package com.briralin.app.util.internetconnection

import com.briralin.util.controller.InternetConnectionDetectionController

interface InternetConnectionDetectionHost {
    val internetConnectionDetectionController: InternetConnectionDetectionController
}
