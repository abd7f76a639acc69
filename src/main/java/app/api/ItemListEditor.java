/*
 * Adapts the menuItems list of a MenuConfig to the MenuStore interface so menu entries can be
 * added, replaced, read and removed. add and set share the same validation: a non-empty title, a
 * normalized number that is non-empty for CALL and MESSAGE, and non-empty text1 and text2 for
 * LINK; any other action passes with only the title check. Each stored entry is a new ArsMenuItem
 * built from the normalized number and a true final argument.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.ActionType;
import app.client.api.ResultCode;
import app.data.MenuItem2;
import app.data.MenuStore;

import java.util.LinkedList;

public class ItemListEditor implements MenuStore
{
    public final MenuConfig owner;

    public ItemListEditor(MenuConfig owner)
    {
        super();
        
        this.owner = owner;
    }

    @NonNull
    @Override
    public ResultCode add(@NonNull String title, @NonNull ActionType action, String number, String text1, String text2)
    {
        // The list holds at most three entries; a fourth add fails before any other check.
        if (owner.menuItems.size() >= 3) return ResultCode.FAIL;
        if ((title == null) || (title.length() <= 0)) return ResultCode.FAIL;

        // The number is normalized before the action check, so a number whose normalized form is
        // empty fails for CALL and MESSAGE even if the raw text was not empty.
        String sphone = TextHelper.normalize(number);

        if ((action == ActionType.CALL) || (action == ActionType.MESSAGE))
        {
            if (sphone.length() <= 0) return ResultCode.FAIL;
        }
        else if (action == ActionType.LINK)
        {
            if ((text1 == null) || (text1.length() <= 0)) return ResultCode.FAIL;
            if ((text2 == null) || (text2.length() <= 0)) return ResultCode.FAIL;
        }

        owner.menuItems.add
        (
            new ArsMenuItem
            (
                title,
                action,
                sphone,
                text1, 
                text2,
                true
            )
        );
        
        return ResultCode.SUCCESS;
    }

    @Override
    public void clear()
    {
        // A fresh list is assigned rather than clearing the old one, so anyone still holding the
        // previous list keeps its entries.
        owner.menuItems = new LinkedList<>();
    }

    @Override
    public MenuItem2 get(int index)
    {
        // Indexes outside 0 to 2 return null instead of reaching the list, matching the
        // three-entry cap.
        if ((index < 0) || (index >= 3)) return null;

        return owner.menuItems.get(index);
    }

    @NonNull
    @Override
    public ResultCode remove(int index)
    {
        // Out-of-range indexes fail without touching the list.
        if ((index < 0) || (index >= 3)) return ResultCode.FAIL;

        owner.menuItems.remove(index);
        return ResultCode.SUCCESS;
    }

    @NonNull
    @Override
    public ResultCode set(int index, @NonNull String title, @NonNull ActionType action, String number, String text1, String text2)
    {
        if ((index < 0) || (index > owner.menuItems.size())) return ResultCode.FAIL;
        if ((title == null) || (title.length() <= 0)) return ResultCode.FAIL;

        String sphone = TextHelper.normalize(number);
            
        if ((action == ActionType.CALL) || (action == ActionType.MESSAGE))
        {
            if (sphone.length() <= 0) return ResultCode.FAIL;
        }
        else if (action == ActionType.LINK)
        {
            if ((text1 == null) || (text1.length() <= 0)) return ResultCode.FAIL;
            if ((text2 == null) || (text2.length() <= 0)) return ResultCode.FAIL;
        }
        
        owner.menuItems.set
        (
            index,
            new ArsMenuItem
            (
                title, 
                action, 
                sphone, 
                text1, 
                text2,
                true
            )
        );
        
        return ResultCode.SUCCESS;
    }

    @Override
    public int size()
    {
        return owner.menuItems.size();
    }
}
