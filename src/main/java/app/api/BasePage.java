/*
 * Wraps a page definition held as a JSON object and answers the page-option queries from its keys.
 * Most getters read one key through a decoded name with opt-style lookups. Most flags are read
 * from the JSON on each call, but system and separator are fields filled only by the JSON
 * constructor, and reverse only through setReverse. Page ids are compared with an optional leading
 * '#' ignored, and extras live in a nested object that is created on first use.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import app.json.JsonArray;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.log.DebugLog;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.api.StringKeys;
import bto.settings.SettingsFactory;
import app.util3.TextBuffer;

import java.util.Locale;

public abstract class BasePage extends Object implements PageOption
{
    public static final char PREFIX_CHAR = '#';
    public static final String PREFIX = String.valueOf(PREFIX_CHAR);
    /**
     * Prepends PREFIX to the text, e.g. "home" becomes "#home".
     */
    public static String addPrefix(@NonNull String Text)
    {
        return new StringBuilder().insert(0,PREFIX).append(Text).toString();
    }
    
    /**
     * Empty ids never match; otherwise one leading '#' is dropped from each side before comparing,
     * so "#home" and "home" match, but "##x" and "#x" become "#x" and "x" and do not.
     */
    private static boolean isSamePage(@NonNull String from, @NonNull String to)
    {
        TextBuffer fromBuf = new TextBuffer(from);
        TextBuffer toBuf = new TextBuffer(to);
        
        if( fromBuf.length() == 0 || toBuf.length() == 0 )
            return false;
        
        if( fromBuf.isCharAt(0,PREFIX_CHAR) )
            fromBuf.deleteAt(0);
        if( toBuf.isCharAt(0,PREFIX_CHAR) )
            toBuf.deleteAt(0);
        
        return fromBuf.contentEquals(toBuf);
    }
    
    public WritableJsonObject data = new JsonObjectWrapper();
    public boolean system = false;
    public boolean separator = false;
    public boolean reverse = false;
    
    public BasePage()
    {
        data = new JsonObjectWrapper();
    }
    
    /**
     * The JSON is copied into data, while the system and separator flags are read from the source
     * argument itself.
     */
    public BasePage(JsonObject source)
    {
        this.data = SettingsFactory.copy(source);
        
        system = source.optBoolean(TextMask.decode((Object) ""));
        separator = source.optBoolean(StatReporter2.decodeString(""));
    }
    
    @Override
    public JsonArray getArray(String key)
    {
        return data.optJSONArray(key);
    }
    
    /**
     * Adds an empty extra object when the key is missing, so callers usually get the stored object
     * and their writes land in data.
     */
    @Override
    public JsonObject getExtra()
    {
        if( data.has(StringKeys.EXTRA) == false )
            data.put(StringKeys.EXTRA,new JsonObjectWrapper());
        
        WritableJsonObject ret = data.optWritableJSONObject(StringKeys.EXTRA);
        if( ret != null )
            return ret;
        
        // Reached when the extra value is not a writable object; this new wrapper is not attached
        // to data, so writes to it are lost.
        return new JsonObjectWrapper();
    }
    
    @Override
    public Drawable getIcon(Context context)
    {
        // Presence is checked under one decoded key and the id is read under another; only
        // positive ids are resolved, and a missing resource is logged and gives null.
        if( data.has(TextMask.decode((Object) "")) == true )
        {
            int resource = data.getInt(StatReporter2.decodeString(""));
            if( resource > 0 )
            {
                try
                {
                    return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),resource,null);
                }
                catch(Resources.NotFoundException ex)
                {
                    DebugLog.logException(ex);
                }
            }
        }
        
        return null;
    }
    
    @Override
    public JsonObject getJson()
    {
        return data;
    }
    
    @Override
    public JsonObject getJson(String key)
    {
        return data.optJSONObject(key);
    }
    
    @Override
    @NonNull
    public String getPageId()
    {
        // Which decoded key supplies the id depends on whether a first key is present.
        if( data.has(StatReporter2.decodeString("")) )
            return data.optString(TextMask.decode((Object) ""));
        else
            return data.optString(StatReporter2.decodeString(""));
    }
    
    @Override
    public PageLifecycle getPageInject()
    {
        // Treats the string as a class name and creates it by reflection only when it implements
        // PageLifecycle; a missing class, a class without an accessible no-argument constructor,
        // or any other failure is logged and gives null.
        String className = data.optString(TextMask.decode((Object) ""));
        if( className != null &&  className.length() > 0 )
        {
            try
            {
                Class<PageLifecycle> base = PageLifecycle.class;
                Class<?> toAdd = Class.forName(className);
                if( base.isAssignableFrom(toAdd) )
                    return (PageLifecycle) toAdd.newInstance();
            }
            catch(Exception ex)
            {
                DebugLog.logException(ex);
            }
        }
        
        return null;
    }
    
    /**
     * Gives null, not an empty string, when the key is absent.
     */
    @Override
    public String getPrevPageId()
    {
        if( data.has(TextMask.decode((Object) "")) )
            return data.optString(StatReporter2.decodeString(""));
        return null;
    }
    
    @Override
    public String getString(String key)
    {
        return data.optString(key);
    }
    
    @Override
    @NonNull
    public String getText()
    {
        return data.optString(TextMask.decode((Object) ""));
    }
    
    @Override
    public String getUrl()
    {
        // The value is trimmed, and a blank value gives null.
        String page = data.optString(StatReporter2.decodeString("")).trim();
        if( page.length() > 0 )
        {
            // Values that start with one of these decoded prefixes are returned unchanged; any
            // other value gets the ConfigStore prefix.
            if( page.startsWith(TextMask.decode((Object) "")) )
                return page;
            else if( page.startsWith(StatReporter2.decodeString("")) )
                return page;
            else if( page.startsWith(TextMask.decode((Object) "")) )
                return page;
            
            return ConfigStore.getInstance().withPrefix(page);
        }
        
        return null;
    }
    
    @Override
    public boolean has(String key)
    {
        return data.has(key);
    }
    
    /**
     * Unlike getIcon, this looks up the resource by name, type and package; getIdentifier returns
     * 0 when nothing matches, which the check below turns into null.
     */
    public Drawable loadIcon(Context context)
    {
        if( data.has(StatReporter2.decodeString("")) )
        {
            Resources resources = context.getResources();
            int iconId = resources.getIdentifier(data.getString(TextMask.decode((Object) "")),StatReporter2.decodeString(""),context.getPackageName());
            if( iconId > 0 )
            {
                try
                {
                    return androidx.core.content.res.ResourcesCompat.getDrawable(resources,iconId,null);
                }
                catch(Resources.NotFoundException ex)
                {
                    DebugLog.logException(ex);
                }
            }
        }
        
        return null;
    }
    
    @NonNull
    public String getName()
    {
        return data.optString(TextMask.decode((Object) ""));
    }
    
    @NonNull
    public String getStringAt(int flag)
    {
        // The flag is passed straight to the JSON object's toString; a decoded fallback string is
        // returned when data is null.
        if( data != null )
            return data.toString(flag);
        return TextMask.decode((Object) "");
    }
    
    /**
     * Replaces data with the merged result instead of changing the current object in place.
     */
    public void merge(JsonObject source)
    {
        data = SettingsFactory.merge(data,source);
    }
    
    public void setReverse(boolean reverse)
    {
        this.reverse = reverse;
    }
    
    @Override
    public boolean isActionPost()
    {
        // The name is lower-cased with a fixed Korean locale, so the result does not depend on the
        // device locale.
        String pageName = getName();
        if( pageName == null )
            return false;
        else if( pageName.toLowerCase(Locale.KOREA).equals(StatReporter2.decodeString("")) )
            return true;
        
        return false;
    }
    
    @Override
    public boolean isCallback()
    {
        return data.optBoolean(StatReporter2.decodeString(""));
    }
    
    @Override
    public boolean isHome()
    {
        return data.optBoolean(StringKeys.HOME);
    }
    
    @Override
    public boolean isMain()
    {
        return data.optBoolean(StringKeys.MAIN);
    }
    
    /**
     * Uses isSamePage, so a leading '#' on either id is ignored.
     */
    @Override
    public boolean isPageId(@NonNull String pageId)
    {
        String myPageId = getPageId();
        return BasePage.isSamePage(myPageId,pageId);
    }
    
    @Override
    public boolean isRemote()
    {
        return data.optBoolean(StatReporter2.decodeString(""));
    }
    
    /**
     * Reflects only setReverse, never a key in data.
     */
    @Override
    public boolean isReverse()
    {
        return reverse;
    }
    
    /**
     * Fixed when the page is built from JSON; later put calls do not update this or the system
     * flag.
     */
    @Override
    public boolean isSeparator()
    {
        return separator;
    }
    
    @Override
    public boolean isSpinner()
    {
        return data.optBoolean(StatReporter2.decodeString(""));
    }
    
    @Override
    public boolean isSystem()
    {
        return system;
    }
    
    @Override
    public void put(String key, JsonArray array)
    {
        data.put(key,array);
    }
    
    @Override
    public void put(String key, JsonObject object)
    {
        data.put(key,object);
    }
    
    @Override
    public void put(String key, Object value)
    {
        data.put(key,value);
    }
    
    @Override
    public void put(String key, String value)
    {
        data.put(key,value);
    }
    
    /**
     * Null values are dropped without creating the extra object; otherwise the extra object is
     * created if needed and the value is stored in it.
     */
    @Override
    public void putExtra(String key, Object value)
    {
        if( value != null )
        {
            if( data.has(StringKeys.EXTRA) == false )
                data.put(StringKeys.EXTRA,new JsonObjectWrapper());
            
            WritableJsonObject target = data.getWritableJSONObject(StringKeys.EXTRA);
            target.put(key,value);
        }
    }
    
    /**
     * The whole JSON is stored as one string under a single decoded key.
     */
    @Override
    public Bundle toBundle()
    {
        Bundle extra = new Bundle();
        extra.putString(TextMask.decode((Object) ""),getJson().toString());
        return extra;
    }
    
    @Override
    @NonNull
    public String toString()
    {
        if( data != null )
            return data.toString();
        return TextMask.decode((Object) "");
    }
}
