package com.dalsalix.fastimizer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
