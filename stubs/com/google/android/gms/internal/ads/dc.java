package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK's two threading flags (an ad service, not rebuilt): both off. */
public final class dc {
    public static final dc a = new dc();
    public static final dc b = new dc();

    public Object f() {
        return Boolean.FALSE;
    }
}
