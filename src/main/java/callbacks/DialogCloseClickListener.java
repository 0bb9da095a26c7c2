/*
 * Click listener that dismisses the one dialog it was built with, each time its view is clicked.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The dialog's close button: dismisses it.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
