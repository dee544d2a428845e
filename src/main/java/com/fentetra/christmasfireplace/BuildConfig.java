package com.fentetra.christmasfireplace;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
