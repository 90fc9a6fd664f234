/*
 * Binds resolved activities to checkable rows that show each app's icon and label. Each row's
 * check box mirrors the list view's own checked state for that position.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 누락된 아이콘을 리스트로 보여주는 어뎁터!
 *
 */
public class MissingIconAdapter extends ArrayAdapter<ResolveInfo> {
	int layout;
	private Context mContext;
	private ArrayList<ResolveInfo> child; //child개체 !!

	public MissingIconAdapter(Context context, int textViewResourceId,
			ArrayList<ResolveInfo> objects) {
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
			// The row layout must hold applist_icon, applist_name and app_check.
			convertView = li.inflate( layout, null );
		}

		ImageView icon = (ImageView)convertView.findViewById(R.id.applist_icon);
		TextView name = (TextView)convertView.findViewById(R.id.applist_name);
		CheckBox checkBtn = (CheckBox)convertView.findViewById(R.id.app_check);
		
		ResolveInfo temp = child.get(position);
		
		// The checked state lives in the ListView's choice mode, not in the row, so a recycled row
		// is reset for its new position. The parent must be a ListView, or this cast fails.
		checkBtn.setChecked(((ListView)parent).isItemChecked(position));
		// Not focusable or clickable, so taps reach the row and the list toggles its checked state
		// instead of the box keeping its own.
		checkBtn.setFocusable(false);
		checkBtn.setClickable(false);
		
		icon.setImageDrawable(temp.loadIcon(mContext.getPackageManager()));
		name.setText(temp.loadLabel(mContext.getPackageManager()));
		return convertView;
	}

}
