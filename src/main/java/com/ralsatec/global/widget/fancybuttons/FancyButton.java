/*
 * A Button subclass built from a context and XML attributes that adds no behaviour of its own.
 */
package com.ralsatec.global.widget.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The SDK's button.
 */
public class FancyButton extends Button {

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
