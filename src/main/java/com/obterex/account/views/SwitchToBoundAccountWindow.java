/*
 * Builds the window for WindowId.SwitchToBoundAccount on a layout inflated once per class load and
 * shared by instances; the constructor finds its quick-play and bound-account buttons and clears
 * their transformation method so their labels show as written.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obterex.account.FPAController;
import com.obterex.account.R;

public class SwitchToBoundAccountWindow extends BaseWindow {

    private static final View view;
    public SwitchToBoundAccountWindow() {
        super(view, WindowId.SwitchToBoundAccount);
        TextView label = (TextView) view.findViewById(R.id.fp__account_bound_switch_alert);
        Button quickPlayBtn = (Button) view.findViewById(R.id.fp__account_bound_quick_play_anyway_button);
        Button socialLoginBtn = (Button) view.findViewById(R.id.fp__account_bound_play_with_bound_account_button);

        quickPlayBtn.setTransformationMethod(null);
        socialLoginBtn.setTransformationMethod(null);
    }

    static
    {
        // Needs FPAController to hold an activity before this class is first used, since the
        // static block runs then.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_switch_to_bound_account, null);
    }

}
