/*
 * Drives a screen where one button toggles a looping sound together with a frame animation on its
 * background. A second button toggles a one-shot help clip, and the others navigate to the Glass,
 * Apps and About screens. The two sounds use separate players and markers (MPlayer with curr,
 * MPlayer1 with curr1), so either can play while the other runs. count holds the tap button's
 * state, 0 for off and 1 for running, and onResume resets it to 0 while it rebuilds every
 * listener.
 */
package all.lokeshhanumappa.kidswatermeter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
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

public class Tap extends Activity {

	private AdView adview;
	private Button WT,NxT,HELP,AppBtn,ConT;
	private int count = 0;
	private AnimationDrawable frameAnimation;
	private String fileName="",fileName1="";
	private MediaPlayer MPlayer = null, MPlayer1 = null;
	private AssetFileDescriptor descriptor, descriptor1;
	private int curr = -1, curr1 = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tap);
	}

	@Override
	protected void onResume() {
		super.onResume();

		adview = (AdView) findViewById(R.id.adView);
	    adview.loadAd(new AdRequest());

		// Every resume starts with the tap marked off, so the first tap after returning always
		// takes the start branch.
		count = 0;
		WT = (Button)findViewById(R.id.button1);
		WT.setOnClickListener(new OnClickListener(){


			@Override
			public void onClick(View v) {

				// When count is 0 the tap is off, so this branch swaps in the animated drawable
				// and starts the sound and animation. When count is 1 the else branch stops both.
				if(count == 0){
					WT.setBackgroundResource(R.drawable.tapo);
					// The animation is read from the background that was just set, so
					// setBackgroundResource must run first. The cast requires tapo to be an
					// animation drawable.
					frameAnimation = (AnimationDrawable) WT.getBackground();
					count = 1;
					if(MPlayer != null){
						if(MPlayer.isPlaying()){
							MPlayer.stop();
							frameAnimation.stop();
							if(curr == v.getId()){
								curr = -1;
								MPlayer.release();
								MPlayer = null;
								count = 0;
								if(v.getId() == R.id.button1){
									fileName = "fillglass.3ga";
								}
								return;
							}
						}
					}

					curr = v.getId();

					if(v.getId() == R.id.button1){
						fileName = "fillglass.3ga";
					}

					if(MPlayer != null){
						MPlayer.release();
					}
					MPlayer = new MediaPlayer();
					// Calling start again on completion makes the sound loop until the else branch
					// stops it. Unlike the help player, this one is not released when it
					// completes.
					MPlayer.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							// restart to loop the tap sound
							MPlayer.start();

						}
					});

					try {
						descriptor = getApplicationContext().getAssets().openFd(fileName);
						long start = descriptor.getStartOffset();
						long length = descriptor.getLength();
						MPlayer.setDataSource(descriptor.getFileDescriptor(), start, length);
						descriptor.close();
						MPlayer.prepare();
						MPlayer.start();
						frameAnimation.start();
					} catch (IOException e) {

					}

				}else{

					// Reuses the player and animation created by the starting tap, then puts back
					// the static tap drawable.
					frameAnimation.stop();
					MPlayer.stop();
					WT.setBackgroundResource(R.drawable.tap);
					count = 0;

				}
			}
		});

		HELP = (Button)findViewById(R.id.button3);
		HELP.setOnClickListener(new OnClickListener() {


			@Override
			public void onClick(View v) {

				// Works as the same stop-or-start toggle as the Glass help button, but on MPlayer1
				// and curr1, so it leaves the looping tap sound untouched.
				if(MPlayer1 != null){
					if(MPlayer1.isPlaying()){
						MPlayer1.stop();
						Toast.makeText(getApplicationContext(), "Audio Stopped!\nClick again to Start!", Toast.LENGTH_SHORT).show();
						if(curr1 == v.getId()){
							curr1 = -1;
							MPlayer1.release();
							MPlayer1 = null;
							if(v.getId() == R.id.button3){
								fileName1 = "wt1.mp3";
							}
							return;
						}
					}
				}

				curr1 = v.getId();

				if(v.getId() == R.id.button3){
					fileName1 = "wt1.mp3";
				}


				if(MPlayer1 != null){
					MPlayer1.release();
				}
				MPlayer1 = new MediaPlayer();
				MPlayer1.setOnCompletionListener(new OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
						curr1 = -1;
						MPlayer1 = null;

					}
				});

				try {
					descriptor1 = getApplicationContext().getAssets().openFd(fileName1);
					long start = descriptor1.getStartOffset();
					long length = descriptor1.getLength();
					MPlayer1.setDataSource(descriptor1.getFileDescriptor(), start, length);
					descriptor1.close();
					MPlayer1.prepare();
					MPlayer1.start();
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

				if(MPlayer1 != null){
					if(MPlayer1.isPlaying()){
						MPlayer1.stop();
					}
				}

				// Restores the static drawable before leaving. count keeps its value until
				// onResume sets it back to 0 when this screen returns.
				WT.setBackgroundResource(R.drawable.tap);

				Intent i = new Intent(Tap.this.getBaseContext(), Glass.class);
				Tap.this.startActivity(i);
			}
		});

		// The Apps and About buttons leave any playing sound running.
		AppBtn = (Button)findViewById(R.id.button4);
		AppBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Tap.this.getBaseContext(), Apps.class);
				Tap.this.startActivity(i);

			}
		});

		ConT = (Button)findViewById(R.id.button5);
		ConT.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(Tap.this.getBaseContext(), About.class);
				Tap.this.startActivity(i);

			}
		});

	}

	/**
	 * Stops both players when back is pressed, while super.onBackPressed handles leaving the
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(MPlayer != null){
			if(MPlayer.isPlaying()){
				MPlayer.stop();
			}
		}

		if(MPlayer1 != null){
			if(MPlayer1.isPlaying()){
				MPlayer1.stop();
			}
		}
	}



}
