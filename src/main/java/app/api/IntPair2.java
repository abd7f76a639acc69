/*
 * Mutable pair of ints with public fields and no validation.
 */
package app.api;

public class IntPair2 {
   public int first;
   public int second;
}
