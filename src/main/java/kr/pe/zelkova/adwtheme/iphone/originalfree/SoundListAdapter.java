/*
 * Backs a list of named sounds with rows that offer set, play and stop buttons, and all rows share
 * one MediaPlayer and one highlighted play button. Playing a row puts the previous row's button
 * back to its normal image, then creates a new player from the raw resource at the same index in
 * aSnd, so aSnd must run parallel to arSrc. The set button stops playback and opens a
 * single-choice dialog whose pick is kept in soundType; confirming passes that type and the
 * sound's name to SetSound. getMp and getNowBtn expose the current player and button to the owner.
 */
package kr.pe.zelkova.adwtheme.iphone.originalfree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

class SoundListAdapter extends BaseAdapter {
	/**
	 * maincon inflates rows, creates players and is handed to SetSound; dialogMain is used only to
	 * build the type dialog.
	 */
	Context					maincon = null, dialogMain = null;
	LayoutInflater			Inflater = null;
	ArrayList<SoundItem>	arSrc;
	/**
	 * nowSelSound is the row whose set button was last pressed; soundType outlives each dialog, so
	 * the last pick (0 at first) is preselected next time.
	 */
	int						layout, nowSelSound, soundType;
	MediaPlayer				mPlayer;
	int[]					aSnd = null;
	private ImageButton		nowPlayBtn;

	public SoundListAdapter(Context context, Context dmain, int alayout, ArrayList<SoundItem> aarSrc, int[] snd) {
		maincon = context;
		dialogMain = dmain;
		Inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		arSrc = aarSrc;
		layout = alayout;
		aSnd = snd;
	}

	public int getCount() {
		return arSrc.size() ;
	}

	public String getItem(int position) {
		return arSrc.get(position).Name;
	}

	public long getItemId(int position) {
		return position ;
	}

	/**
	 * Rows are recycled, so the listeners are attached again on every call to bind them to the
	 * current position.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = Inflater.inflate(layout, parent, false);
		}

		TextView txt = (TextView) convertView.findViewById(R.id.sound_text);
		txt.setText(arSrc.get(position).Name);

        ImageButton btnSetting = (ImageButton)convertView.findViewById(R.id.btn_setting);

        final ImageButton btnPlay = (ImageButton)convertView.findViewById(R.id.btn_play);

        final ImageButton btnStop = (ImageButton)convertView.findViewById(R.id.btn_stop);

        View.OnClickListener onBtnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()) {
                    case R.id.btn_setting:
                        setSound(position);
                        break;
                    case R.id.btn_play:
                        try {
                            // Restores the previous row's button; on the first play nowPlayBtn is
                            // null and the exception is swallowed.
                            nowPlayBtn.setImageResource(R.drawable.btn_play);
                        } catch (Exception e) {;}
                        // v is the play button itself, and a view matching its own id returns
                        // itself, so this yields v.
                        nowPlayBtn = (ImageButton) v.findViewById(R.id.btn_play);
                        nowPlayBtn.setImageResource(R.drawable.btn_play_on);

                        playSound(position);
                        break;
                    case R.id.btn_stop:
                        stopSound();
                        break;
                }
            }
        };

        btnSetting.setOnClickListener(onBtnClick);
        btnPlay.setOnClickListener(onBtnClick);
        btnStop.setOnClickListener(onBtnClick);

		return convertView;
	}

    DialogInterface.OnClickListener	onDialogClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Uses nowSelSound, stored before the dialog opened, to pick the sound name.
            new SetSound(maincon, soundType, arSrc.get(nowSelSound).Name);
        }
    };

	private void setSound(int id){
		nowSelSound = id;
		// Playback stops and the play button is reset before the dialog appears.
		stopSound();

		new AlertDialog.Builder(dialogMain)
		.setTitle(R.string.alert_sound_title)
		.setSingleChoiceItems(R.array.sound_type, soundType, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				soundType = which;
			}
		})
		.setPositiveButton(R.string.dialog_set, onDialogClick)
		.setNegativeButton(R.string.dialog_cancel, null)
		.show();
	}

	private void playSound(int id){
        // On the first call mPlayer is null and the exception is swallowed.
        try {
            mPlayer.reset();
        } catch (Exception e) {;}
		mPlayer = MediaPlayer.create(maincon, aSnd[id]);
		mPlayer.start();
		// The listener reads nowPlayBtn when playback ends, not when it started.
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
                nowPlayBtn.setImageResource(R.drawable.btn_play);

			}
		});
	}

	/**
	 * Each step is guarded on its own, so a missing player still lets the button image reset.
	 */
	private void stopSound(){
        try {
		    mPlayer.stop();
        } catch (Exception e) {;}
        try {
            nowPlayBtn.setImageResource(R.drawable.btn_play);
        } catch (Exception e) {;}
	}

    public MediaPlayer getMp() {
        return mPlayer;
    }

    public ImageButton getNowBtn() {
        return nowPlayBtn;
    }

}
