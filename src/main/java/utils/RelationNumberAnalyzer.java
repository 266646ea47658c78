package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.RelationNr;
import gen.TypeInstance;

/**
 * Reduces relation numbers to single-row relations: bit i of a relation number stands for row i
 * of the truth table, so the single-row relations are 1, 2, 4, ... 128.
 */
public class RelationNumberAnalyzer {

	/**
	 * The lowest reduction of r, its lowest set bit; 0 for 0.
	 */
	public static int reduce(int r) {
		return r & -r;
	}

	/**
	 * For each instance, the single-row relations it holds, lowest first.
	 */
	public static List<List<TypeInstance>> getMasterList(List<TypeInstance> tis) {
		List<List<TypeInstance>> master = List.create();
		for (TypeInstance ti : tis) {
			List<TypeInstance> rows = List.create();
			for (int bit = 128; bit > 0; bit >>= 1) {
				if ((ti.r.v & bit) != 0) {
					rows = rows.push(new TypeInstance(new RelationNr(bit)));
				}
			}
			master = master.append(rows);
		}
		return master;
	}

	/**
	 * Each single-row relation of the master list once, in order of first appearance.
	 */
	public static List<TypeInstance> getUniqueList(List<List<TypeInstance>> master) {
		List<TypeInstance> unique = List.create();
		for (List<TypeInstance> rows : master) {
			for (TypeInstance ti : rows) {
				if (!unique.contains(ti)) {
					unique = unique.append(ti);
				}
			}
		}
		return unique;
	}

	/**
	 * The standard reduction: the lowest reduction of each instance, each once.
	 */
	public static List<TypeInstance> reduce(List<TypeInstance> tis) {
		List<TypeInstance> reduced = List.create();
		for (TypeInstance ti : tis) {
			TypeInstance low = new TypeInstance(new RelationNr(reduce(ti.r.v)));
			if (!reduced.contains(low)) {
				reduced = reduced.append(low);
			}
		}
		return reduced;
	}

	/**
	 * The optimal reduction: single-row relations such that every instance holds one of them.
	 * Each step takes the row that most of the instances not yet covered hold, the lowest on a
	 * tie, and pushes it, so the last one taken comes first.
	 */
	public static List<TypeInstance> optReduce(List<TypeInstance> tis) {
		List<TypeInstance> chosen = List.create();
		while (true) {
			int best = 0;
			int most = 0;
			for (int bit = 1; bit < 256; bit <<= 1) {
				int held = 0;
				for (TypeInstance ti : tis) {
					if ((ti.r.v & bit) != 0) {
						held++;
					}
				}
				if (held > most) {
					most = held;
					best = bit;
				}
			}
			// Stops when no instance is left that holds a row.
			if (most == 0) {
				return chosen;
			}
			chosen = chosen.push(new TypeInstance(new RelationNr(best)));
			List<TypeInstance> left = List.create();
			for (TypeInstance ti : tis) {
				if ((ti.r.v & best) == 0) {
					left = left.append(ti);
				}
			}
			tis = left;
		}
	}
}
