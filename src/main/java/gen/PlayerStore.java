/*
 * One player's derivatives for sale and the ones it bought; DerivativesForSale gathers forSale
 * from every store.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class PlayerStore {
	public List<Derivative> forSale;
	public List<Derivative> bought;

	public PlayerStore(List<Derivative> forSale, List<Derivative> bought) {
		this.forSale = forSale;
		this.bought = bought;
	}
}
