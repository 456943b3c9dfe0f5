package com.obterex.googleiap;

import java.util.ArrayList;
import java.util.List;

/**
 * The items the user owns and has not consumed yet, each with a verified signature.
 */
public class Inventory {
	List<Purchase> mPurchases = new ArrayList<Purchase>();

	public List<Purchase> getAllPurchases() {
		// Returns a copy, so callers can change the list without changing this inventory.
		return new ArrayList<Purchase>(mPurchases);
	}
}
