package com.briralin.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briralin.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 262;
  public static final String VERSION_NAME = "2.150.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.briralin.config";
  public static final String BASE_URL = "https://api.example/";
  public static final String BIBLE_ESV_INDEX = "bible";
  public static final String BIBLE_ESNVI_INDEX = "bibleESNVI";
  public static final String BIBLE_KJV_INDEX = "bibleKJV";
  public static final String BIBLE_NIV_INDEX = "bibleNIV";
  public static final String BIBLE_NVIP_INDEX = "bibleNVIP";
  public static final String BIBLE_NASB_INDEX = "bibleNASB";
  public static final String STORY_CATEGORY_ICON_URL = "https://api.example/";
  public static final String JOURNAL_INDEX = "notes";
}
