/*
 * Extends AlertDialog.Builder so that its setters return this type, which keeps centerTitle and
 * useCustomDivider usable in one chain. The title given to setTitle is remembered, and create()
 * decides from the two flags whether to swap the stock title for a built header.
 */
package com.ralsatec.global.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Android's AlertDialog.Builder whose setters chain to centerTitle and useCustomDivider. Either
 * one makes the title a view of its own: centerTitle centres it, useCustomDivider draws a thin
 * line beneath it.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    private CharSequence title;
    private boolean centerTitle;
    private boolean customDivider;

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialogBuilder setTitle(CharSequence title) {
        // Kept here as well as in super, because create() needs the text to build its own header.
        this.title = title;
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder centerTitle() {
        centerTitle = true;
        return this;
    }

    public AlertDialogBuilder useCustomDivider() {
        customDivider = true;
        return this;
    }

    @Override
    public AlertDialog create() {
        // Without a title, or with neither flag set, the stock title from super.setTitle stays.
        if (title != null && (centerTitle || customDivider)) {
            Context context = getContext();
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            TextView text = new TextView(context);
            text.setText(title);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            text.setGravity(centerTitle ? Gravity.CENTER : Gravity.START);
            // 16 dp in pixels, truncated. At density 2.0 this is 32 px on the sides and top, and
            // 16 px below, where the divider sits.
            int padding = (int) (16 * density);
            text.setPadding(padding, padding, padding, padding / 2);
            header.addView(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (customDivider) {
                View line = new View(context);
                line.setBackgroundColor(Color.LTGRAY);
                // Roughly 1 dp thick, never less than 1 px. Density 0.75 casts to 0 and becomes 1,
                // and density 3.0 gives 3 px.
                header.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density));
            }
            // Replaces the stock title view. The title text stays set in super, but the custom
            // view is what is shown.
            setCustomTitle(header);
        }
        return super.create();
    }
}
