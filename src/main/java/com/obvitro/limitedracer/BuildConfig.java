package com.obvitro.limitedracer;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
