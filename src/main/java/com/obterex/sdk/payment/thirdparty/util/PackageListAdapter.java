/*
 * Renders each package as a list row, all styled from ThemeContext. The row has the package name
 * as title, price and currency as subtitle, a promotion badge, and an icon. The badge puts the
 * discount or savings that Gateway.fromJson computed into string resources. The icon starts as the
 * theme's default package icon and is replaced by a remotely loaded image when the package has an
 * icon URL. Rows are recycled through convertView, so every view in a row is set on every call and
 * nothing from an earlier package is left behind.
 */
package com.obterex.sdk.payment.thirdparty.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obterex.sdk.payment.thirdparty.R;
import com.obterex.sdk.utils.ContextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class PackageListAdapter extends ArrayAdapter<Package> {

    /**
     * Static and rebuilt by each constructor, so the options built by the newest adapter apply to
     * every instance.
     */
    private static DisplayImageOptions loadImageOptions;

    private final Context context;
    private ArrayList<Package> packages;

    public PackageListAdapter(Context context, ArrayList<Package> packages) {
        // -1 is passed as the row resource because getView inflates its own layout.
        super(context, -1, packages);

        // Icons fade in over 400 ms, are scaled to fill the view exactly, and are cached in memory
        // only.
        loadImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(ThemeContext.getInstance().getPaymentWindowDefaultPackageIcon())
                .displayer(new FadeInBitmapDisplayer(400))
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();

        this.context = context;
        this.packages = packages;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; only a missing row is inflated, without attaching it to the
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.fp__payment_thirdparty_package_list_layout, parent, false);
        }

        TextView textViewTitle = (TextView) convertView.findViewById(R.id.fp__payment_thirdparty_package_title);
        TextView textViewDescription = (TextView) convertView.findViewById(R.id.fp__payment_thirdparty_package_subtitle);
        TextView textViewSpecial = (TextView) convertView.findViewById(R.id.fp__payment_thirdparty_package_special);
        ImageView imageViewIcon = (ImageView) convertView.findViewById(R.id.fp__payment_thirdparty_package_icon);

        textViewTitle.setText(packages.get(position).getName());
        // Set the theme
        textViewTitle.setTextColor(ThemeContext.getInstance().getPaymentWindowTitleColor());
        textViewTitle.setTypeface(ThemeContext.getInstance().getPaymentWindowTitleFontTypeface());
        textViewTitle.setTextSize(ThemeContext.getInstance().getPaymentWindowTitleFontSize());

        // Example: real "4.99" and currency "USD" give "4.99 USD", with a space here, unlike the
        // order name.
        textViewDescription.setText(packages.get(position).getRealAmount() + " " + packages.get(position).getCurrency());
        // Set the theme
        textViewDescription.setTextColor(ThemeContext.getInstance().getPaymentWindowSubtitleColor());
        textViewDescription.setTypeface(ThemeContext.getInstance().getPaymentWindowSubtitleFontTypeface());
        textViewDescription.setTextSize(ThemeContext.getInstance().getPaymentWindowSubtitleFontSize());

        // Load the discount/savings into the UI
        if (packages.get(position).getShowDiscountStatus() != Package.DiscountStatus.DISABLED) {
            if (packages.get(position).getShowDiscountStatus() == Package.DiscountStatus.SHOW_DISCOUNT) {
                // The discount format receives only the percentage, for example "17".
                textViewSpecial.setText(String.format(
                        ContextUtils.getCurrentActivity().getResources().getString(R.string.fp__payment_thirdparty_off),
                        packages.get(position).getDiscount()));
            } else {
                if (packages.get(position).getShowDiscountStatus() == Package.DiscountStatus.SHOW_SAVINGS) {
                    // The savings format receives the savings amount and then the currency, in
                    // that order.
                    textViewSpecial.setText(String.format(
                            ContextUtils.getCurrentActivity().getResources().getString(R.string.fp__payment_thirdparty_save),
                            packages.get(position).getSavings(),
                            packages.get(position).getCurrency()));
                }
            }
        } else {
            // Cleared so a recycled row does not keep the previous package's badge.
            textViewSpecial.setText("");
        }
        // Set the theme
        textViewSpecial.setTextColor(ThemeContext.getInstance().getPaymentWindowSpecialColor());
        textViewSpecial.setTypeface(ThemeContext.getInstance().getPaymentWindowSpecialFontTypeface());
        textViewSpecial.setTextSize(ThemeContext.getInstance().getPaymentWindowSpecialFontSize());

        // Reset to the default icon first, so a recycled row never shows the previous package's
        // image while loading or when this package has no icon URL.
        imageViewIcon.setImageResource(ThemeContext.getInstance().getPaymentWindowDefaultPackageIcon());
        // An empty URL, the default for packages without icon_url, skips the loader and keeps the
        // default icon.
        if (!packages.get(position).getImageUrl().equals("")) {
            // Use Universal Image Loader to load package image
            ImageLoader.getInstance().displayImage(
                    packages.get(position).getImageUrl(),
                    imageViewIcon,
                    loadImageOptions);
        }

        return convertView;
    }
}
