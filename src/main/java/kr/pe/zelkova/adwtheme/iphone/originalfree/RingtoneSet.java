/*
 * Lists ringtones named in a string array next to a seek bar bound to the music stream volume.
 * Each name is matched by reflection to a raw resource id, and names and ids go to the list
 * adapter as parallel lists. On pause or back, the adapter's player is stopped and its play button
 * reset. Pausing and volume keys copy the stream volume back into the bar.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SeekBar;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RingtoneSet extends Activity {

	private ArrayList<SoundItem> sndNameArr = new ArrayList<SoundItem>();
	/**
	 * Parallel to sndNameArr: each entry is the raw resource id for the name at the same index, or
	 * 0 when R.raw has no field of that name.
	 */
	private int[] snd;

	private SeekBar volumeBar;
	private AudioManager am;
	private MediaPlayer mp;
	private SoundListAdapter soundAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soundview);

		am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int maxVolume  = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		volumeBar = (SeekBar) findViewById(R.id.voumebar);
		volumeBar.setOnSeekBarChangeListener(volumeHandler);
		volumeBar.setMax(maxVolume);
		// The max comes first so the progress fits the bar's range. Because the listener is
		// attached, this call also writes the unchanged volume back to the stream, with
		// FLAG_PLAY_SOUND.
		volumeBar.setProgress(currentVolume);
	
		
		setListView(R.array.ringtone_list);
	}

	private SeekBar.OnSeekBarChangeListener volumeHandler = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
	
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Called for programmatic changes as well, since fromUser is not checked.
			am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
		}

	};
	
	private void volumSetProgress() {
		final int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		volumeBar.setProgress(currentVolume);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		
		switch(keyCode) {
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_VOLUME_UP:
				// Volume keys change the stream behind the bar's back; reading it on key release
				// brings the bar in line. Returning false does not claim the event.
				final int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
				volumeBar.setProgress(currentVolume);
				break;
		}
		
		return false;
	}
	
	private void setListView(int SoundList) {

		String[] nameArr = getResources().getStringArray(SoundList);
		int i;
		for (i = 0; i < nameArr.length; i++) {
			SoundItem si = new SoundItem(nameArr[i]);
			sndNameArr.add(si);
		}

		R.raw r = new R.raw();
		Field[] fields = R.raw.class.getDeclaredFields();
		snd = new int[nameArr.length];
		try {
			for (i = 0; i < fields.length; i++) {
				Field f = fields[i];
				for (int j = 0; j < nameArr.length; j++) {
					// Scans every field against every name. For example, names {x, y} with only x
					// in R.raw give snd = {id of x, 0}.
					if (f.getName().equals(nameArr[j])) {
						snd[j] = f.getInt(r);
					}
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		soundAdapter = new SoundListAdapter(this, getParent(), R.layout.soundlist,
				sndNameArr, snd);
		ListView sndList = (ListView) findViewById(R.id.sound_list);
		sndList.setAdapter(soundAdapter);
	}
	
	private void stopSound() {
		try {
			mp = soundAdapter.getMp();
			mp.stop();
		} catch(Exception e) {}
		
		try {
			// Run in a separate try so that a failure in stopping the player, which is ignored,
			// does not skip resetting the button image.
			soundAdapter.getNowBtn().setImageResource(R.drawable.btn_play);
		} catch(Exception e) {}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Here the sound is stopped before the bar is re-synced.
		stopSound();
		volumSetProgress();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		stopSound();
	}

}
