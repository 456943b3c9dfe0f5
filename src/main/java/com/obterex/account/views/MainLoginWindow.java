/*
 * Builds the main login window from a layout that the static block inflates once, when the class
 * is first initialized, and that every instance then shares. The instance initializer looks up the
 * buttons after the base constructor has run, and the constructor then wires them. The express
 * button and both fbLargeLoginBtn and fbSmallLoginBtn call Passport login methods, while the
 * register and email-login texts ask the WindowManager singleton to push the matching window.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obterex.account.FPAController;
import com.obterex.account.Passport;
import com.obterex.account.R;

public  class MainLoginWindow extends BaseWindow {

    private static final String TAG = "MainLoginWindow";
    /**
     * Shared by all instances; because the same view is reused, the setOnClickListener calls made
     * by each new instance replace the listeners an earlier instance set.
     */
    private static final View view;
    private Button expressLoginBtn;
    private Button fbLargeLoginBtn;
    private Button gpLargeLoginBtn;
    private ImageButton fbSmallLoginBtn;
    private ImageButton gpSmallLoginBtn;

    public MainLoginWindow() {
        super(view, WindowId.MainLogin);
        final TextView registerClickable = (TextView) view.findViewById(R.id.fp__account_register_clickable);
        final TextView emailLoginClickable = (TextView) view.findViewById(R.id.fp__account_email_login_clickable);

        // Forces fbLargeLoginBtn visible whatever the layout sets. Clearing each transformation
        // method drops any that the theme applies, such as all-caps, so labels show as written in
        // the resources.
        fbLargeLoginBtn.setVisibility(View.VISIBLE);
        expressLoginBtn.setTransformationMethod(null);
        fbLargeLoginBtn.setTransformationMethod(null);
        gpLargeLoginBtn.setTransformationMethod(null);
        expressLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Passport.expressLogin();
            }
        });

        fbLargeLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Passport.facebookLogin();
            }
        });
        gpLargeLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        fbSmallLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Passport.facebookLogin();
            }
        });
        gpSmallLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        registerClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.getInstance().showWindow(WindowId.Register);
            }
        });
        emailLoginClickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowManager.getInstance().showWindow(WindowId.EmailLogin);
            }
        });
    }

    static
    {
        // Runs before any instance exists, so FPAController must already hold an activity the
        // first time this class is used; inflating with a null parent gives a detached view tree,
        // which is then passed to the base window.
        Activity activity = FPAController.INSTANCE.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater)activity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.fp__account_main_login, null);

    }

    {
        // Instance initializers run after super(view, ...) returns and before the rest of the
        // constructor body, so these fields are set by the time the constructor uses them.
        expressLoginBtn = (Button) view.findViewById(R.id.fp__account_express_login_button);
        fbLargeLoginBtn = (Button) view.findViewById(R.id.fp__account_fb_large_login_button);
        gpLargeLoginBtn = (Button) view.findViewById(R.id.fp__account_gp_large_login_button);
        fbSmallLoginBtn = (ImageButton) view.findViewById(R.id.fp__account_fb_small_login_button);
        gpSmallLoginBtn = (ImageButton) view.findViewById(R.id.fp__account_gp_small_login_button);
    }

}
