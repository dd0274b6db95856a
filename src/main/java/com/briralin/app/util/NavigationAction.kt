package com.briralin.app.util
