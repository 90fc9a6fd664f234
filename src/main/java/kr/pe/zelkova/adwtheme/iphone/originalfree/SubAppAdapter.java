/*
 * Binds a list of SubAppItem entries, passed in by the caller, to rows inflated from the
 * sub_app_list layout, filling each row's icon, name and info views from the item at that
 * position. The list is held by reference, so its contents at call time decide getCount and each
 * row.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 다른 앱 목록을 보여주는 어뎁터!
 */
class SubAppAdapter extends BaseAdapter {
	LayoutInflater			Inflater = null;
	ArrayList<SubAppItem>	arSrc;

	public SubAppAdapter(Context context, ArrayList<SubAppItem> aarSrc) {
		Inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		arSrc = aarSrc;
	}

	public int getCount() {
		return arSrc.size();
	}

	public SubAppItem getItem(int position) {
		return arSrc.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when no recycled row is offered; attachToRoot is false
			// because the list adds the row itself.
			convertView = Inflater.inflate(R.layout.sub_app_list, parent, false);
		}

		SubAppItem item = arSrc.get(position);

		ImageView icon = (ImageView) convertView.findViewById(R.id.sub_app_icon);
		TextView name = (TextView) convertView.findViewById(R.id.sub_app_name);
		TextView info = (TextView) convertView.findViewById(R.id.sub_app_info);

		icon.setImageResource(item.appIcon);
		name.setText(item.appName);
		info.setText(item.appInfo);
		return convertView;
	}
}
