package player.playeragent;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DeliverAgent {
	/**
	 * Fills in the raw material of each derivative and returns them.
	 */
	public static List<Derivative> deliverRawMaterial(List<Derivative> ders) {
		return TUCombiner.traverse(ders, new RawMaterialDeliverer());
	}
}
