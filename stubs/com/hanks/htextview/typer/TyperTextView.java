package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the typing text view of a library that is not served: message 1895 on handler u shows one
 * more character of t, and sends 1895 again until all of t shows.
 */
public class TyperTextView extends TextView {
    public CharSequence t = "";
    public final Handler u = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            int shown = getText().length();
            if (message.what == 1895 && shown < t.length()) {
                setText(t.subSequence(0, shown + 1));
                if (shown + 1 < t.length()) {
                    sendEmptyMessageDelayed(1895, 60);
                }
            }
        }
    };

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
