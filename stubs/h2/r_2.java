package h2;

/** Stand-in for the mobile-ads SDK's flag store (an ad service, not rebuilt): each flag reads as its default. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(Object flag) {
        return flag;
    }
}
