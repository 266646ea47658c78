/*
 * Marks a transaction as a buy; it carries no data.
 */
package gen;

public class Buy extends TType {
}
