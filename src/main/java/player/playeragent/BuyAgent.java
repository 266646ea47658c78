/*
 * Makes the player's buying choices: buyAgent picks one offered derivative uniformly at random,
 * and isBuyGood accepts a derivative only when its price is below the expected price of every
 * instance of its type.
 */
package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.TypeInstance;

import utils.PriceComputer;

public class BuyAgent {
	public static Derivative buyAgent(List<Derivative> dersForSale) {
		Derivative[] ders = new Derivative[dersForSale.length()];
		dersForSale.toArray(ders);
		// At the moment we buy 1 derivative at random from the list.
		int derToReturn = (int) (Math.random() * ders.length);
		return ders[derToReturn];
	}
	
	public static boolean isBuyGood(Derivative der) {
		boolean finish = true;
		for(TypeInstance ti : der.type.instances) {
			// Once any instance's expected price is at or below the price, finish stays false for
			// the rest of the loop.
			if (finish && der.price.val >= PriceComputer.getExpectedPrice(ti)) {
				finish = false;
			}
		}
		return finish;
	}
}
