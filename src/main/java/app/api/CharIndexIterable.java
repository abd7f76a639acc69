/*
 * Lets a string be iterated as Integer values; every iterator() call returns a new
 * CodePointIterator built from this object.
 */
package app.api;

import androidx.annotation.NonNull;

import java.util.Iterator;

public class CharIndexIterable implements Iterable<Integer> {
   public final String text;

   public CharIndexIterable(String text) {
      this.text = text;
   }

   @Override
   @NonNull
   public Iterator<Integer> iterator() {
      return new CodePointIterator(this);
   }
}
