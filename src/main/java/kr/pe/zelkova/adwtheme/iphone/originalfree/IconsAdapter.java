/*
 * Looks up each name of the icon_pack string array as a drawable in this package once, at
 * construction, and serves the resulting ids to a grid by position. getView shows an id in a
 * square ImageView of the given size and reuses a recycled view when one is passed in. getItem
 * decodes the same id into a new Bitmap on each call.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * icon_pack 배열에 있는 아이콘들을 보여주는 어뎁터!
 * 순서는 배열 순서 그대로 (iconview의 getResId와 같다)
 */
class IconsAdapter extends BaseAdapter {
	private Context mContext;
	private int mIconSize;
	private int[] mIcons;

	public IconsAdapter(Context context, int iconSize) {
		mContext = context;
		mIconSize = iconSize;

		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		String[] iconNames = resources.getStringArray(R.array.icon_pack);

		mIcons = new int[iconNames.length];
		for (int i = 0; i < iconNames.length; i++) {
			mIcons[i] = resources.getIdentifier(iconNames[i], "drawable", packageName);
		}
	}

	public int getCount() {
		return mIcons.length;
	}

	// 런처에 돌려줄 아이콘 Bitmap
	public Object getItem(int position) {
		return BitmapFactory.decodeResource(mContext.getResources(), mIcons[position]);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView icon;
		// Only a new view needs the square grid size and the scaling, because a recycled one keeps
		// them, so for it just the image is reset.
		if (convertView == null) {
			icon = new ImageView(mContext);
			icon.setLayoutParams(new GridView.LayoutParams(mIconSize, mIconSize));
			icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
		} else {
			icon = (ImageView) convertView;
		}

		icon.setImageResource(mIcons[position]);
		return icon;
	}
}
