package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.RelationNr;
import gen.Type;
import gen.TypeInstance;

public class TypeCreator {
	// The single-row relations whose row has one true variable, and those whose row has two.
	static final int[] SINGLE_COLUMN = {2, 4, 16};
	static final int[] DUAL_COLUMN = {8, 32, 64};

	/**
	 * A random type of 2 to 7 distinct instances: one single-column relation, one dual-column
	 * relation and up to five random relation numbers.
	 */
	public static Type createType() {
		List<TypeInstance> instances = List.create(instance(SINGLE_COLUMN[random(3)]),
				instance(DUAL_COLUMN[random(3)]));
		for (int more = random(6); more > 0; more--) {
			TypeInstance ti = instance(random(256));
			if (!instances.contains(ti)) {
				instances = instances.append(ti);
			}
		}
		return new Type(instances);
	}

	static TypeInstance instance(int r) {
		return new TypeInstance(new RelationNr(r));
	}

	static int random(int n) {
		return (int) (Math.random() * n);
	}
}
