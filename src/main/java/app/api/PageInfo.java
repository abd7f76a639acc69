/*
 * Plain holder pairing a page name with a long time value.
 */
package app.api;

public class PageInfo {

    public String name;
    public long time;
}
