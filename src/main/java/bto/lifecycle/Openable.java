/*
 * Contract for an object that can be opened, asked whether it is open, and closed.
 */
package bto.lifecycle;

public interface Openable {
  void open();

  boolean isOpen();

  void close();
}
