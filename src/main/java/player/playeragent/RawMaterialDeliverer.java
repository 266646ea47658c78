/*
 * Supplies raw material to a derivative: combine attaches one constraint of weight 1, which uses
 * the relation of the first instance of the derivative's type, over the variables a, b and c.
 */
package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import gen.Constraint;
import gen.Derivative;
import gen.RawMaterial;
import gen.RawMaterialInstance;
import gen.Variable;
import gen.Weight;

import utils.ListTUCombiner;

class RawMaterialDeliverer extends ListTUCombiner<Derivative>{
	List<Constraint> rmi = new Empty<Constraint>();
	List<Derivative> combine(Derivative der) {
	    RawMaterial rm = new RawMaterial(new RawMaterialInstance(List.create(new Constraint(new Weight(1), der.type.instances.top().r, List.create(new Variable(new ident("a")),new Variable(new ident("b")),new Variable(new ident("c")))))));
	    // Sets the field on the passed derivative itself, then returns that same derivative as a
	    // one-element list.
	    der.optraw = new Some(rm);
		return List.create(der);
	}
}
