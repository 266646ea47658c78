/*
 * Marks a transaction as finishing a derivative; it carries no data.
 */
package gen;

public class Finish extends TType {
}
