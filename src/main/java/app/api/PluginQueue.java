/*
 * Store of result entries and plugin handlers keyed by string, with writes and takes guarded by
 * the instance lock. putEntry adds entries and takeEntry removes them, while putHandler registers
 * handlers. clearAll empties the entries, starts every registered handler and then drops them all.
 * reset drops both maps without starting anything.
 */
package app.api;

import java.util.HashMap;

public class PluginQueue {
   private HashMap<String, ResultHolder> entries = new HashMap<>();
   private HashMap<String, PluginHolder> handlers = new HashMap<>();
   private boolean enabled = false;

   // XOR-decodes an obfuscated string, walking from the end two characters at a time
   public static String decodeText(Object value) {
      // A non-String argument throws ClassCastException and null fails on length(); an empty
      // string yields an empty string. Every position is XORed with the same key, so the two-step
      // walk only shapes the loop; e.g. length 3 handles indices 2, 1, then 0.
      String text = (String)value;
      int length = text.length();
      char[] chars = new char[length];
      int index = length - 1;

      while(index >= 0) {
         char current = text.charAt(index);
         int next = index - 1;
         chars[index] = (char)(current ^ 0x59);
         if(next < 0) {
            break;
         }

         index = next - 1;
         chars[next] = (char)(text.charAt(next) ^ 0x59);
      }

      return new String(chars);
   }

   /**
    * Removing the entry means each one can be taken once; a second call with the same key returns
    * null.
    */
   public ResultHolder takeEntry(String key) {
      synchronized(this) {
         boolean empty = this.entries.isEmpty();
         ResultHolder result = null;
         if(empty) {
            return null;
         }

         if(this.entries.containsKey(key)) {
            result = this.entries.remove(key);
         }

         return result;
      }
   }

   public void clearAll() {
      synchronized(this) {
         this.entries.clear();
         for(String key : this.handlers.keySet()) {
            // Each registered handler is started here once, before the handler map is cleared.
            this.handlers.get(key).startPlugin();
         }

         this.handlers.clear();
      }
   }

   public void reset() {
      synchronized(this) {
         this.entries.clear();
         this.handlers.clear();
      }
   }

   public void putEntry(String key, ResultHolder result) {
      synchronized(this) {
         this.entries.put(key, result);
      }
   }

   public void putHandler(String key, PluginHolder call) {
      synchronized(this) {
         // Passing null unregisters the key instead of storing a null handler.
         if(call != null) {
            this.handlers.put(key, call);
         } else {
            this.handlers.remove(key);
         }
      }
   }

   public void setEnabled(boolean enabled) {
      synchronized(this) {
         this.enabled = enabled;
      }
   }

   /**
    * Reads the flag without taking the lock.
    */
   public boolean isEnabled() {
      return this.enabled;
   }
}
