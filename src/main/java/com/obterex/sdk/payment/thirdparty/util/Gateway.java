/*
 * Builds a payment gateway from a server JSON object, together with its purchasable packages. It
 * also marks each package with a discount percentage or a savings amount, measured against the
 * cheapest package. Parsing happens in the static fromJson factory, with Package.fromJSONObject
 * supplying each package. The gateway then rewrites those packages' discount, savings and status
 * fields in a second pass, so the base package must be chosen before any package is marked. The
 * result is read through its getters by GatewayListAdapter and OrderContext.
 */
package com.obterex.sdk.payment.thirdparty.util;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gateway {
    private String name;
    private String description;
    private String logo;
    private String redirectUrl;
    /**
     * True exactly when the JSON has a packages key, even if that array is empty; OrderContext
     * uses it to decide whether a package must be picked before an order is complete.
     */
    private Boolean hasPackages;
    /**
     * Kept as text whether the JSON carries the channel as a string or as a number.
     */
    private String channel;
    /**
     * Created in the constructor, so it is never null, even when parsing fails.
     */
    private ArrayList<Package> packages;

    public Gateway() {
        packages = new ArrayList<Package>();
    }

    /**
     * A JSONException from any required key stops parsing at that key and is logged. The partly
     * filled gateway is still returned: fields not yet reached stay null, and the package list
     * keeps whatever was already added.
     */
    public static Gateway fromJson (JSONObject jsonObject) {
        Gateway g = new Gateway();
        Package basePackage = null;
        try {
            g.name = jsonObject.getString("name");
            // Built from the "gateway" key, not from the name.
            g.description = "Click to buy via " + jsonObject.getString("gateway");
            g.logo = jsonObject.getString("logo");
            g.redirectUrl = jsonObject.getString("redirect_url");
            g.hasPackages = jsonObject.has("packages");
            try {
                g.channel = jsonObject.getString("channel");
            } catch (Exception ex) {
                // Reached when reading the channel as a string throws; it is read again as an int
                // and stored as its decimal text, and a failure here is a JSONException that lands
                // in the outer catch.
                g.channel = Integer.toString(jsonObject.getInt("channel"));
            }
            if (g.hasPackages) {
                JSONArray jsonPackages = jsonObject.getJSONArray("packages");

                for (int i = 0; i < jsonPackages.length(); i++) {
                    JSONObject jsonPackage = jsonPackages.getJSONObject(i);
                    Package aPackage = Package.fromJSONObject(jsonPackage);
                    g.packages.add(aPackage);

                    // Get the base package (package with the lowest RealAmount)
                    if (basePackage == null) {
                        basePackage = aPackage;
                    } else {
                        // The comparison is strict, so when real amounts are equal the earlier
                        // package stays the base. Amounts are parsed with Float.valueOf, so a
                        // non-numeric amount raises NumberFormatException, which the JSONException
                        // handler below does not catch.
                        if (Float.valueOf(aPackage.getRealAmount()) < Float.valueOf(basePackage.getRealAmount()))  {
                            basePackage = aPackage;
                        }
                    }

                }

                // Add discount/savings to each package's discount/savings fields
                for (Package each : g.packages) {
                    // Means showDiscountStatus == SHOW_DISCOUNT || showDiscountStatus == SHOW_SAVINGS
                    if (each.getShowDiscountStatus() != Package.DiscountStatus.DISABLED) {

                        Float eachRealAmount = Float.valueOf(each.getRealAmount());
                        Float eachVirtualAmount = Float.valueOf(each.getVirtualAmount());
                        if (each.getShowDiscountStatus() == Package.DiscountStatus.SHOW_DISCOUNT) {
                            // The percentage by which this package's real price per virtual unit
                            // is below the base package's, rounded to a whole number. Example:
                            // base 1 real for 10 virtual and this package 5 real for 60 virtual
                            // give round((1 - 5*10/(1*60))*100) = round(16.67) = 17, stored as
                            // "17"; the base package itself gets "0".
                            String discount = String.valueOf(Math.round(
                                    (1 - eachRealAmount * Float.valueOf(basePackage.getVirtualAmount()) /
                                            (Float.valueOf(basePackage.getRealAmount()) * eachVirtualAmount))
                                            * 100));
                            each.setDiscount(discount);
                        } else
                        if (each.getShowDiscountStatus() == Package.DiscountStatus.SHOW_SAVINGS) {
                            // What this package's virtual amount would cost at the base package's
                            // rate, minus what it actually costs: with the same numbers, 60*1/10 -
                            // 5 = 1.0. The float result is widened to double before the BigDecimal
                            // is made, so it keeps the float's binary rounding error.
                            BigDecimal savings = new BigDecimal(
                                    (eachVirtualAmount * Float.valueOf(basePackage.getRealAmount()) /
                                            Float.valueOf(basePackage.getVirtualAmount()) - eachRealAmount));

                            // Only savings strictly above 0.01 are shown; the base package and
                            // anything at or below that level fall back to DISABLED, so no badge
                            // appears. For example, 1.0 becomes 1.00 at scale 2 and then "1" once
                            // trailing zeros are stripped.
                            if (savings.compareTo(BigDecimal.valueOf(0.01)) == 1) {
                                // Round to 2 decimal places, round_half_up, and erase trailing zeros
                                String savingsString = savings.setScale(2, BigDecimal.ROUND_HALF_UP).
                                        stripTrailingZeros().toPlainString();
                                each.setSavings(savingsString);
                            } else {
                                each.setShowDiscountStatus(Package.DiscountStatus.DISABLED);
                            }
                        } // else we leave it disabled, which is default
                    }
                }
            } // hasPackages
        } catch (JSONException ex) {
            // The full JSON text goes into the log message, and outside production it also appears
            // in a toast.
            PLog.e("Cannot construct Gateway from JSON, will return an empty Gateway: " + jsonObject.toString());
        }
        return g;
    }

    @Override
    public String toString() {
        return "Gateway{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", logo='" + logo + '\'' +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", hasPackages=" + hasPackages +
                ", channel=" + channel +
                ", packages=" + packages +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Boolean getHasPackages() {
        return hasPackages;
    }

    public String getChannel() {
        return channel;
    }

    public ArrayList<Package> getPackages() {
        return packages;
    }
}
