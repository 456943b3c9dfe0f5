/*
 * Lets the user change their password. The button handler validates the old, new and confirmed
 * passwords, alerts on the first rule that fails, and only then calls Passport.changePassword. The
 * static onChangePasswordPending and onChangePasswordError methods show toasts for the outcome on
 * FPAController's activity, not on this window's view.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obterex.account.FPAController;
import com.obterex.account.ObterexError;
import com.obterex.account.Passport;
import com.obterex.account.R;

public class ChangePasswordWindow extends BaseWindow {

  private static final View view;

  static {
    Activity activity = FPAController.INSTANCE.getActivity();
    LayoutInflater inflater =
        (LayoutInflater) activity.getBaseContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    view = inflater.inflate(R.layout.fp__account_change_password, null);
  }

  /**
   * All three fields must reach 6 characters, the old password included.
   */
  private static final int MIN_PASSWORD_LEN = 6;

  public ChangePasswordWindow() {
    super(view, WindowId.ChangePassword);

    final EditText oldPasswordField =
        (EditText) view.findViewById(R.id.fp__account_old_password_field);
    final EditText newPasswordField =
        (EditText) view.findViewById(R.id.fp__account_new_password_field);
    final EditText confirmPasswordField =
        (EditText) view.findViewById(R.id.fp__account_re_enter_new_password_field);
    Button changePasswordBtn =
        (Button) view.findViewById(R.id.fp__account_change_password_button);
    changePasswordBtn.setTransformationMethod(null);
    // Clears text left on the shared static view by an earlier instance of this window.
    oldPasswordField.setText("");
    newPasswordField.setText("");
    confirmPasswordField.setText("");

    changePasswordBtn.setOnClickListener(new OnClickListener() {

      public void onClick(View v) {
        String oldPassword = oldPasswordField.getText().toString();
        String newPassword = newPasswordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();

        // Empty fields get the same min-length message as short ones; this check runs first, so
        // old="" with new="abc" alerts here.
        if (oldPassword.length() == 0 || newPassword.length() == 0
            || confirmPassword.length() == 0) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_min_password_len)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  // Focus ends on the confirmation field, because the next line takes focus away
                  // from the new-password field.
                  dialog.dismiss();
                  newPasswordField.requestFocus();
                  confirmPasswordField.requestFocus();
                }
              }).show();
        } else if (oldPassword.length() < MIN_PASSWORD_LEN || newPassword.length() < MIN_PASSWORD_LEN
            || confirmPassword.length() < MIN_PASSWORD_LEN) {
          new AlertDialog.Builder(FPAController.INSTANCE.getActivity())
              .setTitle(R.string.fp__account_error_occurred)
              .setMessage(R.string.fp__account_error_min_password_len)
              .setPositiveButton(R.string.fp__account_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  newPasswordField.requestFocus();
                  confirmPasswordField.requestFocus();
                }
              }).show();
        } else if (!confirmPassword.equals(newPassword)) {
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
          // Reached only when every field has at least 6 characters and the confirmation matches.
          Passport.changePassword(oldPassword, newPassword);
        }
      }
    });
  }

  /**
   * The fpid argument is not used; the toast shows a fixed success string for a long duration.
   */
  public static void onChangePasswordPending(String fpid) {
    Toast
        .makeText(FPAController.INSTANCE.getActivity(), R.string.fp__account_change_password_changed,
            Toast.LENGTH_LONG).show();
  }

  /**
   * Shows the error's localized message as a long toast on FPAController's activity.
   */
  public static void onChangePasswordError(ObterexError error) {
    Toast.makeText(FPAController.INSTANCE.getActivity(), error.getLocalizedErrorMsg(),
        Toast.LENGTH_LONG).show();
  }

}
