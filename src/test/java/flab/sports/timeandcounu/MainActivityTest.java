/*
 * Tests the activity under Robolectric by clicking its views and reading back their text,
 * backgrounds, dialogs and the stub ad view's fields. A fresh activity is built before each test.
 * Timer tests pair real sleeping with main-looper idling, because the display follows a real clock
 * while its ticks are queued on the looper. The dialog helpers walk the newest dialog's view tree
 * and depend on the four pickers coming before its buttons in that walk.
 */
package flab.sports.timeandcounu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Drives MainActivity through its own views, started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void startActivity() {
		// setup() takes the activity through create, start and resume, so each test begins on a
		// visible screen with no state from earlier tests.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsStopwatchScreen() {
		assertTrue(((RadioButton) activity.findViewById(R.id.stopwatch)).isChecked());
		assertEquals("00:00:00'00", text(R.id.time));
		assertEquals("Start", text(R.id.startbutton));
		assertEquals(0x5500FF00, startBackground());
		assertEquals(View.GONE, activity.findViewById(R.id.settime).getVisibility());
		assertEquals("0", text(R.id.count1_num));
		assertEquals("0", text(R.id.count2_num));
		// The stub AdView only sets lastRequest inside loadAd, so a non-null value shows an ad was
		// requested during startup.
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).lastRequest);
	}

	@Test
	public void stopwatchCountsStopsResumesAndResets() throws Exception {
		click(R.id.startbutton);
		assertEquals("Stop", text(R.id.startbutton));
		assertEquals(0x55FF0000, startBackground());
		run(60);
		String stopped = text(R.id.time);
		assertNotEquals("00:00:00'00", stopped);
		click(R.id.startbutton);
		assertEquals("Start", text(R.id.startbutton));
		run(60);
		assertEquals(stopped, text(R.id.time));
		// Start again shows the stopped time at once and goes on from it.
		click(R.id.startbutton);
		// A string comparison is enough because the display is fixed-width and zero-padded, so
		// "00:00:00'07" sorts before "00:00:00'12" just as the times do.
		assertTrue(text(R.id.time).compareTo(stopped) >= 0);
		// Reset while running.
		click(R.id.resetbutton);
		// Ticks are run after the reset to show that none left in the queue move the cleared
		// display.
		run(30);
		assertEquals("00:00:00'00", text(R.id.time));
		assertEquals("Start", text(R.id.startbutton));
	}

	@Test
	public void countdownDialogSetsInitialTimeOnOkOnly() {
		click(R.id.countdowntimer);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.settime).getVisibility());
		List<View> views = dialogViews();
		// Upper bounds in the order setCountdown fills the pickers: hour, minute, second, then the
		// field after the apostrophe.
		int[] max = {99, 59, 59, 99};
		for (int i = 0; i < 4; i++) {
			NumberPicker picker = (NumberPicker) views.get(i);
			assertEquals(0, picker.getMinValue());
			assertEquals(max[i], picker.getMaxValue());
			// The platform picker has no getter for its hold-repeat interval, so its private field
			// is read to check the value the app sets through the stub's setSpeed.
			assertEquals(50L, (long) ReflectionHelpers.getField(picker, "mLongPressUpdateInterval"));
		}
		setCountdown("OK", 1, 2, 3, 45);
		assertEquals("01:02:03'45", text(R.id.time));
		click(R.id.settime);
		setCountdown("Cancel", 9, 9, 9, 9);
		click(R.id.resetbutton);
		// Cancel must leave the saved start time alone, so reset returns to 01:02:03'45 and not
		// 09:09:09'09.
		assertEquals("01:02:03'45", text(R.id.time));
		click(R.id.stopwatch);
		assertEquals("00:00:00'00", text(R.id.time));
		assertEquals(View.GONE, activity.findViewById(R.id.settime).getVisibility());
	}

	@Test
	public void countdownRunsPausesResetsAndEndsWithSound() throws Exception {
		// Registers the sound's resource URI with a 300 ms length and no preparation delay, so the
		// shadow player can play it.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://flab.sports.timeandcounu/" + R.raw.pi6),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Every player the app creates is recorded, so the test can count how many times a sound
		// was started.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		click(R.id.countdowntimer);
		setCountdown("OK", 0, 0, 1, 0);
		click(R.id.startbutton);
		run(60);
		String paused = text(R.id.time);
		// One second minus about 60 ms leaves less than a second, and only the prefix is checked
		// because the exact hundredths depend on timing.
		assertTrue(paused.startsWith("00:00:00'"));
		click(R.id.startbutton);
		run(60);
		assertEquals(paused, text(R.id.time));
		click(R.id.resetbutton);
		assertEquals("00:00:01'00", text(R.id.time));
		// Neither pausing nor resetting may start a sound.
		assertTrue(players.isEmpty());
		// Past zero: back to the initial time, stopped, with the sound.
		click(R.id.settime);
		setCountdown("OK", 0, 0, 0, 5);
		click(R.id.startbutton);
		// A start value of 5 runs out well within 100 ms, so the countdown passes zero during this
		// run.
		run(100);
		assertEquals("00:00:00'05", text(R.id.time));
		assertEquals("Start", text(R.id.startbutton));
		assertEquals(1, players.size());
		// The one player is still playing because its registered 300 ms length outlasts the time
		// the looper was run.
		assertTrue(players.get(0).isPlaying());
	}

	@Test
	public void countersAddAndResetEachOnItsOwn() {
		click(R.id.count1_button);
		click(R.id.count1_button);
		click(R.id.count2_button);
		assertEquals("2", text(R.id.count1_num));
		assertEquals("1", text(R.id.count2_num));
		click(R.id.count1_reset);
		assertEquals("0", text(R.id.count1_num));
		assertEquals("1", text(R.id.count2_num));
		click(R.id.count2_reset);
		assertEquals("0", text(R.id.count2_num));
	}

	@Test
	public void backKeyCancelKeepsRunningAndOkStopsAndFinishes() throws Exception {
		click(R.id.startbutton);
		pressBack(DialogInterface.BUTTON_NEGATIVE);
		String shown = text(R.id.time);
		run(60);
		// Cancel has to leave the stopwatch running, so the display must keep moving.
		assertNotEquals(shown, text(R.id.time));
		assertFalse(activity.isFinishing());
		pressBack(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		shown = text(R.id.time);
		run(60);
		// After OK the display stays frozen, which shows the clock stopped as well as the activity
		// finishing.
		assertEquals(shown, text(R.id.time));
	}

	@Test
	public void adRefreshesEvery30sUntilDestroyed() {
		AdView adView = activity.findViewById(R.id.adView);
		AdRequest first = adView.lastRequest;
		// Idling to 29 s and then to 30 s pins the refresh to the 30th second, and a new AdRequest
		// object shows a fresh load.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
		assertSame(first, adView.lastRequest);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		AdRequest second = adView.lastRequest;
		assertNotSame(first, second);
		controller.pause().stop().destroy();
		assertTrue(adView.destroyed);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
		// Once the activity is destroyed, 60 more seconds bring no further load.
		assertSame(second, adView.lastRequest);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private int startBackground() {
		return ((ColorDrawable) activity.findViewById(R.id.startbuttonbackground).getBackground()).getColor();
	}

	/** Lets real time pass for the app's clock, then runs the 10 ms ticks that fell due. */
	private void run(long ms) throws InterruptedException {
		// Sleeping first moves the real clock forward, so the ticks run by idle see that time as
		// passed.
		Thread.sleep(ms);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The open countdown dialog's four pickers, then its buttons. */
	private List<View> dialogViews() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		List<View> views = new ArrayList<>();
		collect(dialog.getWindow().getDecorView(), views);
		return views;
	}

	private void collect(View view, List<View> out) {
		// NumberPicker is itself a ViewGroup, so it is tested first and added whole instead of
		// having its inner views walked.
		if (view instanceof NumberPicker || view instanceof Button) {
			out.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	private void setCountdown(String button, int hour, int min, int sec, int subsec) {
		List<View> views = dialogViews();
		int[] values = {hour, min, sec, subsec};
		for (int i = 0; i < 4; i++) {
			((NumberPicker) views.get(i)).setValue(values[i]);
		}
		// Clicks every button whose label matches, and the dialog must close as a result.
		for (View view : views) {
			if (view instanceof Button && ((Button) view).getText().toString().equals(button)) {
				view.performClick();
			}
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private void pressBack(int which) {
		// Only the key-down event is sent, and the confirm dialog has to appear from it alone.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("close", shadowOf(alert).getTitle().toString());
		assertEquals("Are you sure to close?", shadowOf(alert).getMessage().toString());
		alert.getButton(which).performClick();
		// Runs work posted by the button click before the caller checks the result.
		shadowOf(getMainLooper()).idle();
	}
}
