/*
 * Checks the app's crash path under Robolectric. Invoking the default uncaught exception handler
 * must kill the process, exit with status 2 and schedule an alarm that opens DebugActivity
 * carrying the stack trace. DebugActivity must then display that trace.
 */
package com.lorsatix.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** SketchApplication's crash handler and the DebugActivity it schedules. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void anUncaughtExceptionSchedulesDebugActivityWithItsTrace() {
		Context app = RuntimeEnvironment.getApplication();
		// The handler under test is SketchApplication's, so the test first confirms that
		// Robolectric built that application.
		assertTrue(app instanceof SketchApplication);
		// The handler ends with System.exit(2): a security manager turns that into an exception.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// Calls the installed handler directly with a two-level exception chain, whose cause
			// message must reach the trace.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
					new RuntimeException("boom", new IllegalStateException("root cause")));
			fail("the handler did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 2", e.getMessage());
		} finally {
			// Removed in finally so later code can exit normally even if an assertion fails.
			System.setSecurityManager(null);
		}
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));

		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The alarm's PendingIntent is unwrapped through its shadow to get the Intent it will
		// fire.
		Intent intent = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
		String trace = intent.getStringExtra("error");
		assertTrue(trace, trace.contains("java.lang.RuntimeException: boom") && trace.contains("root cause"));

		Activity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
		ViewGroup content = debug.findViewById(android.R.id.content);
		// Expects DebugActivity's content to be a ViewGroup whose first child is the TextView
		// holding the trace.
		TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(trace, text.getText().toString());
	}
}
