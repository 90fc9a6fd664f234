/*
 * Lets the user preview and apply bundled wallpapers. At creation the wallpaperlist names are
 * resolved into paired full-size and thumbnail drawable ids, a Gallery shows the thumbnails, and
 * selecting one shows its full image in the preview ImageView. The set button asks for
 * confirmation, and the dialog's positive button applies the full image at the Gallery's selected
 * position through WallpaperManager. Both dialogs are built on getParent(), the activity that
 * hosts this one as a tab.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;

public class WallpaperChooser extends Activity implements AdapterView.OnItemSelectedListener {

	private Gallery mGallery;
	private ImageView mImageView;
	private int[] mImages, mThumbs;	// 배경화면과 썸네일 리소스

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the Gallery gets its adapter, because the adapter's count and images
		// read mImages and mThumbs.
		findWallpapers();

		setContentView(R.layout.wallpaper_chooser);

		mImageView = (ImageView) findViewById(R.id.wallpaper);

		mGallery = (Gallery) findViewById(R.id.gallery);
		mGallery.setAdapter(new ImageAdapter());
		mGallery.setOnItemSelectedListener(this);

		Button setBtn = (Button) findViewById(R.id.set);
		setBtn.setOnClickListener(onSetClick);
	}

	// wallpaperlist 의 이름 → 배경화면 "이름", 썸네일 "이름_thumb"
	private void findWallpapers() {
		Resources resources = getResources();
		final String packageName = getPackageName();
		String[] names = resources.getStringArray(R.array.wallpaperlist);

		mImages = new int[names.length];
		mThumbs = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			mImages[i] = resources.getIdentifier(names[i], "drawable", packageName);
			// Both arrays share index i, so the thumbnail at gallery position i previews and sets
			// the same full-size image.
			mThumbs[i] = resources.getIdentifier(names[i] + "_thumb", "drawable", packageName);
		}
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mImageView.setImageResource(mImages[position]);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	View.OnClickListener onSetClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(getParent())
					.setTitle(R.string.set_wallpaper_title)
					.setMessage(R.string.set_wallpaper_msg)
					.setPositiveButton(R.string.dialog_yes, onSetWallpaper)
					.setNegativeButton(R.string.dialog_no, null).show();
		}
	};

	/**
	 * 선택된 배경화면으로 바꾼다!!
	 */
	DialogInterface.OnClickListener onSetWallpaper = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				// The selection is read when Yes is pressed, not when the dialog opened. If
				// setResource throws IOException, an error dialog is shown instead.
				WallpaperManager.getInstance(WallpaperChooser.this)
						.setResource(mImages[mGallery.getSelectedItemPosition()]);
			} catch (IOException e) {
				new AlertDialog.Builder(getParent())
						.setTitle(R.string.error_dialog_title)
						.setMessage(R.string.error_msg_no_wallpaper)
						.setPositiveButton(R.string.dialog_ok, null).show();
			}
		}
	};

	private class ImageAdapter extends BaseAdapter {

		public int getCount() {
			// The count comes from the thumbnails, while getItem returns the full-size id at the
			// same index.
			return mThumbs.length;
		}

		public Object getItem(int position) {
			return mImages[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image;
			if (convertView == null) {
				image = (ImageView) getLayoutInflater().inflate(R.layout.wallpaper_item, parent, false);
			} else {
				image = (ImageView) convertView;
			}

			image.setImageResource(mThumbs[position]);
			return image;
		}
	}
}
