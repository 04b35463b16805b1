/*
 * Wraps a single numeric EditText inside a LinearLayout and reports its text to one listener after
 * each edit. A length filter caps the text at six characters. afterTextChanged tells the listener
 * whether the text now holds exactly six, and if it does, also calls onComplete, so a full code
 * gives onInputChanged(true) and then onComplete. Edits made while no listener is set are not
 * reported, and getCode reads the text as it stands.
 */
package com.ralsatec.global.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The field for a code of six digits; its listener hears each change and when the code is whole.
 */
public class SecurityCodeViewNew extends LinearLayout {
    private static final int LENGTH = 6;

    private final EditText editText;
    private InputCompleteListener listener;

    public SecurityCodeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter cuts off typed or pasted text past six characters, so a length of six is the
        // only complete state the watcher can see.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // Deleting a digit from a full code gives onInputChanged(false), so the listener
                // also hears when a code stops being complete.
                boolean complete = s.length() == LENGTH;
                listener.onInputChanged(complete);
                if (complete) {
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and null stops the
     * reports.
     */
    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getCode() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public interface InputCompleteListener {

        void onInputChanged(boolean complete);

        void onComplete();
    }
}
