package player.playeragent;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class FinishAgent {
	/**
	 * Fills in the finished product of each derivative and returns them.
	 */
	public static List<Derivative> finishDerivatives(List<Derivative> ders) {
		return TUCombiner.traverse(ders, new Finisher());
	}
}
