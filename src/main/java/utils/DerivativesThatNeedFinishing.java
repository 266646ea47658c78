package utils;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Derivative;

/**
 * Collects the derivatives that the player bought, that have raw material and are not finished.
 */
class DerivativesThatNeedFinishing extends ListTUCombiner<Derivative> {
	int playerId;

	DerivativesThatNeedFinishing(int playerId) {
		this.playerId = playerId;
	}

	List<Derivative> combine(Derivative der) {
		if (der.optbuyer instanceof Some && der.optbuyer.inner().id == playerId
				&& der.optraw instanceof Some && der.optfinished instanceof None) {
			return List.create(der);
		}
		return new Empty<Derivative>();
	}
}
