/*
 * Holds one purchasable package of a gateway: ids, real price and virtual amount as strings,
 * display name, currency, featured flag, optional icon URL and how a promotion badge is shown.
 * fromJSONObject fills it from server JSON. Discount and savings start null and are filled only by
 * Gateway.fromJson, which may also lower the badge status to DISABLED. PackageListAdapter reads
 * these values to draw a row.
 */
package com.obterex.sdk.payment.thirdparty.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Package {

    private Integer id;
    /**
     * Kept as the strings received; Gateway parses them with Float.valueOf for its comparisons and
     * badge figures, and elsewhere they are shown as they are.
     */
    private String realAmount;
    private String virtualAmount;
    private String productId;
    private String name;
    private String currency;
    private Boolean featured;
    /**
     * Starts empty, so the adapter's empty-string check holds even when parsing stops before the
     * icon key.
     */
    private String imageUrl = "";
    public enum DiscountStatus {
        DISABLED, SHOW_DISCOUNT, SHOW_SAVINGS
    }
    /**
     * DISABLED by default, which is also what a package keeps when parsing fails before the status
     * key.
     */
    private DiscountStatus showDiscountStatus = DiscountStatus.DISABLED;

    /**
     * Whole-number percentage text, for example "17".
     */
    private String discount; // off%
    /**
     * Decimal text with at most two places and no trailing zeros, for example "1" or "2.5".
     */
    private String savings;

    public Package () {}

    /**
     * A missing or wrongly typed required key stops parsing at that key and is logged, and the
     * partly filled package is still returned. icon_url is optional, and optString gives an empty
     * string when it is absent.
     */
    public static Package fromJSONObject (JSONObject jsonObject) {
        Package p = new Package();
        try {
            p.id = jsonObject.getInt("id");
            p.realAmount = jsonObject.getString("real");
            p.virtualAmount = jsonObject.getString("virtual_amount");
            p.productId = jsonObject.getString("product_id");
            // The display name comes from the "virtual" key, while the virtual count comes from
            // "virtual_amount".
            p.name = jsonObject.getString("virtual");
            p.currency = jsonObject.getString("currency");
            p.featured = jsonObject.getBoolean("featured");
            p.imageUrl = jsonObject.optString("icon_url");
            // Code 1 shows a discount percentage, code 2 shows savings, and any other value hides
            // the badge.
            Integer showDiscountStatusInt = jsonObject.getInt("show_discount_status");
            if (showDiscountStatusInt == 1) {
                p.showDiscountStatus = DiscountStatus.SHOW_DISCOUNT;
            } else
            if (showDiscountStatusInt == 2) {
                p.showDiscountStatus = DiscountStatus.SHOW_SAVINGS;
            } else {
                p.showDiscountStatus = DiscountStatus.DISABLED;
            }
        } catch (JSONException ex) {
            PLog.e("Cannot construct package from JSON, will return an empty package: " + jsonObject.toString());
        }
        return p;
    }

    @Override
    public String toString() {
        return "Package{" +
                "id=" + id +
                ", realAmount='" + realAmount + '\'' +
                ", virtualAmount='" + virtualAmount + '\'' +
                ", productId='" + productId + '\'' +
                ", name='" + name + '\'' +
                ", currency='" + currency + '\'' +
                ", featured=" + featured +
                ", imageUrl='" + imageUrl + '\'' +
                ", showDiscountStatus='" + showDiscountStatus + '\'' +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getVirtualAmount() {
        return virtualAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getFeatured() {
        return featured;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setShowDiscountStatus(DiscountStatus showDiscountStatus) { this.showDiscountStatus = showDiscountStatus; }

    public DiscountStatus getShowDiscountStatus() { return showDiscountStatus; }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
    public String getDiscount() {
        return discount;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }
    public String getSavings() {
        return savings;
    }
}
