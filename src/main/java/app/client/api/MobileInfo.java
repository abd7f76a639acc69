/*
 * Mobile number details from AppContext: the number, a length value and a virtual flag.
 */
package app.client.api;

public interface MobileInfo
{
    int length();
    String number();
    boolean virtual();
}
