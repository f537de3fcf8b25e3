package com.calmerel.timchat;

/** Build flags (the Maven build is a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
