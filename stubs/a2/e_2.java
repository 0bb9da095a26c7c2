package a2;

/** Stand-in for the mobile-ads SDK's ad request and its builder a_2. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
