package callbacks;

import android.app.Dialog;

/**
 * The notice dialog's button: dismisses it.
 */
public final class NoticeButtonClickListener extends DialogCloseClickListener {
    public NoticeButtonClickListener(Dialog dialog) {
        super(dialog);
    }
}
