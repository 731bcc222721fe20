/*
 * Drives every lesson screen and its test screen through Robolectric. learn clicks through a
 * lesson, recording each shown name with its code and image in a map. The tests then answer the
 * matching test screen from that map, which checks that a test asks exactly the codes its lesson
 * taught. Other tests cover the wrong-answer and empty-field paths and the portrait lock in the
 * manifest.
 */
package com.lorsatix.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The lesson screens and the test screen that each of them leads to. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Each row holds the lesson activity, the test activity it opens, and the number of codes both
	 * hold.
	 */
	private static final Object[][] SETS = {
		{Raucub1Activity.class, Testb1Activity.class, 15},
		{Raucub2Activity.class, Testb2Activity.class, 15},
		{Raucub3Activity.class, Testb3Activity.class, 15},
		{Raucub4Activity.class, Testb4Activity.class, 15},
		{Raucub5Activity.class, Testb5Activity.class, 6},
		{Traicayc1Activity.class, Testc1Activity.class, 15},
		{Traicayc2Activity.class, Testc2Activity.class, 15},
		{Traicayc3Activity.class, Testc3Activity.class, 15},
		{Traicayc4Activity.class, Testc4Activity.class, 8},
		{Thittrungd1Activity.class, Testd1Activity.class, 15},
		{Thittrungd2Activity.class, Testd2Activity.class, 16},
	};

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> screen(Object c) {
		return (Class<? extends Activity>) c;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int image(Activity a) {
		// Reads the drawable resource id that the ImageView was filled from, through Robolectric's
		// shadow, so images compare as ids.
		return shadowOf(((ImageView) a.findViewById(R.id.imageview1)).getDrawable()).getCreatedFromResId();
	}

	private static boolean shown(Activity a, int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * Clicks through a lesson screen to its end, checking that it shows every code once with its
	 * own name and image; returns each name with its code and image.
	 */
	private static Activity learn(Object lesson, int count, Map<String, Object[]> cards) {
		Activity a = Robolectric.buildActivity(screen(lesson)).setup().get();
		// These are sets, so a repeated code or image shrinks them below count and fails the size
		// checks; the map does the same for names.
		Set<String> codes = new HashSet<>();
		Set<Integer> images = new HashSet<>();
		// button2 leads to the test and must stay hidden until the lesson ends.
		assertTrue(!shown(a, R.id.button2));
		for (int i = 0; i < count; i++) {
			String name = text(a, R.id.textview2);
			// On a lesson screen, textview1 holds the code, which the test later types back.
			cards.put(name, new Object[] {text(a, R.id.textview1), image(a)});
			codes.add(text(a, R.id.textview1));
			images.add(image(a));
			a.findViewById(R.id.button1).performClick();
		}
		String where = a.getLocalClassName();
		assertEquals(where, count, cards.size());
		assertEquals(where, count, codes.size());
		assertEquals(where, count, images.size());
		assertEquals(where, "Bạn đã học xong " + count + " code", text(a, R.id.textview1));
		assertEquals(where, R.drawable.cmc, image(a));
		assertTrue(where, shown(a, R.id.button2) && !shown(a, R.id.button1));
		return a;
	}

	@Test
	public void eachLessonShowsItsCodesOnceThenOpensItsTest() {
		for (Object[] set : SETS) {
			Activity a = learn(set[0], (Integer) set[2], new LinkedHashMap<>());
			a.findViewById(R.id.button2).performClick();
			// Robolectric records the Intent of the started activity rather than launching it.
			Intent next = shadowOf(a).getNextStartedActivity();
			assertEquals(screen(set[1]).getName(), next.getComponent().getClassName());
		}
	}

	/** Answers one question of a test screen with the given text, or with the right code. */
	private static void answer(Activity t, Map<String, Object[]> cards, String typed) {
		// Looks up the card by the name the test shows and checks that the image matches the one
		// the lesson paired with it.
		Object[] card = cards.get(text(t, R.id.textview2));
		assertEquals(card[1], image(t));
		((EditText) t.findViewById(R.id.edittext2)).setText(typed == null ? (String) card[0] : typed);
		t.findViewById(R.id.button1).performClick();
	}

	private static void assertResult(Activity t, int right, int count) {
		assertEquals("Đúng " + right + "/" + count + " code", text(t, R.id.textview1));
		assertEquals(R.drawable.cmc, image(t));
		assertTrue(!shown(t, R.id.button1) && !shown(t, R.id.edittext2) && shown(t, R.id.button2));
		t.findViewById(R.id.button2).performClick();
		// button2 must finish the test screen.
		assertTrue(t.isFinishing());
	}

	@Test
	public void eachTestCountsTheCodesItsLessonShowedAsRight() {
		for (Object[] set : SETS) {
			int count = (Integer) set[2];
			Map<String, Object[]> cards = new LinkedHashMap<>();
			learn(set[0], count, cards);
			Activity t = Robolectric.buildActivity(screen(set[1])).setup().get();
			assertTrue(!shown(t, R.id.button2));
			for (int i = 0; i < count; i++) {
				// Before answer i, i right answers and no wrong ones have been counted.
				assertEquals("Đúng: " + i + " - Sai: 0", text(t, R.id.textview1));
				answer(t, cards, null);
				assertEquals("Đúng", ShadowToast.getTextOfLatestToast());
			}
			assertResult(t, count, count);
		}
	}

	@Test
	public void aWrongCodeIsCountedAndAnEmptyFieldIsNot() {
		Map<String, Object[]> cards = new LinkedHashMap<>();
		// Set b5 is used because its six codes make it the smallest set.
		learn(Raucub5Activity.class, 6, cards);
		Activity t = Robolectric.buildActivity(Testb5Activity.class).setup().get();
		String name = text(t, R.id.textview2);

		t.findViewById(R.id.button1).performClick();
		assertEquals("Hãy nhập code", ShadowToast.getTextOfLatestToast());
		assertEquals(name, text(t, R.id.textview2));
		assertEquals("Đúng: 0 - Sai: 0", text(t, R.id.textview1));

		// 0 is typed, which the test expects to match no b5 code. The toast must name the right
		// code, and the question must move on with the field cleared.
		answer(t, cards, "0");
		assertEquals("Sai. Code đúng: " + cards.get(name)[0], ShadowToast.getTextOfLatestToast());
		// Names are unique, as learn checked, so a different name shows the entry was removed.
		assertNotEquals(name, text(t, R.id.textview2));
		assertEquals("", text(t, R.id.edittext2));
		assertEquals("Đúng: 0 - Sai: 1", text(t, R.id.textview1));

		// The remaining five are answered right, giving 5 of 6.
		for (int i = 1; i < 6; i++) {
			answer(t, cards, null);
		}
		assertResult(t, 5, 6);
	}

	/**
	 * Turned sideways, a screen would start its set over, losing the progress and score, and its
	 * layout would squeeze button1 to nothing; so each screen is held upright.
	 */
	@Test
	public void lessonAndTestScreensStayUpright() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		for (Object[] set : SETS) {
			for (int i = 0; i < 2; i++) {
				ComponentName screen = new ComponentName(RuntimeEnvironment.getApplication(), screen(set[i]));
				// Reads screenOrientation from the manifest entry for both the lesson activity
				// (index 0) and the test activity (index 1) of each set.
				assertEquals(screen.getClassName(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, pm.getActivityInfo(screen, 0).screenOrientation);
			}
		}
	}
}
