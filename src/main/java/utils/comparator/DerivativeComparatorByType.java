package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

/**
 * Matches the derivatives whose type equals the given derivative's.
 */
public class DerivativeComparatorByType implements List.Pred<Derivative> {
	Derivative der;

	public DerivativeComparatorByType(Derivative der) {
		this.der = der;
	}

	public boolean matches(Derivative other) {
		return der.type.equals(other.type);
	}
}
