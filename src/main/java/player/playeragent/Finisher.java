package player.playeragent;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.IntermediateProduct;
import gen.Literal;
import gen.Neg;
import gen.Pos;
import gen.Quality;
import gen.Variable;

import utils.BiasComputer;
import utils.ListTUCombiner;

/**
 * Turns a derivative that already carries raw material into a finished one by assigning every
 * variable a random sign.
 */
class Finisher extends ListTUCombiner<Derivative> {	
	List<Derivative> combine(Derivative der) {
        List<Literal> ip = new Empty<Literal>();
        // Needs optraw to hold a RawMaterial, so RawMaterialDeliverer must have run on this
        // derivative first.
        List<Constraint> constraints = der.optraw.inner().instance.cs;
        System.out.println("!!" + constraints.length());
        List<Variable> vars = List.create();
        // With no constraints, getMaxBias is never called and the sign is a fair coin.
        double maxBias = 0.5;
        if(constraints.length() > 0) maxBias = BiasComputer.getMaxBias(constraints);
        
        //add to the list all variables from all constraints in the raw materials so that they are surely included in the final product
        for (Constraint c : constraints) {
        	for (Variable v : c.vs) {
        		// Drops duplicate variables; push prepends, so vars ends up in reverse order of
        		// first appearance.
        		if (!vars.contains(v)) vars = vars.push(v);
        	}
        }
        
        //generate a pos or neg literal for each variable.
        for(Variable v : vars) {
        	// Pos is chosen with probability maxBias; otherwise Neg.
        	Literal lit = new Literal(Math.random()<maxBias ? new Pos() : new Neg(), v);
    	    ip = ip.push(lit);
        }
        FinishedProduct fp = new FinishedProduct(new IntermediateProduct(new Assignment(ip)), new Quality(1.0));
        // Changes the given derivative in place; the returned list holds that same object.
        der.optfinished = new Some(fp);
        return List.create(der);
	}
}
