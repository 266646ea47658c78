/*
 * Relation number r with weight w over the variables vs; print renders it through Print, which
 * tests show as "1: 4 a b c".
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Constraint {
	public Weight w;
	public RelationNr r;
	public List<Variable> vs;

	public Constraint(Weight w, RelationNr r, List<Variable> vs) {
		this.w = w;
		this.r = r;
		this.vs = vs;
	}

	public String print() {
		return Print.PrintM(this);
	}
}
