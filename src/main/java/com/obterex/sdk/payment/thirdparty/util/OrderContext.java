/*
 * Holds the user's current purchase choice in one process-wide instance: a gateway, an optional
 * package, and a through-cargo string supplied by the caller. It turns that choice into an order
 * label and the payment redirect URL. Callers fill the pieces through the setters and clear them
 * with reset. getRedirectUrl checks that the choice is complete and returns an empty string when
 * it is not. getOrderName does no such check, so it needs a gateway, plus a package when that
 * gateway has packages.
 */
package com.obterex.sdk.payment.thirdparty.util;

import android.net.Uri;

import com.obterex.sdk.payment.thirdparty.ObterexPayment;
import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.utils.ContextUtils;

public class OrderContext {

    /**
     * Created when the class loads; the constructor is protected, so only this package and
     * subclasses can make another instance.
     */
    private static OrderContext me = new OrderContext();

    private Gateway gateway = null;
    private Package aPackage = null;
    private String throughCargo = null;

    public static OrderContext getInstance () {
        return me;
    }

    public void reset() {
        gateway = null;
        aPackage = null;
        throughCargo = null;
    }

    public void setGateway(Gateway gateway) {
        this.gateway = gateway;
    }

    public void setPackage(Package aPackage) {
        this.aPackage = aPackage;
    }

    public void setThroughCargo(String throughCargo) {
        this.throughCargo = throughCargo;
    }

    // Checks that gateway is set, if the gateway uses a package, that the package is also set.
    Boolean isValidOrder() {
        if (gateway == null) {
            return false;
        }
        if (gateway.getHasPackages()) {
            if (aPackage == null) {
                return false;
            }
        }
        return true;
    }

    public String getOrderName() {
        // If the gateway allows direct payment without selecting a package
        if (!gateway.getHasPackages()) {
            return gateway.getName()
                    + " - "
                    + ContextUtils.getCurrentActivity().getResources().getString(R.string.fp__payment_thirdparty_obterex_payment);
        } else {
            // Example: package name Gems, real 4.99, currency USD and gateway Card give
            // "Gems(4.99USD) - Card", with no space before the currency.
            return
                    aPackage.getName() +
                            "(" + aPackage.getRealAmount() + aPackage.getCurrency() + ") - " +
                            gateway.getName();

        }
    }

    public String getRedirectUrl() {
        if (!isValidOrder()) {
            PLog.e("Order info is incomplete, we're unable to get redirect URL: " + gateway);
            return "";
        }
        // Any query the gateway URL already has is kept, and these parameters are appended in
        // order and encoded by Uri.Builder. A null through cargo is sent as an empty value, so the
        // key is always present.
        Uri.Builder url = Uri.parse(gateway.getRedirectUrl()).buildUpon();
        url.appendQueryParameter("appid", ObterexPayment.getInstance().getPaymentAppId());
        url.appendQueryParameter("uid", ContextUtils.getCurrentUser().getUid());
        url.appendQueryParameter("channel", gateway.getChannel());
        url.appendQueryParameter("through_cargo", throughCargo == null ? "" : throughCargo);
        // Package fields are added only for gateways with packages, where isValidOrder has already
        // ensured that a package is set.
        if (gateway.getHasPackages()) {
            url.appendQueryParameter("package_id", aPackage.getId().toString());
            url.appendQueryParameter("product_id", aPackage.getProductId());
            url.appendQueryParameter("dsp", aPackage.getName());
        }
        return url.toString();
    }

    public String getThroughCargo() { return throughCargo; }

    protected OrderContext() {
    }
}
