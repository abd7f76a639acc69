package app.constants;

import app.json.WritableJsonObject;

/**
 * Builds the entries of the page table.
 */
public interface FragmentBinder
{
    /** @return the key of a page id in the page table */
    public String Id(String key);

    /** @return the entry of a page shown as a fragment of the tab activity */
    public WritableJsonObject Fragment(int id, Class<?> targetPage);

    /** @return the entry of a page injected into a framework activity */
    public WritableJsonObject Inject(Class<?> targetPage);
}
