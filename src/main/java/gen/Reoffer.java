/*
 * Marks a transaction as reoffering a derivative; it carries no data.
 */
package gen;

public class Reoffer extends TType {
}
