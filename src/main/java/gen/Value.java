package gen;

/**
 * The sign of a literal: Pos or Neg.
 */
public abstract class Value {
}
