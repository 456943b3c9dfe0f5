/*
 * Builds the switch-account confirmation on a shared, once-inflated layout. Cancel steps back
 * through the base window's back(), and confirm empties the window stack and asks for the login
 * window.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.obterex.account.FPAController;
import com.obterex.account.R;

public class SwitchAccountWindow extends BaseWindow {

    private static final View view;
    public SwitchAccountWindow() {
        super(view, WindowId.SwitchAccount);
        Button cancelBtn = (Button) view.findViewById(R.id.fp__account_cancel_button);
        Button confirmBtn = (Button) view.findViewById(R.id.fp__account_switch_account_button);

        cancelBtn.setTransformationMethod(null);
        confirmBtn.setTransformationMethod(null);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first leaves the stack empty, so the login window that showLogin pushes
                // 200 ms later has nothing below it to hide, and this window is not left beneath
                // it.
                WindowManager.getInstance().clearWindows();
                WindowManager.getInstance().showLogin();
            }
        });
    }

    static
    {
        // The activity must be set before this class is first used.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_switch_account, null);
    }

}
