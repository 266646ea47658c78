/*
 * Marks a transaction as creating a derivative; it carries no data.
 */
package gen;

public class Create extends TType {
}
