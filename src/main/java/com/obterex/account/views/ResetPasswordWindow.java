/*
 * Builds the reset-password window on a shared, once-inflated layout and sends a valid email to
 * Passport.resetPassword. The outcome arrives through two static callbacks that swap the form part
 * of the same view for a result or failure part and show a toast. The constructor undoes those
 * swaps so each new window opens on the form. Calling either callback initializes the class first,
 * so the view exists even if no window was built.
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
import android.widget.TextView;
import android.widget.Toast;

import com.obterex.account.FPAController;
import com.obterex.account.ObterexError;
import com.obterex.account.Passport;
import com.obterex.account.R;

public  class ResetPasswordWindow extends BaseWindow {
    private static final View view;

    public ResetPasswordWindow() {
        super(view, WindowId.ResetPassword);
        Button resetBtn = (Button) view.findViewById(R.id.fp__account_reset_button);
        final EditText emailField = (EditText) view.findViewById(R.id.fp__account_reset_email_field);

        resetBtn.setTransformationMethod(null);
        // The view is shared, so a form that an earlier reset hid is shown again, with the reason
        // placeholder put back.
        view.findViewById(R.id.fp__account_reset_form).setVisibility(View.VISIBLE);
        view.findViewById(R.id.fp__account_reset_result).setVisibility(View.GONE);
        view.findViewById(R.id.fp__account_reset_failed).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.fp__account_reset_failed_reason)).setText("{}");
        // Cleared and focused so a previous attempt's address is not reused.
        emailField.setText("");
        emailField.requestFocus();

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = emailField.getText().toString();
                // Same email rule as registration: empty input or a pattern mismatch shows the
                // alert and returns without calling resetPassword.
                if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
                            .setTitle(R.string.fp__account_error_occurred)
                            .setMessage(R.string.fp__account_error_invalid_email)
                            .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                    emailField.requestFocus();
                                }}).show();
                    return;
                }
                Passport.resetPassword(email);
            }
        });
    }

    /**
     * Shows the completion toast whether or not a window is open, then hides the form and shows
     * the result part of the shared view.
     */
    public static void onResetPasswordPending(String fpid) {
        Toast.makeText(FPAController.INSTANCE.getActivity(), R.string.fp__account_reset_complete, Toast.LENGTH_LONG).show();

        if (view != null) {
            view.findViewById(R.id.fp__account_reset_form).setVisibility(View.GONE);
            view.findViewById(R.id.fp__account_reset_result).setVisibility(View.VISIBLE);
        }
    }

    public static void onResetPasswordError(ObterexError error) {
        // The localized error is toasted even when the view changes below are skipped.
        Toast.makeText(FPAController.INSTANCE.getActivity(), error.getLocalizedErrorMsg(), Toast.LENGTH_LONG).show();
        if (view != null) {
            view.findViewById(R.id.fp__account_reset_form).setVisibility(View.GONE);
            view.findViewById(R.id.fp__account_reset_failed).setVisibility(View.VISIBLE);
            TextView resetFailedText = (TextView)view.findViewById(R.id.fp__account_reset_failed_reason);
            // Each "{}" in the layout text is replaced by the error message, taken as plain text. The
            // constructor puts the placeholder back for the next window.
            String reason = resetFailedText.getText().toString();
            // The toast above uses getLocalizedErrorMsg, while this inline reason uses
            // getErrorMsg. With a layout text of "Failed: {}" and a message of "timeout", the
            // result is "Failed: timeout".
            resetFailedText.setText(reason.replace("{}", error.getErrorMsg()));
        }
    }

    static
    {
        // Runs once per class load; the activity must already be set.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_reset_password, null);
    }

}
