/*
 * Fills a dialog-styled activity with one padded line of instructions built in code, with no
 * layout resource.
 */
package com.solveren.elotrixsoundboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Dialog-themed notice that MainActivity shows on start.
 */
public class PopUp extends Activity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView text = new TextView(this);
        // Padding is in pixels, 32 on each side.
        text.setPadding(32, 32, 32, 32);
        text.setText("Tap a button to play its sound.");
        setContentView(text);
    }
}
