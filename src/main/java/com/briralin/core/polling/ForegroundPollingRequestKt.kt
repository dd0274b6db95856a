package com.briralin.core.polling
