/*
 * Builds a new derivative to sell from three parts: a name derived from the player's name, a
 * random single-instance type not already in the given list, and a price set to that instance's
 * expected price rounded to 17 decimals; the three remaining optional parts start as None.
 */
package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.Player;
import gen.Price;
import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;

import utils.NameGenerator;
import utils.PriceComputer;

public class CreateAgent {
	public static Derivative createDerivative(List<Type> existingDerTypes, Player player) {
		String derName = NameGenerator.getNewName(player.name);
		Type type = generateType();
		// Redraws until the type is not yet in the list.
		while(existingDerTypes.contains(type)) {
			// Generate a new type!
			type = generateType();
		}			
		Price price = new Price(truncate(PriceComputer.getExpectedPrice(type.instances.top())));
		return new Derivative(derName, player.id, new None(), price , type, new None(), new None());
	}

	static Type generateType() {
		int t = (int) (Math.random()*256.0);
		return new Type(List.create(new TypeInstance(new RelationNr(t))));
	}
	
	static double truncate(double x) {
		double precision = 100000000000000000.0;
		return Math.round(x * precision) / precision;
	}
	
	public static void main(String[] args) {
		// Prints the rounded expected price for relation numbers 1 through 255.
		for(int i = 1; i < 256; i += 1){
			System.out.println("Price "+i+" : "+truncate(PriceComputer.getExpectedPrice(i)));
		}
	}
}
