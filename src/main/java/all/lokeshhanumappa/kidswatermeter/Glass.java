/*
 * Plays a help clip as a toggle on one button and offers next and back buttons that stop any audio
 * before leaving. The field curr records which view started the current clip, with -1 meaning
 * none. The completion listener releases the player and resets curr, so a second tap while the
 * clip plays stops and discards it, and a tap after it ended starts it again.
 */
package all.lokeshhanumappa.kidswatermeter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

public class Glass extends Activity {

	private AdView adview;
	private Button NxT,BkBtn,HELP;
	private String fileName="";
	private MediaPlayer MPlayer = null;
	private AssetFileDescriptor descriptor;
	/**
	 * Id of the view whose clip is playing, or -1 when nothing is playing.
	 */
	private int curr = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_glass);
	}

	@Override
	protected void onResume() {
		super.onResume();

		adview = (AdView) findViewById(R.id.adView);
	    adview.loadAd(new AdRequest());

	    HELP = (Button)findViewById(R.id.button3);
		HELP.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				if(MPlayer != null){
					if(MPlayer.isPlaying()){
						MPlayer.stop();
						Toast.makeText(getApplicationContext(), "Audio Stopped!\nClick again to Start!", Toast.LENGTH_SHORT).show();
						// For example, the first tap finds no player, sets curr to button3's id
						// and starts the clip. A second tap while it plays matches curr, so the
						// player is released and nulled and the method returns without restarting.
						if(curr == v.getId()){
							curr = -1;
							MPlayer.release();
							MPlayer = null;
							if(v.getId() == R.id.button3){
								fileName = "wt2.mp3";
							}
							return;
						}
					}
				}

				curr = v.getId();

				if(v.getId() == R.id.button3){
					fileName = "wt2.mp3";
				}


				// Releases any player that is still held but not playing before creating a fresh
				// one.
				if(MPlayer != null){
					MPlayer.release();
				}
				MPlayer = new MediaPlayer();
				MPlayer.setOnCompletionListener(new OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						curr = -1;
						MPlayer = null;

					}
				});

				// If the asset cannot be opened or prepared, the IOException is caught, nothing
				// plays and no toast is shown.
				try {
					descriptor = getApplicationContext().getAssets().openFd(fileName);
					long start = descriptor.getStartOffset();
					long length = descriptor.getLength();
					MPlayer.setDataSource(descriptor.getFileDescriptor(), start, length);
					descriptor.close();
					MPlayer.prepare();
					MPlayer.start();
					Toast.makeText(getApplicationContext(), "Audio Playing!\nClick again to Stop", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {

				}
			}
		});

		NxT = (Button)findViewById(R.id.button2);
		NxT.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				if(MPlayer != null){
					if(MPlayer.isPlaying()){
						MPlayer.stop();
					}
				}

				Intent i = new Intent(Glass.this.getBaseContext(), Waterfill.class);
				Glass.this.startActivity(i);
			}
		});
		BkBtn = (Button)findViewById(R.id.button4);
		BkBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if(MPlayer != null){
					if(MPlayer.isPlaying()){
						MPlayer.stop();
					}
				}
				Glass.this.finish();
			}
		});

	}

	/**
	 * Pressing back also stops a clip that is still playing, matching what the back button does.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(MPlayer != null){
			if(MPlayer.isPlaying()){
				MPlayer.stop();
			}
		}
		Glass.this.finish();
	}

}
