package com.sg.melrotec;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
