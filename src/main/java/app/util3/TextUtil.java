/*
 * Small string and file helpers: extension extraction, digit and byte-length checks, null-to-empty
 * conversion, and reading text into a String. readFile opens a file and hands the stream to
 * readStream, which reads it line by line under a named charset and closes it. The byte-length
 * checks encode the string with a charset whose name comes from a decode helper.
 */
package app.util3;

import app.api.MessageStack;
import app.api.StringDecoder2;

import app.log.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TextUtil
{
    /**
     * Takes the text after the last dot: a.tar.gz gives gz, a name ending in a dot gives an empty
     * string, and a name with no dot, or whose last dot is its first character as in .profile,
     * gives null.
     */
    public static String fileExtension(String name)
    {
        String extension = null;
        if (name != null)
        {
            int i = name.lastIndexOf('.');
            if (i > 0)
            {
                extension = name.substring(i + 1);
            }
        }

        return extension;
    }


    /**
     * Returns null for a path that is not a regular file; readStream owns and closes the opened
     * stream.
     */
    public static String readFile(String path)
    {
        File file = new File(path);
        if (!file.isFile())
        {
            return null;
        }

        try
        {
            return readStream(new FileInputStream(file), MessageStack.unmask(""));
        }
        catch (FileNotFoundException e)
        {
            DebugLog.logException(e);
            return null;
        }
    }



    /**
     * Null or empty input passes only when not required; otherwise each character must be an ASCII
     * digit, so signs, decimal points and spaces fail.
     */
    public static boolean isNumeric(String s, boolean required)
    {
        if (s == null || s.length() == 0)
        {
            return !required;
        }

        char ch;
        for (int i = s.length() - 1; i >= 0; i--)
        {
            ch = s.charAt(i);
            if (ch < '0' || ch > '9')
            {
                return false;
            }
        }

        return true;
    }


    /**
     * Null fails when required and passes otherwise; an empty string fails when required and
     * otherwise encodes to zero bytes, passing for any non-negative maxBytes. A char count above
     * maxBytes is rejected before encoding.
     */
    public static boolean isMaxByteLength(String s, int maxBytes, boolean required)
    {
        if (required)
        {
            if (s == null)
            {
                return false;
            } // endif

            if (s.length() == 0)
            {
                return false;
            } // endif
        }
        else
        {
            if (s == null)
            {
                return true;
            } // endif
        } // endif

        try
        {
            if (s.length() > maxBytes)
            {
                return false;
            } // endif

            // Counts encoded bytes, not chars, so four characters of two bytes each need maxBytes
            // of at least 8.
            return s.getBytes(MessageStack.unmask("")).length <= maxBytes;
        }
        catch (UnsupportedEncodingException e)
        {
            DebugLog.logException(e);
            return false;
        } // endtry
    }


    /**
     * An empty string that is not required still fails here whenever minBytes is positive, because
     * its length is below the minimum.
     */
    public static boolean isMinByteLength(String s, int minBytes, boolean required)
    {
        if (required)
        {
            if (s == null)
            {
                return false;
            } // endif

            if (s.length() == 0)
            {
                return false;
            } // endif
        }
        else
        {
            if (s == null)
            {
                return true;
            } // endif
        } // endif

        try
        {
            if (s.length() < minBytes)
            {
                return false;
            } // endif

            return s.getBytes(StringDecoder2.decode((Object) "")).length >= minBytes;
        }
        catch (UnsupportedEncodingException e)
        {
            DebugLog.logException(e);
            return false;
        } // endtry
    }


    /**
     * The try-with-resources closes the stream on every path; each line gets a decoded separator
     * appended, the last one included. A null stream or any read or charset failure gives null.
     */
    public static String readStream(InputStream stream, String charsetName)
    {
        StringBuilder builder = new StringBuilder();

        if (stream != null)
        {
            try (stream)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charsetName));

                String line;
                while ((line = reader.readLine()) != null)
                {
                    builder.append(line);
                    builder.append(StringDecoder2.decode((Object) ""));
                } // endwhile
            }
            catch (Exception e)
            {
                DebugLog.logException(e);
                return null;
            } // endtry
        }
        else
        {
            return null;
        } // endif

        return builder.toString();
    }


    public static String nullToEmpty(String value)
    {
        return value == null ? "" : value;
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
            buffer[i] = (char)(text.charAt(i) ^ 0x1d);
            i--;
            if (i < 0)
            {
                break;
            }

            buffer[i] = (char)(text.charAt(i) ^ 0x3f);
            i--;
        }

        return new String(buffer);
    }

    /**
     * Only casts, so a non-String argument throws ClassCastException.
     */
    public static String decode(Object input)
    {
        return (String) input;
    }
}
