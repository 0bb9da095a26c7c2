package com.google.android.gms.internal.ads;

/** Stand-in for the mobile-ads SDK's adapter creator (an ad service, not rebuilt). */
public final class Gf {
}
