/*
 * Plays one bundled audio clip each time the screen resumes and offers two buttons: one stops
 * playback and closes the screen, the other stops playback and opens the Tap screen. The single
 * MPlayer field is shared by onResume, the completion listener and both click handlers. The
 * listener releases the player and sets the field to null, which is why every handler checks for
 * null before stopping.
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

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

public class Drink extends Activity {

	private AdView adview;
	private Button BkBtn,Repet;
	private AssetFileDescriptor descriptor;
	private MediaPlayer MPlayer = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_drink);
	}

	@Override
	protected void onResume() {
		super.onResume();

		adview = (AdView) findViewById(R.id.adView);
	    adview.loadAd(new AdRequest());

		// A player left from an earlier resume is released before a new one replaces it, so
		// repeated resumes do not pile up players.
		if(MPlayer != null){
			MPlayer.release();
		}
		MPlayer = new MediaPlayer();
		MPlayer.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				MPlayer = null;

			}
		});

		try {

			// openFd returns a descriptor into the packaged asset, so the start offset and length
			// are passed to pick out just this clip. The descriptor is closed right after
			// setDataSource, before prepare.
			descriptor = getApplicationContext().getAssets().openFd("wt4.mp3");
			long start = descriptor.getStartOffset();
			long length = descriptor.getLength();
			MPlayer.setDataSource(descriptor.getFileDescriptor(), start, length);
			descriptor.close();
			MPlayer.prepare();
			MPlayer.start();
		} catch (IOException e) {

		}

		BkBtn = (Button)findViewById(R.id.button1);
		BkBtn.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				if(MPlayer != null){
					if(MPlayer.isPlaying()){
						MPlayer.stop();
					}
				}

				Drink.this.finish();

			}
		});
		Repet = (Button)findViewById(R.id.button2);
		Repet.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if(MPlayer != null){
					if(MPlayer.isPlaying()){
						MPlayer.stop();
					}
				}

				Intent i = new Intent(Drink.this.getBaseContext(), Tap.class);
				Drink.this.startActivity(i);
			}
		});

	}


}
