/*
 * Stand-in for the list of the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib),
 * which no registry serves: an immutable list, written from what this project calls.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class List<X> implements Iterable<X> {

	/**
	 * Folds the elements left to right into a value.
	 */
	public abstract static class Fold<X, Y> {
		public abstract Y fold(X x, Y y);
	}

	/**
	 * Picks elements for contains, find and replace.
	 */
	public interface Pred<X> {
		boolean matches(X x);
	}

	@SafeVarargs
	public static <X> List<X> create(X... xs) {
		List<X> l = new Empty<X>();
		for (int i = xs.length - 1; i >= 0; i--) {
			l = l.push(xs[i]);
		}
		return l;
	}

	public List<X> push(X x) {
		return new Cons<X>(x, this);
	}

	public List<X> append(X x) {
		return append(new Cons<X>(x, new Empty<X>()));
	}

	public List<X> append(List<X> l) {
		for (X x : reverse()) {
			l = l.push(x);
		}
		return l;
	}

	public int length() {
		int n = 0;
		for (X x : this) {
			n++;
		}
		return n;
	}

	public boolean isEmpty() {
		return !iterator().hasNext();
	}

	/**
	 * The first element; throws NoSuchElementException on an empty list.
	 */
	public X top() {
		return iterator().next();
	}

	public List<X> reverse() {
		List<X> r = new Empty<X>();
		for (X x : this) {
			r = r.push(x);
		}
		return r;
	}

	public boolean contains(X x) {
		return contains(y -> Objects.equals(x, y));
	}

	public boolean contains(Pred<X> p) {
		for (X x : this) {
			if (p.matches(x)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first element that p matches, or null.
	 */
	public X find(Pred<X> p) {
		for (X x : this) {
			if (p.matches(x)) {
				return x;
			}
		}
		return null;
	}

	/**
	 * A new list with x in the place of each element that p matches.
	 */
	public List<X> replace(Pred<X> p, X x) {
		List<X> r = new Empty<X>();
		for (X y : reverse()) {
			r = r.push(p.matches(y) ? x : y);
		}
		return r;
	}

	public X[] toArray(X[] a) {
		int i = 0;
		for (X x : this) {
			a[i++] = x;
		}
		return a;
	}

	public <Y> Y fold(Fold<X, Y> f, Y y) {
		for (X x : this) {
			y = f.fold(x, y);
		}
		return y;
	}

	public Iterator<X> iterator() {
		return new Iterator<X>() {
			List<X> l = List.this;

			public boolean hasNext() {
				return l instanceof Cons;
			}

			public X next() {
				if (!hasNext()) {
					throw new NoSuchElementException("empty list");
				}
				Cons<X> c = (Cons<X>) l;
				l = c.rest;
				return c.first;
			}
		};
	}

	/**
	 * Equal when both hold equal elements in the same order.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof List)) {
			return false;
		}
		Iterator<?> i = ((List<?>) o).iterator();
		for (X x : this) {
			if (!i.hasNext() || !Objects.equals(x, i.next())) {
				return false;
			}
		}
		return !i.hasNext();
	}

	public int hashCode() {
		int h = 1;
		for (X x : this) {
			h = 31 * h + Objects.hashCode(x);
		}
		return h;
	}
}
