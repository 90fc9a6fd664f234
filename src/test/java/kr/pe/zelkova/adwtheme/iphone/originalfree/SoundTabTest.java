/*
 * Robolectric tests for the notification and ringtone tabs, each of which lists one bundled sound
 * with play, stop and set buttons, plus a volume bar. A fake media-store provider records inserted
 * rows, returns ids counting from 1 and can refuse inserts. This lets the tests check what a set
 * writes and that a failed set leaves the default sound alone. Every media source is given a fixed
 * 300 ms duration.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class SoundTabTest extends AppHost {

	/** The device's media store: keeps what is inserted and says that it is audio. */
	public static class DeviceMediaStore extends ContentProvider {
		/**
		 * Static and shared across tests, so device() clears it and resets refuse before each
		 * test.
		 */
		static final List<ContentValues> rows = new ArrayList<ContentValues>();
		static boolean refuse;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			if (refuse) {
				return null;
			}
			rows.add(values);
			// The returned id is the row count after the insert, so the first set gets id 1 and
			// the second gets id 2.
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return "audio/ogg";
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Before
	public void device() {
		// Every media source reports a 300 ms duration and no preparation delay, so the shadow
		// player can start without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		DeviceMediaStore.rows.clear();
		DeviceMediaStore.refuse = false;
		// Registers the fake under the media store authority, so MediaStore uris resolve to it.
		Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
	}

	private static View onlyRow(android.app.Activity tab) {
		ListView list = tab.findViewById(R.id.sound_list);
		// Each tab is expected to hold exactly one sound row.
		assertEquals(1, list.getChildCount());
		return list.getChildAt(0);
	}

	private static int shownResource(View row, int button) {
		return shownResource((ImageButton) row.findViewById(button));
	}

	@Test
	public void eachTabListsItsSoundsByName() {
		LiteVersionMain lite = startWithLauncher();

		View notification = onlyRow(openTab(lite, "notification"));
		// The row shows the sound's resource name, without any file extension.
		assertEquals("iphone4g_charge_2", ((TextView) notification.findViewById(R.id.sound_text)).getText().toString());
		View ringtone = onlyRow(openTab(lite, "ringtone"));
		assertEquals("iphone4g_original", ((TextView) ringtone.findViewById(R.id.sound_text)).getText().toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void playStartsTheSoundAndStopOrLeavingTheTabStopsIt() {
		LiteVersionMain lite = startWithLauncher();
		RingtoneSet tab = openTab(lite, "ringtone");
		View row = onlyRow(tab);
		SoundListAdapter sounds = (SoundListAdapter) ((ListView) tab.findViewById(R.id.sound_list)).getAdapter();
		// Sampled before play, so the test can check that the drawn image really changes and not
		// just the resource id.
		int notPlaying = shownColour((ImageButton) row.findViewById(R.id.btn_play));

		row.findViewById(R.id.btn_play).performClick();
		MediaPlayer player = sounds.getMp();
		assertEquals(R.raw.iphone4g_original, shadowOf(player).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertEquals(R.drawable.btn_play_on, shownResource(row, R.id.btn_play));
		assertNotEquals(notPlaying, shownColour((ImageButton) row.findViewById(R.id.btn_play)));

		row.findViewById(R.id.btn_stop).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
		assertEquals(R.drawable.btn_play, shownResource(row, R.id.btn_play));

		row.findViewById(R.id.btn_play).performClick();
		// Switching to another tab must stop the player and reset the play button.
		openTab(lite, "info");
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(sounds.getMp()).getState());
		assertEquals(R.drawable.btn_play, shownResource(row, R.id.btn_play));
	}

	@Test
	public void setCopiesTheSoundAndMakesItTheDefaultOfTheChosenType() {
		NotificationSet tab = openTab(startWithLauncher(), "notification");
		File audio = new File(Environment.getExternalStorageDirectory(), "media/audio");
		String[] types = { "ringtones", "notifications" };
		// Dialog item 1 picks ringtone and item 0 picks notification; the loop pairs each choice
		// with its folder under media/audio and its default-sound setting.
		int[] choices = { 1, 0 };
		int[] settings = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION };

		for (int i = 0; i < types.length; i++) {
			onlyRow(tab).findViewById(R.id.btn_setting).performClick();
			AlertDialog ask = latestAlert();
			assertEquals(tab.getString(R.string.alert_sound_title), shadowOf(ask).getTitle().toString());
			shadowOf(ask).clickOnItem(choices[i]);
			press(ask, DialogInterface.BUTTON_POSITIVE);

			File copy = new File(audio, types[i] + "/iphone4g_charge_2.ogg");
			// 3274 is the expected byte size of the bundled sound, so this checks that the copy is
			// complete.
			assertEquals(3274, copy.length());
			ContentValues row = DeviceMediaStore.rows.get(i);
			assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
			assertEquals(tab.getString(R.string.theme_title), row.get(MediaStore.Audio.AudioColumns.ARTIST));
			assertEquals(i == 0, row.getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE));
			assertEquals(i == 1, row.getAsBoolean(MediaStore.Audio.AudioColumns.IS_NOTIFICATION));
			// The default must be the inserted row's uri, whose id is i + 1 given how the fake
			// counts.
			assertEquals(i + 1, ContentUris.parseId(RingtoneManager.getActualDefaultRingtoneUri(tab, settings[i])));
			assertEquals("Set " + types[i] + " sound : iphone4g_charge_2", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void aSetThatFailsKeepsTheDefaultAndSaysSo() throws Exception {
		NotificationSet tab = openTab(startWithLauncher(), "notification");
		String before = "content://media/internal/audio/media/7";
		Settings.System.putString(tab.getContentResolver(), Settings.System.NOTIFICATION_SOUND, before);
		File media = new File(Environment.getExternalStorageDirectory(), "media");
		assertTrue(media.createNewFile());

		for (int i = 0; i < 2; i++) {
			// first a file stands where the copy's folder goes, then the media store refuses the sound
			if (i == 1) {
				assertTrue(media.delete());
				DeviceMediaStore.refuse = true;
			}
			onlyRow(tab).findViewById(R.id.btn_setting).performClick();
			// No item is clicked here; the toast expected below names notifications as the type
			// that was tried.
			press(latestAlert(), DialogInterface.BUTTON_POSITIVE);

			assertEquals(before, RingtoneManager.getActualDefaultRingtoneUri(tab, RingtoneManager.TYPE_NOTIFICATION).toString());
			assertEquals("Could not set notifications sound : iphone4g_charge_2", ShadowToast.getTextOfLatestToast());
		}
		// Neither failure may leave a row in the fake store, and a refused insert adds nothing.
		assertTrue(DeviceMediaStore.rows.isEmpty());
	}

	@Test
	public void theVolumeBarShowsAndSetsTheMusicVolume() {
		LiteVersionMain lite = startWithLauncher();
		NotificationSet tab = openTab(lite, "notification");
		AudioManager audio = (AudioManager) tab.getSystemService(Context.AUDIO_SERVICE);
		SeekBar bar = tab.findViewById(R.id.voumebar);
		// The bar's range is the music stream's maximum, and moving the bar sets that stream's
		// volume directly.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

		bar.setProgress(9);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
		// A volume key release on the host activity makes the bar read the stream's current volume
		// again.
		lite.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, bar.getProgress());
	}
}
