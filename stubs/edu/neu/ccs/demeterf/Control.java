/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf): says where a traversal
 * stops and hands a value to a one-argument combine instead of visiting its fields.
 */
package edu.neu.ccs.demeterf;

import edu.neu.ccs.demeterf.demfgen.lib.ident;
import edu.neu.ccs.demeterf.demfgen.lib.verbatim;

public class Control {
	static final java.util.List<Class<?>> BUILTINS = java.util.List.of(Byte.class, Short.class,
			Integer.class, Long.class, Float.class, Double.class, Character.class, Boolean.class,
			String.class, ident.class, verbatim.class);

	/**
	 * Stops at primitives and their boxes, String, ident and verbatim.
	 */
	public static Control builtins() {
		return new Control();
	}

	boolean isBuiltin(Object o) {
		return BUILTINS.contains(o.getClass());
	}
}
