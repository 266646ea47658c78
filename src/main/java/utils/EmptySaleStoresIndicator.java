package utils;

import gen.Store;

public class EmptySaleStoresIndicator {
	/**
	 * True when no store offers a derivative.
	 */
	public static boolean isSalesStoresEmpty(Store store) {
		return DerivativesFinder.findDerivativesForSale(store.stores).isEmpty();
	}
}
