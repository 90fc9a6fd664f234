/*
 * Copies a raw sound resource to external storage, registers it in the media store, and makes it
 * the default ringtone or notification sound, all inside the constructor. stype 0 selects
 * notification and 1 selects ringtone; the type string names the target folder and sets the
 * ringtone and notification flags on the media row. Copy and registration failures show a toast
 * and return early.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SetSound {

	private String type;
	private int typeInt;
	private static final String TYPE_RINGTONE = "ringtones";
	private static final String TYPE_NOTIFICATION = "notifications";

	public SetSound(Context mContext, int stype, String soundName) {

		// Only 0 and 1 are handled; each sets both the folder name and the RingtoneManager type.
		switch(stype)
		{
		case 0:
			type = TYPE_NOTIFICATION;
			typeInt = RingtoneManager.TYPE_NOTIFICATION;
			break;
		case 1:
			type = TYPE_RINGTONE;
			typeInt = RingtoneManager.TYPE_RINGTONE;
			break;
		}
		
		String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		// Files go to <external storage>/media/audio/ringtones or /notifications as
		// <soundName>.ogg.
		File dir = new File(sdPath + "/media/audio/", type);
		if(!dir.exists()) dir.mkdirs();
		File newSoundFile = new File(dir, soundName + ".ogg");
		
		Log.e("pn", mContext.getPackageName());
		// soundName must name a file in res/raw; this resource URI lets the content resolver open
		// it as an asset descriptor.
		Uri mUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/" + soundName);
		ContentResolver mCr = mContext.getContentResolver();
		AssetFileDescriptor soundFile = null;
		try {
			soundFile = mCr.openAssetFileDescriptor(mUri, "r");
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		try {
			// Copies in 1 KB chunks; read returns -1 at the end of the stream.
			byte[] readData = new byte[1024];
			FileInputStream fis = soundFile.createInputStream();
			FileOutputStream fos = new FileOutputStream(newSoundFile);
			int i = fis.read(readData);
			while (i != -1) {
				fos.write(readData, 0, i);
				i = fis.read(readData);
			}
			fos.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			Toast.makeText(mContext, "Could not set " + type + " sound : " + soundName, Toast.LENGTH_LONG).show();
			return;
		}

		Log.e("SetSound", "Set " + type + ":" + soundName);
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
			values.put(MediaStore.MediaColumns.TITLE, soundName);
			values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
			values.put(MediaStore.Audio.AudioColumns.ARTIST, mContext.getString(R.string.theme_title));
			values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type.equals(TYPE_RINGTONE));
			values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type.equals(TYPE_NOTIFICATION));
			values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false);
			values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, false);

			Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
			// Any earlier row for the same file path is deleted first, so repeated calls leave one
			// entry instead of duplicates.
			mCr.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { newSoundFile.getAbsolutePath() });
			Uri nUri = mCr.insert(uri, values);
			// A null insert result becomes an exception, so the failure toast below is shown.
			if (nUri == null) throw new IllegalStateException("Not inserted : " + newSoundFile);
			
			RingtoneManager.setActualDefaultRingtoneUri(mContext, typeInt, nUri);

		} catch (Exception e) {
			Toast.makeText(mContext, "Could not set " + type + " sound : " + soundName, Toast.LENGTH_LONG).show();
			return;
		}
		Toast.makeText(mContext, "Set " + type + " sound : " + soundName, Toast.LENGTH_LONG).show();
	}
}
