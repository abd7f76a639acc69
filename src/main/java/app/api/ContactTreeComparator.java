/*
 * Orders contact tree items alphabetically by contact name. For equal names it puts a PRIMARY
 * contact first, then a SECONDARY one, ahead of any other type.
 */
package app.api;

import app.client.api.AdType;
import bto.item.BKItemContactTree;

import java.util.Comparator;

public class ContactTreeComparator implements Comparator<BKItemContactTree> {
   @Override
   public int compare(BKItemContactTree first, BKItemContactTree second) {
      // Plain String.compareTo, so the order is case-sensitive by UTF-16 code unit; e.g. "Zoe"
      // sorts before "adam".
      int result = first.contact.name().compareTo(second.contact.name());
      if(result == 0) {
         // equal names: PRIMARY entries first, then SECONDARY
         if(first.contact.type() == AdType.PRIMARY) {
            return -1;
         }

         if(second.contact.type() == AdType.PRIMARY) {
            return 1;
         }

         if(first.contact.type() == AdType.SECONDARY) {
            return -1;
         }

         if(second.contact.type() == AdType.SECONDARY) {
            return 1;
         }
      }

      // A nonzero name comparison is returned unchanged; equal names where neither type is PRIMARY
      // or SECONDARY stay at 0.
      return result;
   }
}
