package com.briralin.app.util.deeplinking
