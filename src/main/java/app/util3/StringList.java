/*
 * A LinkedList of strings with an array constructor, a delimiter join and a typed toArray;
 * DateUtil.applyOffsets splits text into one, removes the last token and joins the rest.
 */
package app.util3;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.LinkedList;

public class StringList extends LinkedList<String>
{
    public StringList()
    {

    }


    /**
     * A null array yields an empty list; elements keep array order.
     */
    public StringList(String[] items)
    {
        if (items != null)
        {
            addAll(Arrays.asList(items));
        }
    }

    // Undoes a two-key XOR mask, walking the text from its end.
    public static String decodeText(Object input)
    {
        String text = (String)input;
        int length = text.length();
        char[] buffer = new char[length];

        int i = length - 1;
        while (i >= 0)
        {
            buffer[i] = (char)(text.charAt(i) ^ 'L');
            i--;
            if (i < 0)
            {
                break;
            }

            buffer[i] = (char)(text.charAt(i) ^ '2');
            i--;
        }

        return new String(buffer);
    }


    /**
     * Puts the delimiter only between elements: 3 and x joined with a dash give 3-x, and an empty
     * list gives an empty string.
     */
    public String join(String delimiter)
    {
        StringBuilder builder = new StringBuilder();
        int length = size();

        if (length > 0)
        {
            builder.append(get(0));
            for (int i = 1; i < length; i++)
            {
                builder.append(delimiter);
                builder.append(get(i));
            } // end for
        } // endif

        return builder.toString();
    }


    /**
     * Returns String[] rather than Object[], in list order.
     */
    @Override
    @NonNull
    public String[] toArray()
    {
        int length = size();
        String[] array = new String[length];

        for (int i = 0; i < length; i++)
        {
            array[i] = get(i);
        }

        return array;
    }
}
