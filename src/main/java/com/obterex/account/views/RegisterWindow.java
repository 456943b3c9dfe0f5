/*
 * Builds the registration window on a shared, once-inflated layout and checks the form before
 * handing email and password to Passport.register. The click handler tests three rules in order:
 * email pattern, then minimum password length, then matching confirmation. It stops at the first
 * failure with an alert whose OK button returns focus to the offending field.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obterex.account.FPAController;
import com.obterex.account.Passport;
import com.obterex.account.R;

public  class RegisterWindow extends BaseWindow {
    /**
     * Password length is compared in chars with <, so "abc12" (5) is rejected and "abc123" (6)
     * passes.
     */
    private static final int MIN_PASSWORD_LEN = 6;
    private static final View view;

    public RegisterWindow() {
        super(view, WindowId.Register);
        final EditText emailField = (EditText) view.findViewById(R.id.fp__account_email_field);
        final EditText passwordField = (EditText) view.findViewById(R.id.fp__account_password_field);
        final EditText confirmPasswordField = (EditText) view.findViewById(R.id.fp__account_confirm_password_field);
        Button registerBtn = (Button) view.findViewById(R.id.fp__account_register_button);

        registerBtn.setTransformationMethod(null);
        // The view outlives each window instance, so the fields are emptied here; otherwise text
        // typed into a previous register window would reappear.
        emailField.setText("");
        passwordField.setText("");
        confirmPasswordField.setText("");

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailField.getText().toString();
                String password = passwordField.getText().toString();
                String confirmPassword = confirmPasswordField.getText().toString();

                // An empty string short-circuits before the pattern is run; any address that fails
                // Patterns.EMAIL_ADDRESS, such as "user@", gets the same invalid-email alert.
                if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
                            .setTitle(R.string.fp__account_error_occurred)
                            .setMessage(R.string.fp__account_error_invalid_email)
                            .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    emailField.requestFocus();
                                }
                            }).show();

                    // Each failed check returns, so at most one alert appears per click and
                    // register is reached only once all three rules hold.
                    return;
                }
                if (password.length() < MIN_PASSWORD_LEN) {
                    new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
                            .setTitle(R.string.fp__account_error_occurred)
                            .setMessage(R.string.fp__account_error_min_password_len)
                            .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    passwordField.requestFocus();
                                }
                            }).show();
                    return;
                }
                // Compared exactly, case included, and only after the length check, so a short
                // password reports the length error even when the confirmation also differs.
                if (!confirmPassword.equals(password)) {
                    new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
                            .setTitle(R.string.fp__account_error_occurred)
                            .setMessage(R.string.fp__account_error_password_not_match)
                            .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    confirmPasswordField.requestFocus();
                                }
                            }).show();

                    return;
                }
                Passport.register(email, password);
            }
        });
    }

    static
    {
        // Inflated once when the class initializes, using FPAController's current activity, which
        // must be set by then.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_register, null);
    }

    /**
     * Answers true to the base class's canBeClosedByUser query for this window.
     */
    @Override
    protected boolean canBeClosedByUser() {
        return true;
    }

}
