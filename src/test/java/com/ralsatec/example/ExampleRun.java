/*
 * A single Robolectric run that walks through the SDK screens a game would show, printing each top
 * dialog's visible texts to standard output instead of asserting. It starts StubAccountServer on
 * the port of the configured address, with one account. It signs in through EmailLoginNewDialog,
 * then visits the account center and three of its entries. After that it opens AccountBindDialog,
 * BindRoleDialog, and a WebDialog with the language action. Each step waits on the main looper
 * until the expected dialog is on top before print reads it.
 */
package com.ralsatec.example;

import static com.ralsatec.testutil.MainLooper.awaitMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatec.dialog.BindRoleDialog;
import com.ralsatec.dialog.DialogStackManager;
import com.ralsatec.dialog.WebDialog;
import com.ralsatec.global.R;
import com.ralsatec.global.global.Global;
import com.ralsatec.global.ui.dialog.AccountBindDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.ui.dialog.newui.AccountCenterNewDialog;
import com.ralsatec.global.ui.dialog.newui.EmailLoginNewDialog;
import com.ralsatec.stub.StubAccountServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example (README): the game's part only. A plain host Activity forwards its lifecycle to the
 * SDK, the stand-in server holds one account, and each SDK screen opened is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    /**
     * Forwards resume, pause, activity results and new intents to DialogStackManager. Resume is
     * forwarded after super.onResume and pause before super.onPause, so dialogs are told of both
     * while the activity is still resumed.
     */
    public static class HostActivity extends Activity {
        @Override
        protected void onResume() {
            super.onResume();
            DialogStackManager.onActivityResumed(this);
        }

        @Override
        protected void onPause() {
            DialogStackManager.onActivityPaused(this);
            super.onPause();
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            DialogStackManager.onActivityResult(this, requestCode, resultCode, data);
        }

        @Override
        protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            DialogStackManager.onNewIntent(this, intent);
        }
    }

    private Activity host;

    @Test
    public void run() throws Exception {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Global.getInstance().init(host);
        String server = host.getString(R.string.hg_sdk_server_address);
        StubAccountServer stub = new StubAccountServer();
        stub.start(StubAccountServer.portOf(server));
        // The e-mail is also used as the account name. createAccount returns the account object,
        // and its roleName field is set on it directly.
        stub.createAccount(5, "ann@example.com", "ann@example.com", "secret12").roleName = "Knight";
        try {
            DialogManager.show(host, EmailLoginNewDialog.class, null);
            Dialog login = print();
            ((EditText) login.findViewById(R.id.et_email)).setText("ann@example.com");
            ((EditText) login.findViewById(R.id.et_psd)).setText("secret12");
            login.findViewById(R.id.btn_login).performClick();
            // The login request answers asynchronously, so the run waits until Global holds a
            // login result before reading the SUID.
            awaitMain(() -> Global.getInstance().getLoginResult() != null);
            System.out.println("   -> signed in, SUID " + Global.getInstance().getLoginResult().getSuid());

            DialogManager.show(host, AccountCenterNewDialog.class, null);
            Dialog home = print();
            // Each tap opens one entry from the home screen, prints it, and goes back, so home is
            // on top again before the next tap.
            tap(home, R.id.tv_ac_bind);
            tap(home, R.id.tv_ac_devices);
            tap(home, R.id.tv_ac_find);

            DialogManager.show(host, AccountBindDialog.class, null);
            // The bind dialog is shown over the home screen; the wait makes sure home is no longer
            // on top before printing.
            awaitMain(() -> top() != home);
            print();
            // Closes what DialogManager showed before BindRoleDialog is opened directly through
            // DialogStackManager.
            DialogManager.closeAll(host);

            DialogStackManager.open(host, BindRoleDialog.class, DialogStackManager.createParams().with("game_name", "Star Quest"));
            print();

            DialogStackManager.open(host, WebDialog.class, DialogStackManager.createParams()
                    .with("logout_url", server + "logout").with("action", WebDialog.ACTION_LANGUAGE));
            WebView web = print().findViewById(R.id.activity_web_view);
            System.out.println("   loads " + shadowOf(web).getLastLoadedUrl());
        } finally {
            stub.stop();
        }
    }

    private Object top() {
        return DialogStackManager.currentDialog(host);
    }

    /** Taps an entry of the screen, prints the screen it opens, and goes back. */
    private void tap(Dialog screen, int entry) {
        screen.findViewById(entry).performClick();
        // top() is compared by reference, so any new dialog on top counts as the screen the entry
        // opened.
        awaitMain(() -> top() != screen);
        print();
        // The second wait confirms the tapped-from screen is on top again, so each tap starts from
        // the same state.
        DialogManager.back(host);
        awaitMain(() -> top() == screen);
    }

    /** Prints the top screen's texts (hints in <>, check boxes as [x] / [ ]). */
    private Dialog print() {
        awaitMain(() -> true);
        Dialog dialog = (Dialog) top();
        List<String> texts = new ArrayList<>();
        // Starts at the decor view, so the whole window tree is read, not only the content layout.
        collect(dialog.getWindow().getDecorView(), texts);
        System.out.println("== " + dialog.getClass().getSimpleName() + (texts.isEmpty() ? "" : "\n   " + String.join(" | ", texts)));
        return dialog;
    }

    /**
     * Walks depth-first in child order. An invisible or gone view is skipped together with its
     * whole subtree. CompoundButton is tested first because it is itself a TextView; otherwise
     * check boxes would print their labels. A TextView gives its text, else its hint in angle
     * brackets, else nothing. Newlines become spaces so each screen prints on one line. For
     * example, an empty EditText with the hint Email adds <Email>.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof CompoundButton) {
            texts.add(((CompoundButton) view).isChecked() ? "[x]" : "[ ]");
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "<" + text.getHint() + ">";
            if (!shown.isEmpty()) {
                texts.add(shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
