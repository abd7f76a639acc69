/*
 * Config entry built from null; a non-null label then replaces the inherited one.
 */
package app.api;

public class NamedEntry extends ConfigEntry {
   public NamedEntry(String label) {
      super(null);
      if (label != null) {
         this.label = label;
      }

   }
}
