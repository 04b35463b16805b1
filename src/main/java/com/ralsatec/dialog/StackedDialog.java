package com.ralsatec.dialog;

import android.content.Intent;

/**
 * What DialogStackManager calls on a dialog of its stacks.
 */
public interface StackedDialog {

    boolean isFinished();

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    void show();

    void close();

    void onRecycle();
}
