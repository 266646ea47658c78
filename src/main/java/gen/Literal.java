/*
 * A variable paired with its sign, either Pos or Neg.
 */
package gen;

public class Literal {
	public Value value;
	public Variable var;

	public Literal(Value value, Variable var) {
		this.value = value;
		this.var = var;
	}
}
