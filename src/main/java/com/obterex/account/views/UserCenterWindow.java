/*
 * Builds the account-center window on a shared, once-inflated layout and routes its actions. Bind,
 * change-password and switch go through the WindowManager singleton, and logout goes through
 * FPAController and then closes the window. Support opens Helpshift FAQs, and the fan-page button
 * opens a fixed web address. reload() fills the account-dependent parts from FPAHelper and
 * FPAController and runs at the end of the constructor, once every listener is attached.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obterex.account.FPAController;
import com.obterex.account.FPAHelper;
import com.obterex.account.FPAccountState;
import com.obterex.account.R;
import com.helpshift.Helpshift;

import java.util.ArrayList;
import java.util.HashMap;

public  class UserCenterWindow extends BaseWindow {

    private static final View view;
    private Button closeBtn;
    private Button bindBtn;
    private Button switchBtn;
    private Button changePasswordBtn;
    private Button supportBtn;
    private Button fanpageBtn;
    private TextView logoutClickable;
    private TextView fpidField;
    private TextView boundInfoField;

    public UserCenterWindow() {
        super(view, WindowId.UserCenter);
        closeBtn.setTransformationMethod(null);
        bindBtn.setTransformationMethod(null);
        switchBtn.setTransformationMethod(null);
        changePasswordBtn.setTransformationMethod(null);
        supportBtn.setTransformationMethod(null);
        fanpageBtn.setTransformationMethod(null);

        logoutClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs out first and then dismisses, so the window is gone only after
                // FPAController has handled the logout.
                FPAController.INSTANCE.logoutFromAccountInfo();
                dismiss();
            }
        });

        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.getInstance().showBind();
            }
        });

        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.getInstance().showSwitchAccount();
            }
        });

        changePasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.getInstance().showChangePassword();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        supportBtn.setVisibility(View.VISIBLE);
        supportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helpshift.setUserIdentifier(FPAHelper.INSTANCE.retrieveFPID());
                // The config lets users contact support only after viewing FAQs, requires an
                // email, and attaches custom metadata whose hs-tags list holds a single language
                // tag from FPAController.
                HashMap<String, Object> config = new HashMap<>();
                config.put("enableContactUs", Helpshift.ENABLE_CONTACT_US.AFTER_VIEWING_FAQS);
                config.put("requireEmail", true);
                ArrayList<String> tags = new ArrayList<>();
                tags.add(FPAController.INSTANCE.getHelpshiftLanguageTag());
                HashMap<String, Object> customMetadata = new HashMap<>();
                customMetadata.put("hs-tags", tags);
                config.put("hs-custom-metadata", customMetadata);
                Helpshift.showFAQs(FPAController.INSTANCE.getActivity(), config);
            }
        });

        fanpageBtn.setVisibility(View.VISIBLE);
        fanpageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://www.facebook.com/ExampleGamePage/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Starts the view intent through FPAHelper's context, so the system picks an app,
                // such as a browser, to open the address.
                FPAHelper.INSTANCE.context.startActivity(intent);
            }
        });

        // Called last so the account fields are filled only after every lookup and listener above
        // is in place.
        reload();
    }

    @Override
    public void reload() {
        logoutClickable.setVisibility(View.VISIBLE);
        // The pattern matches a brace pair holding zero or more digits. A first reload turns "{}"
        // into "{123}" for an FPID of 123, and a later one turns "{123}" into "{456}" when the
        // FPID is 456, so the text stays refreshable on the shared view.
        fpidField.setText(fpidField.getText().toString().
                replaceAll("\\{\\d*\\}", "{" + FPAHelper.INSTANCE.retrieveFPID() + "}"));
        boundInfoField.setVisibility(View.VISIBLE);
        bindBtn.setVisibility(View.VISIBLE);
        // Each reload hides switchBtn and shows the other controls.
        switchBtn.setVisibility(View.GONE);
        changePasswordBtn.setVisibility(View.VISIBLE);
        supportBtn.setVisibility(View.VISIBLE);

        FPAccountState state = FPAController.INSTANCE._getLoggedInState();

        // Only the three states below set the text; any other state leaves whatever the shared
        // view last showed, or the layout text.
        if (state == FPAccountState.LOGGED_IN_EMAIL) {
            String email = FPAHelper.INSTANCE.retrieveEmail();
            boundInfoField.setText("(" + email + ")");
        } else if (state == FPAccountState.LOGGED_IN_FACEBOOK) {
            boundInfoField.setText("(Facebook)");
        } else if (state == FPAccountState.LOGGED_IN_EXPRESS) {
            boundInfoField.setText("(Guest)");
        }
    }

    static
    {
        // The activity must be set before this class is first used.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_user_center, null);
    }

    {
        // Runs after the base constructor and before the constructor body, so the body and its
        // reload() call see these fields set.
        closeBtn = (Button) view.findViewById(R.id.fp__account_close_button);
        bindBtn = (Button) view.findViewById(R.id.fp__account_bind_account_button);
        switchBtn = (Button) view.findViewById(R.id.fp__account_switch_account_button);
        changePasswordBtn = (Button) view.findViewById(R.id.fp__account_change_password_button);
        supportBtn = (Button) view.findViewById(R.id.fp__account_support_button);
        fanpageBtn = (Button) view.findViewById(R.id.fp__account_fanpage_button);

        logoutClickable = (TextView) view.findViewById(R.id.fp__account_logout_clickable);
        fpidField = (TextView) view.findViewById(R.id.fp__account_fpid);
        boundInfoField = (TextView) view.findViewById(R.id.fp__account_bound_info);
    }

    /**
     * Answers true to the base class's canBeClosedByUser query.
     */
    @Override
    protected boolean canBeClosedByUser() {
        return true;
    }

}
