/*
 * Checks from the caller's side the public calls of Utils and UtilText under Robolectric: date
 * differences and conversions, number and email parsing, EditText comparisons, Base64 image round
 * trips with sized decoding, and the lock popup. The lock tests call Utils.initialize before
 * lockWindow, then drive the lock's real-time timers by sleeping and idling the main looper in 35
 * ms steps.
 */
package com.valrivo.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrivo.utility.component.UtilText;

import java.io.ByteArrayInputStream;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public calls of Utils and UtilText that callers use directly. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	/**
	 * Application context, so views built from it hold no Activity; it is also the context passed
	 * to Utils.initialize.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void datesDifferAbsolutelyInWholeUnitsAndConvertToAndFromText() {
		Date start = new Date(0), later = new Date(90 * 1000);
		// The 90 seconds between the epoch and the later date count whole.
		assertEquals(90, Utils.calculateDifInDates(later, start, Utils.DiffTypes.DIFFINSECOND));
		// The arguments are reversed and the result is still positive, and 90 s cut to whole
		// minutes gives 1.
		assertEquals(1, Utils.calculateDifInDates(start, later, Utils.DiffTypes.DIFFINMINUTE));
		assertEquals(0, Utils.calculateDifInDates(start, later, Utils.DiffTypes.DIFFINHOUR));
		// 36 hours counts as 1 whole day, not 2.
		assertEquals(1, Utils.calculateDifInDates(new Date(36 * 3600 * 1000), start, Utils.DiffTypes.DIFFINDAY));

		// Parsing in one pattern and formatting in another must keep every field, seconds
		// included.
		Date date = Utils.getDateFromString("24-12-2023 18:30:05", Utils.FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE);
		assertEquals("2023-12-24 18:30:05", Utils.getStringFromDate(date, Utils.FORMATDATE_YEAR_MONTH_DAY_HOUR_MINUTE));
		Calendar calendar = Utils.getCalendarFromString("2023-12-24 18:30:05", Utils.FORMATDATE_YEAR_MONTH_DAY_HOUR_MINUTE);
		assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
		assertEquals("24-12-2023 18:30:05", Utils.getStringFromDate(calendar, Utils.FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE));

		// Unparsable text gives null rather than an exception.
		assertNull(Utils.getDateFromString("tomorrow", Utils.FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE));
		assertNull(Utils.getCalendarFromString("tomorrow", Utils.FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE));
		// The cast picks the Date overload, and a null date formats to an empty string.
		assertEquals("", Utils.getStringFromDate((Date) null, Utils.FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE));
	}

	@Test
	public void numbersParseWithTheirFallbacks() {
		assertEquals(-7, Utils.toInt("-7"));
		// Any non-integer text, trailing letters included, falls back to 0.
		assertEquals(0, Utils.toInt("7a"));
		assertEquals(0, Utils.toInt(null));
		assertEquals(12, Utils.toPositiveInt("12"));
		// Zero is not positive, so it gets the same -1 as bad or null text.
		assertEquals(-1, Utils.toPositiveInt("0"));
		assertEquals(-1, Utils.toPositiveInt("seven"));
		assertEquals(-1, Utils.toPositiveInt(null));
	}

	@Test
	public void emailsAndEditTextsAreChecked() {
		assertTrue(Utils.validateEmail("player.one@valrivo.com"));
		assertFalse(Utils.validateEmail("player.one@"));
		assertFalse(Utils.validateEmail("player one@valrivo.com"));

		EditText empty = new EditText(context), name = new EditText(context), same = new EditText(context);
		name.setText("Ana");
		same.setText("aNA");
		assertTrue(UtilText.isEmpty(empty));
		assertTrue(UtilText.isEmpty(null));
		assertFalse(UtilText.isEmpty(name));
		// equal is case-sensitive, so "Ana" and "aNA" differ.
		assertFalse(UtilText.equal(name, same));
		assertTrue(UtilText.equalsIgnoreCase(name, same));
		// Two empty fields never count as equal.
		assertFalse(UtilText.equal(empty, new EditText(context)));
	}

	@Test
	public void imageSurvivesBase64AndDecodesToTheAskedSize() {
		Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.GREEN);
		String text = Utils.ImageBase64(image, Bitmap.CompressFormat.PNG);
		byte[] bytes = Utils.ImageFromBase64(new ByteArrayInputStream(text.getBytes()));

		Bitmap full = Utils.getBitmap(bytes, 40, 20);
		assertEquals(40, full.getWidth());
		assertEquals(Color.GREEN, full.getPixel(39, 19));
		// Asking for 10x10 from a 40x20 image gives 20x10: the decode shrinks by half and keeps
		// the 2:1 shape instead of squeezing to the exact size.
		Bitmap half = Utils.getBitmap(bytes, 10, 10);
		assertEquals(20, half.getWidth());
		assertEquals(10, half.getHeight());
		// An error message instead of Base64 gives no image rather than an exception.
		assertNull(Utils.ImageFromBase64(new ByteArrayInputStream("Internal error".getBytes())));
	}

	@Test
	public void lockWindowCoversTheRootUntilUnlocked() throws Exception {
		// The lock popup is shown from a real Activity that has finished setup.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		activity.setContentView(root);
		Utils.initialize(context);

		Utils.lockWindow(activity, root, null, true, "Loading");
		// The popup is shown from work posted to the main looper, so the looper must run before
		// the check.
		shadowOf(Looper.getMainLooper()).idle();
		PopupWindow lock = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(lock.isShowing());
		assertEquals("Loading", ((TextView) lock.getContentView().findViewById(R.id.hint)).getText().toString());
		assertEquals(View.VISIBLE, lock.getContentView().findViewById(R.id.imageSplash).getVisibility());

		// Unlocking while the fade-in still runs: the fade-out follows it (35 ms timer steps).
		Utils.unlockWindow(activity, root, true);
		// At most 100 steps of 35 ms, about 3.5 s, passes before the test gives up waiting for the
		// popup to close.
		for (int i = 0; i < 100 && lock.isShowing(); i++) {
			Thread.sleep(35);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(lock.isShowing());
		// The kept lock view holds on to no activity.
		assertFalse(lock.getContentView().getContext() instanceof Activity);
	}

	@Test
	public void lockingAgainDuringTheFadeOutKeepsTheNewLock() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		activity.setContentView(root);
		Utils.initialize(context);
		Utils.lockWindow(activity, root, null, true, Color.BLACK, 200, "Loading");
		idleFor(1000);
		Utils.unlockWindow(activity, root, true);
		// Five 35 ms steps, about 175 ms, so the next lock comes while the fade-out is still
		// running.
		idleFor(200);

		Utils.lockWindow(activity, root, null, true, Color.BLACK, 200, "Saving");
		// About 2.5 s lets every pending fade finish, and the new lock must still be shown with
		// its own hint.
		idleFor(2500);
		PopupWindow lock = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertEquals("Saving", ((TextView) lock.getContentView().findViewById(R.id.hint)).getText().toString());
		assertTrue(lock.isShowing());
	}

	/** Lets the lock's real-time timers run for about ms milliseconds, handling what they post. */
	private static void idleFor(int ms) throws InterruptedException {
		// Integer division, so 1000 ms runs 28 steps, which is 980 ms.
		for (int i = 0; i < ms / 35; i++) {
			Thread.sleep(35);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
