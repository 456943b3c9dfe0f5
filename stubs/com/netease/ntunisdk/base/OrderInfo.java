// Stand-in for the UniSDK host framework (not rebuilt): an order the host hands a channel, with its status.
package com.netease.ntunisdk.base;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfo
{
	private String productId, orderId, orderEtc;
	private int orderStatus;

	public OrderInfo(String productId)
	{
		this.productId = productId;
	}

	public OrderInfo(OrderInfo other)
	{
		this(other.productId);
		orderId = other.orderId;
		orderEtc = other.orderEtc;
		orderStatus = other.orderStatus;
	}

	public String getProductId() { return productId; }
	public String getOrderId() { return orderId; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public String getOrderEtc() { return orderEtc; }
	public void setOrderEtc(String orderEtc) { this.orderEtc = orderEtc; }
	public int getOrderStatus() { return orderStatus; }
	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }

	public static String obj2Json(OrderInfo order)
	{
		try {
			return new JSONObject().put("productId", order.productId).put("orderId", order.orderId)
				.put("orderEtc", order.orderEtc).put("orderStatus", order.orderStatus).toString();
		} catch (JSONException e) {
			return "{}";
		}
	}
}
