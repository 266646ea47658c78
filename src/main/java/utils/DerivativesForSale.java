package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.PlayerStore;

/**
 * Collects the derivatives of the stores' for-sale lists.
 */
class DerivativesForSale extends ListTUCombiner<Derivative> {
	List<Derivative> combine(PlayerStore store) {
		return store.forSale;
	}
}
