package com.briralin.core_ui.common_ui.spans
