/*
 * The positive sign of a literal; it carries no data.
 */
package gen;

public class Pos extends Value {
}
