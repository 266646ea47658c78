/*
 * Wraps a set of pairs as the solver's initial input. The no-argument constructor leaves the set
 * null, so getPairs then returns null.
 */
package utils;

import edu.neu.ccs.satsolver.InputInitialI;

import java.util.Set;

public class InputInitial_Impl implements InputInitialI {
	
	private Set s;
	
	public InputInitial_Impl() {
		
	}
	
	public InputInitial_Impl(Set s) {
		this.s = s;
	}

	@Override
	public Set getPairs() {
		return s;
	}

}
