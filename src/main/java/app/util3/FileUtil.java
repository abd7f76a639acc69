/*
 * Finds a display name for a Uri and maps file extensions to type strings. getDisplayName asks the
 * content resolver for a name column when the Uri scheme matches a decoded constant, and
 * otherwise, or when that lookup yields nothing, falls back to lastPathSegment on the path.
 * getFileTypeOf takes the extension from a File through TextUtil.fileExtension and compares it
 * with eight decoded constants; getFileTypeByName runs the same kind of chain on an extension
 * passed in directly.
 */
package app.util3;

import app.api.AppException2;
import app.api.StringDecoder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class FileUtil
{
    public static final String DEFAULT_VALUE = AppException2.decodeString("");


    /**
     * The cursor is closed by try-with-resources; a null cursor, an empty result or a missing
     * column all fall through to the path-based name.
     */
    @Nullable
    public static String getDisplayName(@NonNull Context context, @NonNull Uri uri)
    {
        if (StringDecoder.decode("").equals(uri.getScheme()))
        {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null))
            {
                if (cursor != null && cursor.moveToFirst())
                {
                    // getColumnIndex returns -1 when the column is absent, hence the check.
                    int index = cursor.getColumnIndex(AppException2.decodeString(""));
                    if (index >= 0)
                    {
                        return cursor.getString(index);
                    } // endif
                } // endif
            } // endtry
        } // endif

        return lastPathSegment(uri.getPath());
    }


    /**
     * Returns the text after the last slash: a/b.txt gives b.txt, a trailing slash gives an empty
     * string, and a path without a slash gives null.
     */
    @Nullable
    public static String lastPathSegment(@NonNull String path)
    {
        int index = path.lastIndexOf('/');
        if (index != -1)
        {
            return path.substring(index + 1);
        } // endif

        return null;
    }


    /**
     * A null file, a name without extension or an extension matching none of the constants gives
     * null; equals is called on the constant, so a null extension cannot throw.
     */
    public static String getFileTypeOf(File file)
    {
        String extension, type = null;

        if (file != null)
        {
            extension = TextUtil.fileExtension(file.getName());

            if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            }
            else if (StringDecoder.decode("").equals(extension))
            {
                type = AppException2.decodeString("");
            } // endif
        } // endif

        return type;
    }


    /**
     * Same kind of lookup keyed by the extension text itself; a null or unmatched extension gives
     * null.
     */
    public static String getFileTypeByName(String extension)
    {
        String type = null;


        if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }
        else if (StringDecoder.decode("").equals(extension))
        {
            type = AppException2.decodeString("");
        }

        return type;
    }
}
