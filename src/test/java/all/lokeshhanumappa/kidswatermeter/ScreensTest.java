/*
 * Robolectric tests that drive the app's screens the way a user would. Each test either starts at
 * the launcher intent and follows button presses through walk, or builds one activity directly. A
 * press runs a view's click handler, then takes the intent that the click started, and open builds
 * that screen. Playback is checked on the activities' private MediaPlayer fields, read by name, so
 * renaming those fields breaks these tests. declareMedia must run before every test because its
 * media set-up is static, and idle advances the main looper so that clip completions fire.
 */
package all.lokeshhanumappa.kidswatermeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.ads.AdView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** What each screen does, reached the way a user reaches it: from the launcher, through the intents the screens start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The toast texts must match the activities' strings exactly, including the line break.
	 */
	private static final String PLAYING = "Audio Playing!\nClick again to Stop";
	private static final String STOPPED = "Audio Stopped!\nClick again to Start!";

	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void declareMedia() {
		// Host set-up: every clip lasts a second; an asset is known by its offset in the package.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
		// The second argument is a preparation delay of zero, so prepare completes without idling
		// the looper; Robolectric resets this static provider between tests, hence the @Before.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	private Activity open(Intent intent) throws ClassNotFoundException {
		// A click that started no activity leaves getNextStartedActivity returning null, and this
		// fails with a message rather than a NullPointerException.
		assertNotNull("no screen was opened", intent);
		// The screen class is resolved from the intent's component, so only explicit intents can
		// be opened; an implicit one such as a store link has no component.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views accept clicks.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Opens the launcher's screen, then presses each button and opens the screen it starts. */
	private Activity walk(int... buttons) throws ClassNotFoundException {
		// The launch intent comes from the package manager, so this follows whichever activity the
		// manifest declares as launcher.
		Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		for (int button : buttons) {
			// Earlier screens are never paused or destroyed here, so a test can still inspect a
			// screen it has left, as the lesson test does.
			activity = open(press(activity, button));
		}
		return activity;
	}

	private Intent press(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// Pops the oldest started intent from the shadow's queue, so each press sees only the
		// activity started by its own click.
		return shadowOf(activity).getNextStartedActivity();
	}

	private MediaPlayer player(Activity activity, String field) {
		// Returns the field's current object, so after a screen replaces its player, a second call
		// sees the new instance.
		return ReflectionHelpers.getField(activity, field);
	}

	private void assertPlays(String asset, MediaPlayer player) throws IOException {
		long offset;
		// The descriptor is closed at once; only its start offset is needed. For example, an
		// offset of 4096 makes the expected source the string asset@4096, the same one that
		// declareMedia's transform built when the screen set it.
		try (AssetFileDescriptor descriptor = app.getAssets().openFd(asset)) {
			offset = descriptor.getStartOffset();
		}
		assertEquals(DataSource.toDataSource("asset@" + offset), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
	}

	private void assertShows(int drawable, View view, boolean animating) {
		assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
		// Animating is true only for an AnimationDrawable that is running, so a static background
		// must pass false.
		assertEquals(animating, view.getBackground() instanceof AnimationDrawable
				&& ((AnimationDrawable) view.getBackground()).isRunning());
	}

	private void idle(int millis) {
		// Runs every looper task that falls due within the given time, such as a completion
		// scheduled at the one-second mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launcherOpensTheTapScreen() throws Exception {
		// With no buttons, walk returns the launcher's own screen.
		Activity tap = walk();

		assertTrue(tap instanceof Tap);
		assertShows(R.drawable.tap, tap.findViewById(R.id.button1), false);
		for (int button : new int[] {R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
			assertTrue(tap.findViewById(button) instanceof Button);
		}
		assertTrue(tap.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void tapRunsWaterOnALoopUntilPressedAgain() throws Exception {
		Activity tap = walk();
		View button = tap.findViewById(R.id.button1);

		button.performClick();
		assertShows(R.drawable.tapo, button, true);
		assertPlays("fillglass.3ga", player(tap, "MPlayer"));
		// 1500 ms is past the one-second clip, so the player is still playing only if it loops.
		idle(1500);
		assertTrue(player(tap, "MPlayer").isPlaying());

		button.performClick();
		assertShows(R.drawable.tap, button, false);
		assertFalse(player(tap, "MPlayer").isPlaying());
	}

	@Test
	public void tapStopsAndStartsAgainAfterReturningFromAnotherScreen() throws Exception {
		ActivityController<Tap> screen = Robolectric.buildActivity(Tap.class).setup();
		View water = screen.get().findViewById(R.id.button1);
		water.performClick();
		// The started screen is not opened; the tap screen is only taken through the lifecycle of
		// leaving and returning.
		press(screen.get(), R.id.button4);
		screen.pause().stop().restart().start().resume();

		water.performClick();
		// The check comes after two presses, so the toggle state that leaving and returning leave
		// behind decides which press starts the clip.
		water.performClick();
		assertPlays("fillglass.3ga", player(screen.get(), "MPlayer"));
	}

	@Test
	public void helpPlaysEachScreensClipAndStopsOnSecondPress() throws Exception {
		// Each row holds a screen, its help player field and its clip; on the tap screen the help
		// clip uses MPlayer1 because MPlayer plays the water.
		Object[][] screens = {
				{walk(), "MPlayer1", "wt1.mp3"},
				{walk(R.id.button2), "MPlayer", "wt2.mp3"},
				{walk(R.id.button2, R.id.button2), "MPlayer1", "wt3.mp3"}};
		for (Object[] screen : screens) {
			Activity activity = (Activity) screen[0];
			activity.findViewById(R.id.button3).performClick();
			MediaPlayer player = player(activity, (String) screen[1]);
			assertPlays((String) screen[2], player);
			assertEquals(PLAYING, ShadowToast.getTextOfLatestToast());

			activity.findViewById(R.id.button3).performClick();
			assertFalse(player.isPlaying());
			assertEquals(STOPPED, ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void nextLeadsThroughTheLessonAndStopsAudio() throws Exception {
		Activity screen = walk();
		Class<?>[] path = {Glass.class, Waterfill.class, Drink.class, Tap.class};
		int[] next = {R.id.button2, R.id.button2, R.id.button4, R.id.button2};
		String[] help = {"MPlayer1", "MPlayer", "MPlayer1", "MPlayer"};
		for (int i = 0; i < path.length; i++) {
			// Drink gets no help press because its clip already plays on opening.
			if (!(screen instanceof Drink)) {
				screen.findViewById(R.id.button3).performClick();
			}
			MediaPlayer playing = player(screen, help[i]);
			assertTrue(playing.isPlaying());
			screen = open(press(screen, next[i]));
			// The screen that was left must have stopped its clip by the time the next one opens.
			assertFalse(playing.isPlaying());
			assertTrue(path[i].isInstance(screen));
			assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		}
	}

	@Test
	public void backButtonsCloseTheirScreens() throws Exception {
		// These paths reach Glass, Waterfill and Drink, and each screen has its back button on a
		// different id.
		int[][] paths = {{R.id.button2}, {R.id.button2, R.id.button2}, {R.id.button2, R.id.button2, R.id.button4}};
		int[] back = {R.id.button4, R.id.button5, R.id.button1};
		for (int i = 0; i < back.length; i++) {
			Activity screen = walk(paths[i]);
			screen.findViewById(back[i]).performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void fillingTheGlassRunsBothAnimationsUntilTheSoundEnds() throws Exception {
		Activity waterfill = walk(R.id.button2, R.id.button2);
		View tap = waterfill.findViewById(R.id.button1);
		Button glass = waterfill.findViewById(R.id.button2);

		tap.performClick();
		assertShows(R.drawable.tapo, tap, true);
		assertShows(R.drawable.fill, glass, true);
		// Starting the fill also clears the glass button's text.
		assertEquals("", glass.getText().toString());
		assertPlays("fillglass.3ga", player(waterfill, "MPlayer"));

		idle(1500);
		// After the one-second clip ends, the tap drops back to its still drawable.
		assertShows(R.drawable.tap, tap, false);

		press(waterfill, R.id.button4);
		// Leaving for Drink resets the glass to its still drawable.
		assertShows(R.drawable.gz, glass, false);
	}

	@Test
	public void waterfillTapWorksAgainAndItsPlayersAreReleased() throws Exception {
		ActivityController<Waterfill> screen = Robolectric.buildActivity(Waterfill.class).setup();
		View tap = screen.get().findViewById(R.id.button1);
		View help = screen.get().findViewById(R.id.button3);
		tap.performClick();
		MediaPlayer filled = player(screen.get(), "MPlayer");
		idle(1500);
		assertTrue(tap.isClickable());
		// END is the shadow's state after release(), so completion releases the fill player and
		// leaves the tap clickable.
		assertEquals(State.END, shadowOf(filled).getState());
		help.performClick();
		MediaPlayer stopped = player(screen.get(), "MPlayer1");
		help.performClick();
		assertEquals(State.END, shadowOf(stopped).getState());

		tap.performClick();
		help.performClick();
		MediaPlayer[] playing = {player(screen.get(), "MPlayer"), player(screen.get(), "MPlayer1")};
		screen.get().findViewById(R.id.button5).performClick();
		for (MediaPlayer player : playing) {
			assertFalse(player.isPlaying());
		}
		// Destroying must still release both players, even after button5 has stopped them.
		screen.pause().stop().destroy();
		for (MediaPlayer player : playing) {
			assertEquals(State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void drinkPlaysOnOpeningAndStopsOnLeaving() throws Exception {
		// Drink is left once through each of its two buttons, each time on a fresh walk.
		for (int leave : new int[] {R.id.button1, R.id.button2}) {
			Activity drink = walk(R.id.button2, R.id.button2, R.id.button4);
			MediaPlayer player = player(drink, "MPlayer");
			assertPlays("wt4.mp3", player);

			drink.findViewById(leave).performClick();
			assertFalse(player.isPlaying());
		}
	}

	@Test
	public void appsOpensWithItsTitleAndEachStoreLink() throws Exception {
		Activity apps = walk(R.id.button4);
		assertTrue(apps instanceof Apps);
		assertTrue(apps.findViewById(R.id.adView) instanceof AdView);
		// textView1 is searched from the decor view rather than the content view.
		assertNotNull(apps.getWindow().getDecorView().findViewById(R.id.textView1));

		// The store link is implicit, so its intent is only inspected, never opened.
		Intent store = press(apps, R.id.button7);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=all.sampledev.habits&hl=en"), store.getData());
	}

	@Test
	public void feedbackOpensAMailComposer() throws Exception {
		Intent mail = press(walk(R.id.button4), R.id.mailBtn);

		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:feedback@sampledev.example"), mail.getData());
		assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Please provide any suggestions or issues you faced", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutOpensFromTapAndApps() throws Exception {
		// About is reached from Tap's button5 and from Apps' fbBtn.
		for (Activity about : new Activity[] {walk(R.id.button5), open(press(walk(R.id.button4), R.id.fbBtn))}) {
			assertTrue(about instanceof About);
			assertNotNull(about.findViewById(R.id.textView1));
		}
	}

	@Test
	public void systemBackStopsTheScreensAudio() throws Exception {
		Activity[] screens = {walk(), walk(R.id.button2), walk(R.id.button2, R.id.button2)};
		String[] help = {"MPlayer1", "MPlayer", "MPlayer1"};
		for (int i = 0; i < screens.length; i++) {
			screens[i].findViewById(R.id.button3).performClick();
			MediaPlayer player = player(screens[i], help[i]);
			// Calls the system back handler directly instead of a screen's own back button.
			screens[i].onBackPressed();
			assertFalse(player.isPlaying());
		}
	}
}
