package h2;

/** Stand-in for the mobile-ads SDK's initialization listener (an ad service, not rebuilt). */
public final class M0_2 {
    public M0_2(N0_2 manager) {
    }
}
