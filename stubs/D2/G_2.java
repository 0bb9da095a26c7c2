package D2;

import android.content.Context;

import h2.N0_2;

/** Stand-in for the mobile-ads SDK's second background setup task: finishes the manager's setup. */
public final class G_2 implements Runnable {
    private final N0_2 manager;
    private final Context context;

    public G_2(N0_2 manager, Context context, int kind, boolean flag) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
