/*
 * Marks a transaction as delivering raw material; it carries no data.
 */
package gen;

public class Deliver extends TType {
}
