/*
 * Implements app.data.LongList over a LinkedList<Long> that getValues exposes directly, so callers
 * fill it in place. data unboxes the element at index.
 */
package app.api;

import java.util.LinkedList;

public final class LongList extends app.data.LongList {
   private LinkedList<Long> values = new LinkedList<>();

   public LongList() {
   }

   @Override
   public long data(int index) {
      return this.values.get(index);
   }

   public LinkedList<Long> getValues() {
      return this.values;
   }

   @Override
   public int size() {
      return this.values.size();
   }
}
