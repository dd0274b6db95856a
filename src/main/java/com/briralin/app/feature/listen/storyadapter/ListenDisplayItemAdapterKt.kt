package com.briralin.app.feature.listen.storyadapter
