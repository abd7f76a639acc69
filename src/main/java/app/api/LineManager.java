/*
 * Process-wide cache of service lines, loaded from KpdDao on first use and sorted with
 * TelnumComparator. Every public entry point takes one shared lock and calls ensureLoaded before
 * scanning the list in sorted order, so the first match wins. clearCache empties the cache, and
 * the next call reloads it.
 */
package app.api;

import app.client.api.AppContext;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.ServiceSettings;
import app.data.ServiceSettingsList;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class LineManager{
    /**
     * Single monitor for lines. The lookups call ensureLoaded and loadLines while already holding
     * it, which works because Java monitors are reentrant.
     */
    private static final Object lock=new Object();

    /**
     * Null means the lines are not loaded or were cleared. A failed load leaves it null, so each
     * later lookup runs the query again.
     */
    private static LinkedList<ServiceSettings> lines=null;

    @Nullable
    public static ServiceSettings findLineByNumber(@NonNull AppContext account, @NonNull String number){
        synchronized(lock) {
            if(!ensureLoaded(account)) return null;
            for(int i=0; i< lines.size(); i++){
                if(lines.get(i).telnum().equals(number)) return lines.get(i);
                else if(lines.get(i).svcnum().equals(number)) return lines.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the first line, in comparator order, whose enable().ssms() flag is set, or null.
     */
    @Nullable
    public static ServiceSettings findSsmsLine(@NonNull AppContext account) {
        synchronized(lock) {
            if(!ensureLoaded(account)) return null;
            for(int i = 0; i< lines.size(); i++){
                ServiceSettings line= lines.get(i);
                if(line.enable().ssms()) return line;
            }
        }
        return null;
    }

    @Nullable
    public static ServiceSettings findCtcLine(@NonNull AppContext account) {
        synchronized(lock) {
            if(!ensureLoaded(account)) return null;
            for(int i = 0; i< lines.size(); i++){
                ServiceSettings line= lines.get(i);
                if(line.enable().ctc()) return line;
            }
        }
        return null;
    }

    public static void clearCache() {
        synchronized(lock) {
            lines=null;
        }
    }

    /**
     * Builds a new DataList2 under the lock from the cached entries. The list is empty rather than
     * null when loading fails.
     */
    @NonNull
    public static ServiceSettingsList buildLineList(@NonNull AppContext account) {
        synchronized(lock) {
            DataList2 list = new DataList2();
            if(ensureLoaded(account)){
                for(int i=0; i< lines.size(); i++){
                    list.append(lines.get(i));
                }
            }
            return list;
        }

    }

    /**
     * Returns TelnumComparator2, which is a different class from the TelnumComparator used to sort
     * the cache.
     */
    @NonNull
    public static Comparator<ServiceSettings> lineComparator(){
        return new TelnumComparator2();
    }

    /**
     * Always queries the DAO, even when a list is already cached. On a non-null result, it
     * replaces the cache with a freshly sorted list. On null, it leaves the cache as it was and
     * returns false.
     */
    public static boolean loadLines(@NonNull AppContext user) {
        synchronized(lock) {
            DataList2 list = new KpdDao(user).queryAll();
            if(list!=null){
                lines=new LinkedList<>();
                for(int i=0;i< list.size();i++){
                    lines.addLast(list.data(i));
                }
                Collections.sort(lines, new TelnumComparator());
                return true;
            }
            else return false;
        }
    }

    private static boolean ensureLoaded(@NonNull AppContext account) {
        synchronized(lock) {
            if(lines==null) return loadLines(account);
            return true;
        }
    }


}
