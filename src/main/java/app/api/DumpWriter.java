package app.api;

import java.io.StringWriter;

public class DumpWriter extends JsonWriter {
   public DumpWriter() {
      super(new StringWriter());
   }

   @Override
   public String toString() {
      String result;
      // output is only available once writing is done
      if(this.state == 'd') {
         result = this.writer.toString();
      } else {
         result = null;
      }

      return result;
   }
}
