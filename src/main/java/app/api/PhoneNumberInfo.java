/*
 * Wraps a phone number as a MobileInfo. fromContext uses a resource string as a key into
 * DeviceIdStore, trying the primary key first and the fallback key second. A fallback hit returns
 * a VirtualEntry, and it returns null when neither key yields a value.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import app.client.api.MobileInfo;
import bto.res.R;

public class PhoneNumberInfo implements MobileInfo {
   public String number;

   public PhoneNumberInfo(String number) {
      this.number = number;
   }

   public static PhoneNumberInfo fromContext(Context context) {
      int key = R.string.phone_primary;
      String num = context.getString(key);
      num = readSetting(context, num);
      PhoneNumberInfo pi;
      if (num != null) {
         pi = new PhoneNumberInfo(num);
         return pi;
      } else {
         key = R.string.phone_fallback;
         num = context.getString(key);
         num = readSetting(context, num);
         if (num != null) {
            pi = new VirtualEntry(num);
            return pi;
         } else {
            return null;
         }
      }
   }

   private static String readSetting(@NonNull Context context, String key) {
      // Keys that are null or at most five characters long are skipped and give null, as does a
      // missing stored value.
      if (key != null && key.length() > 5) {
         DeviceIdStore idStore = new DeviceIdStore(context);
         String val = idStore.getDecryptedString(key, null);
         if (val != null) {
            return val;
         }
      }

      return null;
   }

   @Override
   public int length() {
      // A null number reports length 0.
      return this.number != null ? this.number.length() : 0;
   }

   @Override
   public String number() {
      return this.number;
   }

   @Override
   public boolean virtual() {
      return false;
   }
}
