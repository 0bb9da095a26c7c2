package h2;

import android.content.Context;
import android.os.RemoteException;

/**
 * Stand-in for the mobile-ads SDK's settings manager (an ad service, not rebuilt: no ads are served).
 * Flags c (initializing) and d (initialized) are guarded by lock a; the setup runs under lock e.
 */
public final class N0_2 {
    private static final N0_2 instance = new N0_2();
    public final Object a = new Object();
    public final Object e = new Object();
    public boolean c;
    public boolean d;
    public final Service f = new Service();

    public static N0_2 b() {
        return instance;
    }

    public void a(Context context) {
    }

    public void c(Context context) {
        d = true;
    }

    /** The SDK's remote service, whose calls may fail with RemoteException. */
    public static final class Service {
        public void w1(M0_2 listener) throws RemoteException {
        }

        public void A1(Object adapterCreator) throws RemoteException {
        }
    }
}
