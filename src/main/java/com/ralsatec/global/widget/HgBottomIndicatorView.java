package com.ralsatec.global.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows where a flow stands, as "2 / 3".
 */
public class HgBottomIndicatorView extends TextView {

    public HgBottomIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * pos counts from 0: (1, 3) is the second of three steps.
     */
    public void setStep(int pos, int total) {
        setText((pos + 1) + " / " + total);
    }
}
