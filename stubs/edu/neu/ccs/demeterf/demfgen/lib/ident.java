/*
 * Stand-in for the DemeterF traversal library (edu.neu.ccs.demeterf.demfgen.lib): an identifier,
 * equal to another with the same text.
 */
package edu.neu.ccs.demeterf.demfgen.lib;

public class ident {
	String text;

	public ident(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}

	public boolean equals(Object o) {
		return o instanceof ident && text.equals(((ident) o).text);
	}

	public int hashCode() {
		return text.hashCode();
	}
}
