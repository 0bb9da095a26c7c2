package P3;

import android.content.Context;

/**
 * Stand-in for the push-messaging SDK's start-up (a server-side service, not rebuilt): there is
 * nothing to start here; a notification reaches the app as the launcher intent's extras.
 */
public final class e_2 {
    public static void g(Context context) {
    }
}
