/*
 * A list of literals, each a sign paired with a variable.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Assignment {
	public List<Literal> literals;

	public Assignment(List<Literal> literals) {
		this.literals = literals;
	}
}
