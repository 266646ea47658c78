package gen;

/**
 * What a transaction does: Buy, Create, Reoffer, Deliver or Finish.
 */
public abstract class TType {
}
