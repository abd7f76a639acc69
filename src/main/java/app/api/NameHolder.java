/*
 * Mutable Record that carries a single name string, which getName returns unchanged.
 */
package app.api;

import app.data.Record;

public class NameHolder implements Record {
   public String name;

   public NameHolder(String name) {
      this.name = name;
   }

   public String getName() {
      return this.name;
   }
}
