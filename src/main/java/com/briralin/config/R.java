package com.briralin.config;

public final class R {
  private R() {}
}
