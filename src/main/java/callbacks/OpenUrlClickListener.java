/*
 * Click listener that hands its fixed activity and URL to MainApplication.openUrl on every click;
 * the card and button listeners of the promotion dialogs extend it unchanged.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import com.cyranex.codelibrary.MainApplication;

/**
 * A promotion dialog's card or button: opens its URL.
 */
public class OpenUrlClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    public OpenUrlClickListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        MainApplication.openUrl(this.activity, this.url);
    }
}
