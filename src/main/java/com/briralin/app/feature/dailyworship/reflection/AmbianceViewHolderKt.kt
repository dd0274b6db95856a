package com.briralin.app.feature.dailyworship.reflection
