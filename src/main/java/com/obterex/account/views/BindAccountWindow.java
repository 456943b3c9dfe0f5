/*
 * Shows the account-binding popup: the user's FPID, a Facebook bind button, an email-bind link and
 * a switch-account button. The field initializers run after super() returns and before the
 * constructor body, which wires the listeners and calls reload(). BaseWindow.showAtLocation also
 * runs reload(), which refreshes the FPID and hides the switch-account button while the user
 * center is in the WindowManager stack.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obterex.account.FPAController;
import com.obterex.account.FPAHelper;
import com.obterex.account.Passport;
import com.obterex.account.R;

public class BindAccountWindow extends BaseWindow {

  private static final View view;

  static {
    Activity activity = FPAController.INSTANCE.getActivity();
    LayoutInflater inflater =
        (LayoutInflater) activity.getBaseContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
    view = inflater.inflate(R.layout.fp__account_bind_account, null);
  }

  /**
   * Looked up in the static view, so every instance gets the same widget.
   */
  private ImageButton switchAccountButton =
      (ImageButton) view.findViewById(R.id.fp__account_switch_account_button);

  private Button fbBindLargeBtn =
      (Button) view.findViewById(R.id.fp__account_bind_fb_large_button);

  private Button gpBindLargeBtn =
      (Button) view.findViewById(R.id.fp__account_bind_gp_large_button);

  private ImageButton fbBindSmallBtn =
      (ImageButton) view
          .findViewById(R.id.fp__account_bind_fb_small_button);

  private ImageButton gpBindSmallBtn =
      (ImageButton) view
          .findViewById(R.id.fp__account_bind_gp_small_button);

  private TextView fpidText = (TextView) view.findViewById(R.id.fp__account_fpid);

  private TextView bindEmailClickable =
      (TextView) view.findViewById(R.id.fp__account_bind_email_clickable);

  public BindAccountWindow() {
    super(view, WindowId.BindAccount);

    fbBindLargeBtn.setTransformationMethod(null);
    gpBindLargeBtn.setTransformationMethod(null);

    switchAccountButton.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        WindowManager.getInstance().showWindow(WindowId.SwitchAccount);
      }
    });

    fbBindLargeBtn.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        Passport.bindFacebook();
      }
    });

    gpBindLargeBtn.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
      }
    });

    fbBindSmallBtn.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
      }
    });

    gpBindSmallBtn.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
      }
    });

    bindEmailClickable.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        WindowManager.getInstance().showWindow(WindowId.BindAccountWithEmail);
      }
    });

    // Called here so the FPID and button states are set before the first show.
    reload();
  }

  /**
   * For a resource string "ID: {}" and FPID "12345", the label reads "ID: 12345"; every "{}" is
   * replaced.
   */
  @Override
  public void reload() {
    // Replaces the "{}" placeholder with the FPID.
    fpidText.setText(view.getContext().getString(R.string.fp__account_obterex_id)
        .replaceAll("\\{\\}", FPAHelper.INSTANCE.retrieveFPID()));

    if (WindowManager.getInstance().isUserCenterInStack()) {
      switchAccountButton.setVisibility(View.GONE);
    } else {
      switchAccountButton.setVisibility(View.VISIBLE);
    }

    setButtonsVisibility();
  }

  /**
   * Only the Facebook bind button and the email link are forced visible; the other buttons keep
   * the visibility set by the layout.
   */
  private void setButtonsVisibility() {
    fbBindLargeBtn.setVisibility(View.VISIBLE);
    bindEmailClickable.setVisibility(View.VISIBLE);
  }

}
