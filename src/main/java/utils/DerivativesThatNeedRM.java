package utils;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Derivative;

/**
 * Collects the derivatives that the player sold, that have a buyer and no raw material yet.
 */
class DerivativesThatNeedRM extends ListTUCombiner<Derivative> {
	int playerId;

	DerivativesThatNeedRM(int playerId) {
		this.playerId = playerId;
	}

	List<Derivative> combine(Derivative der) {
		if (der.seller.id == playerId && der.optbuyer instanceof Some && der.optraw instanceof None) {
			return List.create(der);
		}
		return new Empty<Derivative>();
	}
}
