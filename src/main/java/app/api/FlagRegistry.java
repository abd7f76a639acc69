/*
 * Process-wide set of named boolean flags held in a static instance. reset must run before setFlag
 * has any effect, and each reset discards all flags set so far.
 */
package app.api;

import java.util.HashMap;

public class FlagRegistry {
   public static FlagRegistry instance;
   public HashMap<String, Boolean> flags = new HashMap<>();

   public static synchronized void reset() {
      instance = new FlagRegistry();
   }

   /**
    * Does nothing while no registry exists.
    */
   public static void setFlag(String key) {
      FlagRegistry registry = instance;
      if(registry != null) {
         registry.flags.put(key, Boolean.TRUE);
      }
   }

   /**
    * A missing registry and an unknown key both read as false.
    */
   public static boolean isFlagSet(String key) {
      FlagRegistry registry = instance;
      if(registry != null && registry.flags.containsKey(key)) {
         return instance.flags.get(key).booleanValue();
      } else {
         return false;
      }
   }
}
