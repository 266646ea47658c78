package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;
import gen.Price;

public class ReofferAgent {
	/**
	 * Offers each derivative again as the player's, its price lowered by mpd. A derivative whose
	 * price would go below zero is left out.
	 */
	public static List<Derivative> reofferAll(List<Derivative> ders, Player player, double mpd) {
		List<Derivative> reoffered = List.create();
		for (Derivative der : ders) {
			if (der.price.val - mpd >= 0) {
				reoffered = reoffered.append(new Derivative(der.name, player.id, der.optbuyer,
						new Price(der.price.val - mpd), der.type, der.optraw, der.optfinished));
			}
		}
		return reoffered;
	}
}
