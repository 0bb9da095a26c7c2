package callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * The notice dialog's button: dismisses it.
 */
public final class NoticeButtonClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public NoticeButtonClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
