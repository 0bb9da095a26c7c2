package C;

import android.content.Context;

import h2.N0_2;

/** Stand-in for the mobile-ads SDK's background setup task: finishes the manager's setup. */
public final class i_2 implements Runnable {
    private final N0_2 manager;
    private final Context context;

    public i_2(N0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.c(context);
    }
}
