/*
 * Robolectric tests that start MainActivity from the package's launch intent and then click
 * through the menus. Each test checks, by class name, which activity every button click starts.
 */
package com.lorsatix.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher and the three category menus. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Each row is one category: the first class is opened by main-screen button m, and the rest
	 * are its lesson screens in button order. The longest row has six classes, which matches the
	 * five button ids below.
	 */
	private static final Object[][] MENUS = {
		{RaucuActivity.class, Raucub1Activity.class, Raucub2Activity.class, Raucub3Activity.class, Raucub4Activity.class, Raucub5Activity.class},
		{TraicayActivity.class, Traicayc1Activity.class, Traicayc2Activity.class, Traicayc3Activity.class, Traicayc4Activity.class},
		{ThittrungActivity.class, Thittrungd1Activity.class, Thittrungd2Activity.class},
	};

	/**
	 * Main and category screens share these ids by position, so reordering them changes every
	 * expected mapping.
	 */
	private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};

	/**
	 * setup() drives the activity through create, start and resume, so its views exist for
	 * findViewById.
	 */
	private static Activity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorsatix.apps");
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	@Test
	public void theLaunchIntentOpensMainActivityUnderSketchApplication() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorsatix.apps");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(launch().getApplication() instanceof SketchApplication);
	}

	@Test
	public void everyMenuButtonOpensItsLessonScreen() {
		Activity main = launch();
		for (int m = 0; m < MENUS.length; m++) {
			// getNextStartedActivity removes the intent it returns, so each click is checked
			// against only its own intent.
			main.findViewById(BUTTONS[m]).performClick();
			Intent category = shadowOf(main).getNextStartedActivity();
			assertEquals(((Class<?>) MENUS[m][0]).getName(), category.getComponent().getClassName());
			@SuppressWarnings("unchecked")
			Activity menu = Robolectric.buildActivity((Class<? extends Activity>) MENUS[m][0], category).setup().get();
			for (int b = 1; b < MENUS[m].length; b++) {
				// Lessons start at column 1, so b=1 clicks button1 and expects Raucub1Activity.
				menu.findViewById(BUTTONS[b - 1]).performClick();
				assertEquals(((Class<?>) MENUS[m][b]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}
}
