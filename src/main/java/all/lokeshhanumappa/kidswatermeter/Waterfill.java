/*
 * Runs a screen where tapping a tap button plays a bundled audio clip while frame animations run
 * on the tap and on a glass button, and a help button starts or stops a second clip. The tap side
 * uses MPlayer and curr, and the help side uses MPlayer1 and curr1. A new MediaPlayer is built for
 * each play, and its completion listener releases it and clears the matching fields. The next and
 * back buttons stop any playback before opening Drink or finishing, and onDestroy releases any
 * players that are left.
 */
package all.lokeshhanumappa.kidswatermeter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

public class Waterfill extends Activity {

	private String fileName = "", fileName1 = "";
	private Button NxT, BkBtn, WT, WG, HELP;
	private AdView adview;
	private AnimationDrawable frameAnimation, frameAnimation1;
	/**
	 * Each player is null when idle, so every null check below reads as "nothing is loaded".
	 */
	private MediaPlayer MPlayer = null, MPlayer1 = null;
	private AssetFileDescriptor descriptor, descriptor1;
	/**
	 * Holds the id of the view that started the current clip, or -1 when none; the next click
	 * compares against it to choose between stopping and restarting.
	 */
	private int curr = -1, curr1 = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_waterfill);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Lookup your AdView

		adview = (AdView) findViewById(R.id.adView);
		adview.loadAd(new AdRequest());

		// Views and listeners are looked up on every resume; setting a listener again replaces the
		// one set before.
		WG = (Button) findViewById(R.id.button2);

		WT = (Button) findViewById(R.id.button1);
		WT.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {

				// The background is swapped first, so the getBackground cast below returns the tap
				// animation rather than the idle image.
				WT.setBackgroundResource(R.drawable.tapo);

				// Get the background, which has been compiled to an
				// AnimationDrawable object.
				frameAnimation = (AnimationDrawable) WT.getBackground();
				WT.setClickable(false);

				WG.setBackgroundResource(R.drawable.fill);

				// Get the background, which has been compiled to an
				// AnimationDrawable object.
				frameAnimation1 = (AnimationDrawable) WG.getBackground();

				// Start the animation.
				frameAnimation1.start();
				WG.setText("");

				// Playback stops here only when a clip is playing and the fill animation reports
				// it is not running. If the same button started the clip, the player is also
				// released and the handler returns without playing again.
				if ((MPlayer != null) && MPlayer.isPlaying()) {

					if (!frameAnimation1.isRunning()) {
						MPlayer.stop();
						frameAnimation.stop();

						WT.setBackgroundResource(R.drawable.tap);
						WT.setClickable(true);
						if (curr == v.getId()) {
							curr = -1;
							MPlayer.release();
							MPlayer = null;

							if (v.getId() == R.id.button1)
								fileName = "fillglass.3ga";

							return;
						}
					}

				}
				curr = v.getId();
				if (v.getId() == R.id.button1)
					fileName = "fillglass.3ga";

				// The earlier player is released before a new one replaces it, so its native
				// resources are not kept.
				if (MPlayer != null)
					MPlayer.release();
				MPlayer = new MediaPlayer();
				// On natural completion the player is released and the tap image restored and made
				// clickable again, so the next tap starts from a new player.
				MPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					public void onCompletion(MediaPlayer mp) {
						mp.release();
						curr = -1;
						MPlayer = null;

						WT.setBackgroundResource(R.drawable.tap);
						WT.setClickable(true);

					}
				});
				try {

					// openFd points into the packaged asset file, so the start offset and length
					// pick out just this clip's bytes. The descriptor can be closed once
					// setDataSource returns.
					descriptor = getApplicationContext().getAssets().openFd(
							fileName);

					long start = descriptor.getStartOffset();
					long length = descriptor.getLength();
					MPlayer.setDataSource(descriptor.getFileDescriptor(),
							start, length);
					descriptor.close();
					// prepare() is synchronous, so start() and the animation begin only after the
					// clip has loaded.
					MPlayer.prepare();
					MPlayer.start();
					frameAnimation.start();

				} catch (IOException e) {

				}
			}

		});

		HELP = (Button) findViewById(R.id.button3);
		HELP.setOnClickListener(new View.OnClickListener() {
			public void onClick(final View v) {

				if ((MPlayer1 != null)) {

					if (MPlayer1.isPlaying()) {

						MPlayer1.stop();

						Toast.makeText(getApplicationContext(),
								"Audio Stopped!\nClick again to Start!",
								Toast.LENGTH_SHORT).show();
						// Second tap on HELP while audio plays: stop it, release the player and
						// return, so the next tap builds a fresh one.
						if (curr1 == v.getId()) {
							curr1 = -1;
							MPlayer1.release();
							MPlayer1 = null;

							if (v.getId() == R.id.button3)
								fileName1 = "wt3.mp3";

							return;
						}

					}
				}
				curr1 = v.getId();
				if (v.getId() == R.id.button3) {
					fileName1 = "wt3.mp3";

				}
				// This is the same replace-then-build order as the tap player, so only one help
				// player exists at a time.
				if (MPlayer1 != null)
					MPlayer1.release();
				MPlayer1 = new MediaPlayer();
				MPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					public void onCompletion(MediaPlayer mp) {
						mp.release();
						curr1 = -1;
						MPlayer1 = null;

					}
				});
				try {

					descriptor1 = getApplicationContext().getAssets().openFd(
							fileName1);

					long start = descriptor1.getStartOffset();
					long length = descriptor1.getLength();
					MPlayer1.setDataSource(descriptor1.getFileDescriptor(),
							start, length);
					descriptor1.close();
					MPlayer1.prepare();
					MPlayer1.start();
					Toast.makeText(getApplicationContext(),
							"Audio Playing!\nClick again to Stop",
							Toast.LENGTH_SHORT).show();

				} catch (IOException e) {

				}
			}
		});

		NxT = (Button) findViewById(R.id.button4);
		NxT.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The players are stopped but not released here; they stay allocated until they
				// complete or onDestroy runs. The images are reset so the screen looks idle when
				// the user comes back.
				if (MPlayer != null && MPlayer.isPlaying()) {
					MPlayer.stop();
				}
				if (MPlayer1 != null && MPlayer1.isPlaying()) {
					MPlayer1.stop();
				}
				WT.setBackgroundResource(R.drawable.tap);
				WG.setBackgroundResource(R.drawable.gz);

				Intent intent = new Intent(getBaseContext(), Drink.class);
				startActivity(intent);

			}
		});

		BkBtn = (Button) findViewById(R.id.button5);
		BkBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (MPlayer != null && MPlayer.isPlaying()) {
					MPlayer.stop();
				}
				if (MPlayer1 != null && MPlayer1.isPlaying()) {
					MPlayer1.stop();
				}
				finish();

			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (MPlayer != null && MPlayer.isPlaying()) {
			MPlayer.stop();
		}
		if (MPlayer1 != null && MPlayer1.isPlaying()) {
			MPlayer1.stop();
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any player still non-null, for example one only stopped by the next or back button, is
		// released here.
		if (MPlayer != null)
			MPlayer.release();
		if (MPlayer1 != null)
			MPlayer1.release();
	}

}
