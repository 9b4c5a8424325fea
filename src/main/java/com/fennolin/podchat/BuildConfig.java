package com.fennolin.podchat;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.fennolin.podchat";
    public static final String BUILD_TYPE = "publish";
    public static final String FLAVOR = "withoutCall";
    public static final int VERSION_CODE = 209;
    public static final String VERSION_NAME = "0.9.21.3-withoutCall";
    public static final String LIBRARY_PACKAGE_NAME = "com.fennolin.podchat";
}
