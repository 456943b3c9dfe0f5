/*
 * Renders each gateway as a list row showing its name, styled from ThemeContext, and its logo,
 * loaded asynchronously by Universal Image Loader. Rows are inflated from a layout resource and
 * reused through convertView, and the list given to the constructor is the same list the
 * ArrayAdapter base holds.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class GatewayListAdapter extends ArrayAdapter<Gateway> {

    /**
     * Static and rebuilt by each constructor, so the options built by the newest adapter,
     * including its placeholder icon, apply to every instance.
     */
    private static DisplayImageOptions loadImageOptions;

    private final Context context;
    private ArrayList<Gateway> gateways;

    public GatewayListAdapter(Context context, ArrayList<Gateway> gateways) {
        // -1 is passed as the row resource because getView inflates its own layout instead of
        // relying on the base adapter's.
        super(context, -1, gateways);

        // Logos fade in over 400 ms, are scaled to fill the view exactly, and are kept in the
        // memory cache only, never on disk.
        loadImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(ThemeContext.getInstance().getPaymentWindowDefaultGatewayIcon())
                .displayer(new FadeInBitmapDisplayer(400))
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .build();

        this.context = context;
        this.gateways = gateways;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a missing row is inflated, without attaching it to
        // the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.fp__payment_thirdparty_gateway_list_layout, parent, false);
        }

        TextView textViewTitle = (TextView) convertView.findViewById(R.id.fp__payment_thirdparty_gateway_title);
        ImageView imageViewIcon = (ImageView) convertView.findViewById(R.id.fp__payment_thirdparty_gateway_icon);

        textViewTitle.setText(gateways.get(position).getName());

        // Set the theme
        textViewTitle.setTextColor(ThemeContext.getInstance().getPaymentWindowTitleColor());
        textViewTitle.setTypeface(ThemeContext.getInstance().getPaymentWindowTitleFontTypeface());
        textViewTitle.setTextSize(ThemeContext.getInstance().getPaymentWindowTitleFontSize());

        // Load image with UniversalImageLoader
        ImageLoader.getInstance().displayImage(gateways.get(position).getLogo(), imageViewIcon, loadImageOptions);

        return convertView;
    }
}
