/*
 * A RelativeLayout whose setTextSize applies a size in raw pixels to one child TextView found by
 * id, doing nothing when that child is missing; inflation adds no behaviour beyond the superclass.
 */
package com.cyranex.codelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderTopView extends RelativeLayout {
    public HeaderTopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public final void setTextSize(float size) {
        TextView textView = (TextView) findViewById(2131231279);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
