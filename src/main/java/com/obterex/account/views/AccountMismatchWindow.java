/*
 * Builds the account-mismatch popup on one view, which is inflated when the class loads, using the
 * activity held by FPAController. The constructor hands that view to BaseWindow and clears both
 * buttons' transformation methods, so their labels show as written.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.obterex.account.FPAController;
import com.obterex.account.R;

public class AccountMismatchWindow extends BaseWindow {

  /**
   * Shared by every instance, so FPAController must already hold an activity when this class first
   * loads.
   */
  private static final View view;

  static {
    Activity activity = FPAController.INSTANCE.getActivity();
    LayoutInflater inflater =
        (LayoutInflater) activity.getBaseContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    view = inflater.inflate(R.layout.fp__account_account_mismatch, null);
  }

  public AccountMismatchWindow() {
    super(view, WindowId.AccountMismatch);
    Button useCurrentAccountBtn =
        (Button) view.findViewById(R.id.fp__account_bound_use_current_account_button);
    Button switchAccountBtn = (Button) view.findViewById(R.id.fp__account_bound_switch_account_button);
    useCurrentAccountBtn.setTransformationMethod(null);
    switchAccountBtn.setTransformationMethod(null);
  }

}
