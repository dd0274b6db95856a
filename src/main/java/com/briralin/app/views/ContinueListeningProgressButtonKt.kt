package com.briralin.app.views
