package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.ident;

import gen.Constraint;
import gen.RawMaterial;
import gen.RawMaterialInstance;
import gen.Type;
import gen.TypeInstance;
import gen.Variable;
import gen.Weight;

/**
 * Builds raw material over the variables a, b and c. In a constraint over (x, y, z), bit i of the
 * relation number stands for the row in which x is bit 0 of i, y bit 1 and z bit 2.
 */
public class RawMatBuilder {
	static final String[][] OTHER_ORDERS = {{"a", "c", "b"}, {"b", "a", "c"}, {"b", "c", "a"},
			{"c", "a", "b"}, {"c", "b", "a"}};

	/**
	 * Leaves out the instances that hold row 0 or row 7, which all false or all true satisfies
	 * whatever the raw material.
	 */
	public static Type washType(Type type) {
		List<TypeInstance> kept = List.create();
		for (TypeInstance ti : type.instances) {
			if ((ti.r.v & 129) == 0) {
				kept = kept.append(ti);
			}
		}
		return new Type(kept);
	}

	/**
	 * For each instance of the type, its asymmetric constraint followed by its symmetric ones.
	 */
	public static RawMaterial buildRawMaterial(Type type, Weight w) {
		List<Constraint> cs = List.create();
		for (TypeInstance ti : type.instances) {
			cs = cs.append(getAsymmetricConstraint(ti, w)).append(getSymmetricConstraints(ti, w));
		}
		return new RawMaterial(new RawMaterialInstance(cs));
	}

	/**
	 * The instance's relation over a, b and c in this order.
	 */
	public static Constraint getAsymmetricConstraint(TypeInstance ti, Weight w) {
		return new Constraint(w, ti.r, variables(new String[] {"a", "b", "c"}));
	}

	/**
	 * The instance's relation over each other order of a, b and c that makes a relation on a, b
	 * and c not made before, so that with the asymmetric constraint no variable is favoured.
	 * Empty for a relation that no order changes.
	 */
	public static List<Constraint> getSymmetricConstraints(TypeInstance ti, Weight w) {
		List<Integer> made = List.create(ti.r.v);
		List<Constraint> cs = List.create();
		for (String[] order : OTHER_ORDERS) {
			int r = reorder(ti.r.v, order);
			if (!made.contains(r)) {
				made = made.push(r);
				cs = cs.append(new Constraint(w, ti.r, variables(order)));
			}
		}
		return cs;
	}

	/**
	 * Relation r over the variables in this order, as a relation over a, b and c.
	 */
	static int reorder(int r, String[] order) {
		int reordered = 0;
		for (int row = 0; row < 8; row++) {
			if ((r >> row & 1) == 1) {
				int abcRow = 0;
				for (int i = 0; i < 3; i++) {
					abcRow |= (row >> i & 1) << (order[i].charAt(0) - 'a');
				}
				reordered |= 1 << abcRow;
			}
		}
		return reordered;
	}

	static List<Variable> variables(String[] names) {
		List<Variable> vs = List.create();
		for (String name : names) {
			vs = vs.append(new Variable(new ident(name)));
		}
		return vs;
	}
}
