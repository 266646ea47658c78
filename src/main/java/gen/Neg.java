/*
 * The negative sign of a literal; it carries no data.
 */
package gen;

public class Neg extends Value {
}
