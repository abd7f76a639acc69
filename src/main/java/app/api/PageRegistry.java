/*
 * Page registry. init creates the single instance and fills pageCache from the application's
 * config JSON. Each entry under the pages key is built into a page, given the defaults that match
 * its mode and an optional nickname, and stored under its prefixed upper-case id. Static helpers
 * build parameter objects, turn bundles or params into PageOption objects and resolve names. Names
 * starting with '#' come from the cache, and all others are built from JSON. getInstance throws
 * until init has run.
 */
package app.api;

import android.content.Context;
import android.os.Bundle;

import app.constants.FragmentBinder;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.log.DebugLog;
import app.page.BaseApplication;
import app.page.Page;
import app.page.PageOption;
import bto.page.PageKeys;
import bto.text.Literals;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class PageRegistry {
    private static PageRegistry instance;
    public static FragmentBinder newEmptyRequest(){
        return new ComponentFactory();
    }
    /**
     * Params for a child-mode page: category, the drawable id, the flag set to "true" and the
     * class name.
     */
    @NonNull
    public static WritableJsonObject buildPageParams(
        String categoryId, @DrawableRes int pageId, @NonNull Class<?> cls
    ){
        return new JsonObjectWrapper()
            .put(StringPool.decode(""),categoryId)
            .put(PageKeys.MODE, PageKeys.MODE_CHILD)
            .put(Literals.decode(""), pageId)
            .put(PageKeys.FLAG, Boolean.toString(true))
            .put(StringPool.decode(""), cls.getName())
        ;
    }
    /**
     * Same idea for MODE_OTHER, with the flag set to "false" and no drawable id.
     */
    @NonNull
    public static WritableJsonObject buildParams(String category, @NonNull Class<?> cls){
        return new JsonObjectWrapper()
            .put(StringPool.decode(""), category)
            .put(PageKeys.MODE, PageKeys.MODE_OTHER)
            .put(PageKeys.FLAG, Boolean.toString(false))
            .put(Literals.decode(""), cls.getName())
        ;
    }
    @NonNull
    public static WritableJsonObject buildPageIdParams(String category, String pageId) {
        return new JsonObjectWrapper()
            .put(StringPool.decode(""),category)
            .put(Literals.decode(""), pageId)
            .put(PageKeys.MODE, PageKeys.MODE_DEFAULT)
        ;
    }
    /**
     * Throws a bare RuntimeException if init has not run yet.
     */
    public static synchronized @NonNull PageRegistry getInstance() {
        if(instance==null) throw new RuntimeException();
        return instance;
    }

    /**
     * Only the first call creates the instance and loads the config. Later calls ignore ctx and
     * return the same object. Because loadConfig runs under the class lock, callers of getInstance
     * wait until loading is done.
     */
    public static synchronized @NonNull PageRegistry init(Context ctx) {
        if(instance==null){
            instance = new PageRegistry();
            instance.loadConfig(ctx);
        }
        return instance;
    }
    /**
     * A null bundle, or one with neither checked key, yields an empty params object. Since it has
     * no keys, fromParams then returns null.
     */
    public static PageOption fromBundle(Bundle bundle) {
        JsonObjectWrapper p=new JsonObjectWrapper();
        if(bundle!=null){
            if(bundle.containsKey(Literals.decode(""))){
                p= new JsonObjectWrapper(
                    bundle.getString(StringPool.decode(""))
                );
            }else if(bundle.containsKey(Literals.decode(""))){
                p= new JsonObjectWrapper()
                    .put(StringPool.decode(""), bundle.getString(Literals.decode("")))
                    .put(StringPool.decode(""), bundle.getString(Literals.decode("")))
                ;
            }
        }
        return fromParams(p);
    }
    /**
     * Accepts two keyed forms: in one, the value gets addPrefix before createPage; in the other,
     * it goes to createPage as is. Listed keys that are present in p then overwrite the same keys
     * on the page, so call params win over registered config. Returns null when neither form is
     * present or when creation fails.
     */
    public static PageOption fromParams(@NonNull WritableJsonObject p){
        PageOption obj = null;
        // Keys copied from the params onto the created page
        final String[]map={
            Literals.decode(""), StringPool.decode(""), Literals.decode(""), StringPool.decode(""),
            Literals.decode(""), PageKeys.KEY_OPTIONS, StringPool.decode(""), Literals.decode(""),
            StringPool.decode(""), Literals.decode(""), PageKeys.KEY_EXTRAS, PageKeys.FLAG,
            StringPool.decode("")
        };
        if(p.has(Literals.decode(""))){
            obj = createPage(BasePage.addPrefix(p.getString(StringPool.decode(""))));
            // Fills this value only when the created page lacks it, unlike the copy loop below,
            // which always overwrites.
            if(obj!=null && !obj.has(Literals.decode("")) && p.has(StringPool.decode(""))){
                obj.put(Literals.decode(""), p.getString(StringPool.decode("")));
            }
        }
        else if(p.has(Literals.decode(""))){
            obj = createPage(p.getString(StringPool.decode("")));
        }

        if(obj!=null){
            for(int i=0;i<map.length;i++){
                if(p.has(map[i])){
                    obj.put(map[i], p.opt(map[i]));
                }
            }
        }
        return obj;
    }
    public static PageOption fromResource(@NonNull Page mgr, @StringRes int id) {
        String name=mgr.getString(id);
        return createPage(name);
    }
    /**
     * Both branches use the singleton. Ids starting with '#' are looked up as given; others get
     * the prefix first. An empty id throws at charAt(0).
     */
    public static PageOption findPage(@NonNull String id) {
        PageRegistry s;
        if(id.charAt(0)=='#') s=PageRegistry.getInstance();
        else{
            s = PageRegistry.getInstance();
            id=BasePage.addPrefix(id);
        }
        return s.getPage(id);
    }
    public static String normalizeKey(String id){
        return BasePage.addPrefix(id);
    }
    public static JsonObject getConfig(String id) {
        return getInstance().getPageConfig(id);
    }

    /**
     * Null or empty names return null. '#' names are resolved through findPage and passed to
     * PageFactory.copyPage. '@' names and plain class names are each wrapped in a one-key JSON
     * object, under different keys, and built by PageFactory.fromJson.
     */
    public static PageOption createPage(@NonNull String cn) {
        if (cn == null) return null;
        if(cn.length()<=0) return null;
        PageOption result=null;
        if(cn.charAt(0)=='#'){
            result= PageFactory.copyPage(findPage(cn));
        }else if(cn.charAt(0)=='@'){
            result= PageFactory.fromJson(new JsonObjectWrapper().put(Literals.decode(""), cn));
        }else {
            result= PageFactory.fromJson(new JsonObjectWrapper().put(StringPool.decode(""), cn));
        }
        return result;
    }

    /**
     * Keys stored by loadConfig and registerPage are upper-cased with the Korean locale and then
     * prefixed. getPage only upper-cases, so ids must already carry the prefix. registerAlias
     * stores its alias exactly as given.
     */
    public HashMap<String, PageOption> pageCache=new HashMap<>();
    public PageOption getPage(String id){
        PageOption page=null;
        if(id !=null){
            page= pageCache.get(id.toUpperCase(Locale.KOREA));
            // On a miss, the full set of cached keys is logged at error level.
            if(page==null) DebugLog.error(pageCache.keySet().toString());
        }
        return page;
    }
    public JsonObjectWrapper config=null;

    /**
     * Returns null for a null id, a null config or an id with no entry.
     */
    public JsonObject getPageConfig(String id) {
        JsonObject ret=null;
        if(id !=null){
            if(this.config !=null){
                ret= this.config.optJSONObject(id.toUpperCase(Locale.KOREA));
            }
        }
        return ret;
    }


    /**
     * For each page id, in order: build the page, record the raw id in its data, merge the
     * defaults entry chosen by the page's MODE value, add the nickname unless the page already has
     * one, then cache the page. A missing pages section leaves the cache empty.
     */
    public void loadConfig(Context ctx){
        JsonObject json= BaseApplication.getInstance().getConfigJson();
        if(json !=null){
            final JsonObject defaults = json.optJSONObject(Literals.decode(""));
            final JsonObject nicknames = json.optJSONObject(StringPool.decode(""));
            final JsonObject pages = json.optJSONObject(PageKeys.KEY_PAGES);
            if(pages !=null){
                for(final Iterator<String> it = pages.keys(); it.hasNext(); ){
                    String id=it.next();
                    if(id !=null){
                        BasePage obj= PageFactory.fromJson(pages.optJSONObject(id));
                        obj.data.put(Literals.decode(""),id );
                        if(defaults !=null){
                            // Example: a page whose MODE value is MODE_CHILD is merged with the
                            // defaults object stored under that same mode name.
                            obj.merge(defaults.optJSONObject(obj.getString(PageKeys.MODE)));
                        }
                        if(nicknames !=null && nicknames.has(id) && !obj.data.has(StringPool.decode(""))){
                            obj.data.put(Literals.decode(""), nicknames.get(id));
                        }
                        pageCache.put(BasePage.addPrefix(id.toUpperCase(Locale.KOREA)),obj);
                    }
                }
            }
        }
    }
    /**
     * Pages without an id are ignored. A page with an already-registered id replaces the cached
     * one.
     */
    public void registerPage(@NonNull PageOption page){
        if(page.getPageId() !=null)
            pageCache.put(BasePage.addPrefix(page.getPageId().toUpperCase(Locale.KOREA)),page);
    }
    /**
     * Does nothing when originalId is not in the cache.
     */
    public void registerAlias(String aliasId, String originalId){
        PageOption originalPage=getPage(originalId);
        if(originalPage !=null) pageCache.put(aliasId, PageFactory.copyPage(originalPage));
    }





}
