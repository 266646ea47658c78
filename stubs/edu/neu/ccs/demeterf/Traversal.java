/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf): a depth-first traversal
 * that hands each object, with the results of its fields, to the function's most specific
 * combine method.
 */
package edu.neu.ccs.demeterf;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class Traversal {
	Object function;
	Control control;

	public Traversal(Object function, Control control) {
		this.function = function;
		this.control = control;
	}

	/**
	 * A built-in value goes to the one-argument combine for it. Any other object goes to
	 * combine(object, result of field 1, result of field 2, ...), its own instance fields taken in
	 * declaration order.
	 */
	public Object traverse(Object o) {
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(o);
		if (!control.isBuiltin(o)) {
			for (Object field : fieldValues(o)) {
				args.add(traverse(field));
			}
		}
		Object[] combineArgs = args.toArray();
		Method m = findCombine(function, combineArgs);
		if (m == null) {
			throw new IllegalStateException("No combine in " + function.getClass().getName()
					+ " for " + o.getClass().getName() + " with " + (args.size() - 1) + " fields");
		}
		return call(function, m, combineArgs);
	}

	static ArrayList<Object> fieldValues(Object o) {
		ArrayList<Object> values = new ArrayList<Object>();
		for (Field f : o.getClass().getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
				f.setAccessible(true);
				try {
					values.add(f.get(o));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return values;
	}

	/**
	 * The combine of the function's class or its superclasses that takes these arguments, the one
	 * whose first parameter is the most specific; null when there is none.
	 */
	static Method findCombine(Object function, Object[] args) {
		Method best = null;
		for (Class<?> c = function.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals("combine") && accepts(m.getParameterTypes(), args)
						&& (best == null || box(best.getParameterTypes()[0])
								.isAssignableFrom(box(m.getParameterTypes()[0])))) {
					best = m;
				}
			}
		}
		return best;
	}

	static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length || types.length == 0) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			if (args[i] != null && !box(types[i]).isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	static Class<?> box(Class<?> c) {
		return MethodType.methodType(c).wrap().returnType();
	}

	static Object call(Object function, Method m, Object... args) {
		try {
			m.setAccessible(true);
			return m.invoke(function, args);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
