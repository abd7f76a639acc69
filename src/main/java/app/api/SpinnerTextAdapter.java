/*
 * Copies the string form of each item from an existing SpinnerAdapter once, at construction, so
 * later changes to that source are not seen. Each entry is shown in a TextView inflated from the
 * spinner's layout id, or from the platform simple_spinner_item layout when that id is not
 * positive.
 */
package app.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import bto.auth.AuthorityUtil;
import app.util3.StringList;
import app.widget.BViewSpinner;

public class SpinnerTextAdapter extends BaseAdapter {

	public final BViewSpinner spinner;
	private StringList items = null;
	private int layoutRes = 0;
	
	public SpinnerTextAdapter(BViewSpinner spinner,SpinnerAdapter sa) {
		super();
		this.spinner = spinner;
		items = new StringList();
		if (sa != null)
		{
			int idx = 0;
			while (idx < sa.getCount())
			{
				Object o = sa.getItem(idx);
				// A null item in the source adapter throws a NullPointerException here.
				items.addLast(o.toString());
				idx++;
			}
		}
		
		int lr = spinner.attrs.layoutId;
		if ( lr <= 0 ) {
			lr = android.R.layout.simple_spinner_item;
		}
		layoutRes = lr;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public String getItem(int position) {
		return this.items == null ? null : this.items.get(position);
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View childView = convertView;
		// A recycled view is reused as is and only a missing one is inflated. Text is set only
		// when the view is a TextView, so a layout whose root is another view type is returned
		// without text.
		if ( convertView == null && layoutRes > 0 ) {
			LayoutInflater inflater = (LayoutInflater)spinner.context.getSystemService(
					TextCodecBase.decodeXor(""));					
			
			if ( inflater != null ) {
				childView = inflater.inflate(layoutRes, null);
			}
		}
		if ( childView != null && childView instanceof TextView) {
			((TextView)childView).setText(items.get(position));
		}
		return childView;
	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View childView = convertView;
		if ( convertView == null && layoutRes > 0 ) {
			LayoutInflater inflater = (LayoutInflater)spinner.context.getSystemService(
					AuthorityUtil.decode(""));					
			
			if ( inflater != null ) {
				childView = inflater.inflate(layoutRes, null);
				// Unlike the drop-down rows, a freshly inflated closed-spinner view keeps only its
				// right padding, and its left, top and bottom padding are cleared.
				childView.setPadding(0, 0, childView.getPaddingRight(), 0);
			}
		}
		if ( childView != null && childView instanceof TextView) {
			((TextView)childView).setText(items.get(position));
		}
		return childView;
	}

}
