/*
 * A HashMap keyed by integers whose values are ButtonMap objects.
 */
package app.api;

import java.util.HashMap;

public class ElementMap extends HashMap<Integer, ButtonMap>
{
    public ElementMap(){super();}
    
    public ButtonMap findElement(int mtId)
    {
        return null;
    }
}
