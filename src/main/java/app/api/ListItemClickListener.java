/*
 * Item click handler that marks the clicked position as checked in the list view and moves the
 * selection to it.
 */
package app.api;

import android.view.View;
import android.widget.AdapterView;

import bto.view.BytoListView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    
    public final BytoListView listview;

    public ListItemClickListener(BytoListView listview) {
        this.listview = listview;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listview.setItemChecked(position, true);
        listview.setSelection(position);
    }
}
