package com.briralin.app.feature.pif.home
