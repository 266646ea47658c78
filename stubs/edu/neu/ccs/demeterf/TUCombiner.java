/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf): a type-unifying traversal,
 * in which every object gives a result of one type and the results are folded together.
 */
package edu.neu.ccs.demeterf;

import java.lang.reflect.Method;

public abstract class TUCombiner<T> {

	/**
	 * The result at an object that no one-argument combine takes.
	 */
	public abstract T combine();

	public abstract T fold(T a, T b);

	/**
	 * Visits o and every object below it, depth first. The result at each object is the most
	 * specific combine(object) that f declares, else f.combine(), folded with each field's result
	 * in declaration order. Built-in values have no fields.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T traverse(Object o, TUCombiner<T> f) {
		Method m = Traversal.findCombine(f, new Object[] {o});
		T result = m == null ? f.combine() : (T) Traversal.call(f, m, o);
		if (!Control.builtins().isBuiltin(o)) {
			for (Object field : Traversal.fieldValues(o)) {
				if (field != null) {
					result = f.fold(result, traverse(field, f));
				}
			}
		}
		return result;
	}
}
