/*
 * Holds two flag values, 0 and 1, and twelve string keys. Each key is decoded once, when the
 * interface is initialized, alternating between ListItem.decodeString and StringDecoder.decode.
 */
package app.api;

import app.items.ListItem;

public interface KeyConstants {
   int FLAG_OFF = 0;
   int FLAG_ON = 1;
   String PREF_KEY_ALPHA = ListItem.decodeString("");
   String PREF_KEY_BRAVO = StringDecoder.decode("");
   String PREF_KEY_CHARLIE = ListItem.decodeString("");
   String PREF_KEY_DELTA = StringDecoder.decode("");
   String PREF_KEY_ECHO = ListItem.decodeString("");
   String PREF_KEY_FOXTROT = StringDecoder.decode("");
   String PREF_KEY_GOLF = ListItem.decodeString("");
   String PREF_KEY_HOTEL = StringDecoder.decode("");
   String PREF_KEY_INDIA = ListItem.decodeString("");
   String PREF_KEY_JULIET = StringDecoder.decode("");
   String PREF_KEY_KILO = ListItem.decodeString("");
   String PREF_KEY_LIMA = StringDecoder.decode("");
}
