/*
 * Email login popup that checks the email format and a minimum password length, then hands the
 * credentials to Passport.emailLogin. It also offers a link to the reset-password window. It
 * overrides canBeClosedByUser, so back() can close it even when it is the only window on the
 * stack.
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
import android.widget.TextView;

import com.obterex.account.FPAController;
import com.obterex.account.Passport;
import com.obterex.account.R;

public class EmailLoginWindow extends BaseWindow {

  private static final View view;

  static {
    Activity activity = FPAController.INSTANCE.getActivity();
    LayoutInflater inflater =
        (LayoutInflater) activity.getBaseContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    view = inflater.inflate(R.layout.fp__account_email_login, null);
  }

  /**
   * A 5-character password is rejected; 6 or more characters proceed to login.
   */
  private static final int MIN_PASSWORD_LEN = 6;

  public EmailLoginWindow() {
    super(view, WindowId.EmailLogin);

    final EditText emailField = (EditText) view.findViewById(R.id.fp__account_email_field);
    final EditText passwordField = (EditText) view.findViewById(R.id.fp__account_password_field);
    Button loginBtn = (Button) view.findViewById(R.id.fp__account_email_login_button);
    TextView resetPasswordClickable =
        (TextView) view.findViewById(R.id.fp__account_reset_password_clickable);
    loginBtn.setTransformationMethod(null);
    // Clears input left on the shared static view, so a reopened window starts empty.
    emailField.setText("");
    passwordField.setText("");
    emailField.requestFocus();

    loginBtn.setOnClickListener(new OnClickListener() {

      public void onClick(View v) {
        String email = emailField.getText().toString();
        String pass = passwordField.getText().toString();

        // The email is validated first; if both fields are bad, only the email alert shows and
        // focus returns to the email field.
        if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_invalid_email)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  emailField.requestFocus();
                }
              }).show();
        } else if (pass.length() < MIN_PASSWORD_LEN) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_min_password_len)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  passwordField.requestFocus();
                }
              }).show();
        } else {
          // Credentials pass as typed; the email is not trimmed, so a trailing space fails the
          // pattern check above.
          Passport.emailLogin(email, pass);
        }
      }
    });

    resetPasswordClickable.setOnClickListener(new OnClickListener() {

      public void onClick(View v) {
        // Opens the reset-password window through WindowManager, as the other windows open theirs.
        WindowManager.getInstance().showWindow(WindowId.ResetPassword);
      }
    });

  }

  /**
   * BaseWindow refuses to pop the last window on the stack; returning true lets back() pop this
   * one there too.
   */
  @Override
  protected boolean canBeClosedByUser() {
    return true;
  }

}
