// Stand-in for the UniSDK host framework (not rebuilt): a store product's details as the host receives them.
package com.netease.ntunisdk.base;

public class SkuDetailsInfo
{
	private final String productId, type, price, priceAmountMicros, currencyCode, title, description;

	public SkuDetailsInfo(String productId, String type, String price, String priceAmountMicros,
			String currencyCode, String title, String description)
	{
		this.productId = productId;
		this.type = type;
		this.price = price;
		this.priceAmountMicros = priceAmountMicros;
		this.currencyCode = currencyCode;
		this.title = title;
		this.description = description;
	}

	@Override
	public String toString()
	{
		return productId + " " + type + " " + price + " (" + priceAmountMicros + " " + currencyCode + ") " + title + ": " + description;
	}
}
