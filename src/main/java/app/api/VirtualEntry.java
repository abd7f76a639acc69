package app.api;

public class VirtualEntry extends PhoneNumberInfo {

   public VirtualEntry(String number) {
      super(number);
   }

   @Override
   public boolean virtual() {
      return true;
   }
}
