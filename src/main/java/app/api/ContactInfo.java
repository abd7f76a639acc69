/*
 * Mutable holder pairing a name with its CallerInfo; both fields start null.
 */
package app.api;

import app.data.CallerInfo;

public class ContactInfo {
   public String name;
   public CallerInfo contact;
}
