package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the mobile-ads SDK's flags (an ad service, not rebuilt): ja, its default off. */
public final class vb {
    public static final Boolean ja = Boolean.FALSE;

    public static void a(Context context) {
    }
}
