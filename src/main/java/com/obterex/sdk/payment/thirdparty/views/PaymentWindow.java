/*
 * Lets the user pick a gateway, then a package if that gateway has any. Each choice is written
 * into the shared OrderContext before WindowManager is asked to open the gateway page. Both lists
 * live in one layout and only one is visible at a time; the back button shows only while the
 * package list is up.
 */
package com.obterex.sdk.payment.thirdparty.views;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.payment.thirdparty.util.Gateway;
import com.obterex.sdk.payment.thirdparty.util.GatewayListAdapter;
import com.obterex.sdk.payment.thirdparty.util.OrderContext;
import com.obterex.sdk.payment.thirdparty.util.Package;
import com.obterex.sdk.payment.thirdparty.util.PackageListAdapter;
import com.obterex.sdk.utils.RuntimeConstantsUtils;

import java.util.ArrayList;

/**
 * The gateway list; a gateway with packages shows its package list in the same window.
 */
class PaymentWindow extends HeaderWindow {

    private final Activity activity;
    private final ListView gatewaysView;
    private final ListView packagesView;

    PaymentWindow(Activity activity, final ArrayList<Gateway> gateways) {
        super(activity, R.layout.fp__payment_thirdparty_main);
        this.activity = activity;
        View view = getContentView();
        // The environment notice is visible only when RuntimeConstantsUtils reports a
        // non-production build.
        view.findViewById(R.id.fp__payment_env_notice).setVisibility(RuntimeConstantsUtils.isProduction() ? View.GONE : View.VISIBLE);

        gatewaysView = (ListView) view.findViewById(R.id.fp__payment_gateways_listview);
        gatewaysView.setAdapter(new GatewayListAdapter(activity, gateways));
        gatewaysView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list that was handed to the adapter, not the adapter itself.
                Gateway gateway = gateways.get(position);
                OrderContext.getInstance().setGateway(gateway);
                // Clears any package left from an earlier pick, so a gateway without packages does
                // not carry a stale package into the order.
                OrderContext.getInstance().setPackage(null);
                if (gateway.getHasPackages()) {
                    showPackages(gateway);
                } else {
                    WindowManager.getInstance().showPage();
                }
            }
        });

        packagesView = (ListView) view.findViewById(R.id.fp__payment_packages_listview);
        packagesView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the gateway list, this item comes from the adapter, which showPackages
                // rebuilds for each gateway.
                OrderContext.getInstance().setPackage((Package) parent.getItemAtPosition(position));
                WindowManager.getInstance().showPage();
            }
        });
        // The window starts on the gateway list with the back button hidden.
        showGateways();
    }

    void showGateways() {
        gatewaysView.setVisibility(View.VISIBLE);
        packagesView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the header's space, so the layout does not shift when
        // the back button appears.
        backLayout.setVisibility(View.INVISIBLE);
    }

    private void showPackages(Gateway gateway) {
        // A fresh adapter on every call, so going back and choosing another gateway shows that
        // gateway's own packages.
        packagesView.setAdapter(new PackageListAdapter(activity, gateway.getPackages()));
        packagesView.setVisibility(View.VISIBLE);
        gatewaysView.setVisibility(View.GONE);
        backLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void back() {
        showGateways();
    }
}
