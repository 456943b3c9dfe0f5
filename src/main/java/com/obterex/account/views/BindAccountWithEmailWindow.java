/*
 * Collects an email and a password entered twice, to bind the current account to an email login.
 * The button handler checks the email format, then the length, then the confirmation. It shows an
 * alert for the first failure and refocuses that field, and only input that passes all three
 * checks reaches Passport.bindEmail.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.obterex.account.FPAController;
import com.obterex.account.Passport;
import com.obterex.account.R;

public class BindAccountWithEmailWindow extends BaseWindow {

  /**
   * One view serves all instances; it is inflated from FPAController's activity when the class
   * loads, so that activity must exist by then.
   */
  private static final View view;

  static {
    Activity activity = FPAController.INSTANCE.getActivity();
    LayoutInflater inflater =
        (LayoutInflater) activity.getBaseContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    view = inflater.inflate(R.layout.fp__account_bind_account_with_email, null);
  }

  /**
   * Lengths below 6 are rejected: a 5-character password fails and a 6-character one passes.
   */
  private static final int MIN_PASSWORD_LEN = 6;

  public BindAccountWithEmailWindow() {
    super(view, WindowId.BindAccountWithEmail);

    final EditText emailField = (EditText) view.findViewById(R.id.fp__account_email_field);
    final EditText passwordField = (EditText) view.findViewById(R.id.fp__account_password_field);
    final EditText confirmPasswordField =
        (EditText) view.findViewById(R.id.fp__account_confirm_password_field);
    Button bindBtn =
        (Button) view.findViewById(R.id.fp__account_bind_with_email_button);
    bindBtn.setTransformationMethod(null);
    // Clears text left on the shared view by an earlier window.
    emailField.setText("");
    passwordField.setText("");
    confirmPasswordField.setText("");
    emailField.requestFocus();

    bindBtn.setOnClickListener(new OnClickListener() {

      public void onClick(View v) {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();

        if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
          // The alert uses FPAController's activity as its context rather than the popup's view.
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_invalid_email)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  emailField.requestFocus();
                }
              }).show();
        } else if (password.length() < MIN_PASSWORD_LEN) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_min_password_len)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  passwordField.requestFocus();
                }
              }).show();
        } else if (!confirmPassword.equals(password)) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_password_not_match)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  confirmPasswordField.requestFocus();
                }
              }).show();
        } else {
          // The password is sent exactly as typed, with no trimming.
          Passport.bindEmail(email, password);
        }
      }
    });
  }

}
