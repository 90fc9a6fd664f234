/*
 * Binds a list of resolved activities to list rows that show each entry's icon and label, both
 * loaded through the package manager each time a row is bound; rows are inflated from the
 * constructor's layout, or reused when the list view hands one back.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

class AppAapter extends ArrayAdapter<ResolveInfo> {
	int layout;
	Context mContext;
	/**
	 * getCount, getItem and getView all read this list, so it decides what the list shows.
	 */
	List<ResolveInfo> child; //child개체 !!
	
	public AppAapter(Context context, int textViewResourceId,
			List<ResolveInfo> objects) {
		super(context, textViewResourceId, objects);

		this.mContext = context;
		this.child = objects;
		this.layout = textViewResourceId;
	}

	@Override
	public int getCount( ) {
		return child.size( );
	}

	@Override
	public ResolveInfo getItem( int position ) {
		return child.get( position );
	}

	@Override
	public View getView( int position, View convertView, ViewGroup parent ) {
		if ( convertView == null ) {
			LayoutInflater li = (LayoutInflater) mContext
					.getApplicationContext( ).getSystemService(
							Context.LAYOUT_INFLATER_SERVICE );
			// The inflated layout must hold applist_icon and applist_name, or the lookups below
			// find nothing.
			convertView = li.inflate( layout, null );
		}

		ImageView icon = (ImageView)convertView.findViewById(R.id.applist_icon);
		TextView name = (TextView)convertView.findViewById(R.id.applist_name);
		
		ResolveInfo temp = child.get(position);
		
		icon.setImageDrawable(temp.loadIcon(mContext.getPackageManager()));
		name.setText(temp.loadLabel(mContext.getPackageManager()));
		return convertView;
	}

}
