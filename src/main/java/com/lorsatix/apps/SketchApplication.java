/*
 * Installs a process-wide handler for uncaught exceptions when the application starts. On a crash
 * it builds the stack trace text, schedules DebugActivity through AlarmManager with that text in
 * the "error" extra, and then kills the process.
 */
package com.lorsatix.apps;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SketchApplication extends Application {
	private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
	
	@Override
	public void onCreate(){
		// Stores the handler that was the default before this one replaces it.
		uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable exception) {
				Intent intent = new Intent(getApplicationContext(), DebugActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra("error", getStackTrace(exception));
				// FLAG_ONE_SHOT lets this pending intent be used only once.
				PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
				AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000, pendingIntent);
				// The alarm is set before the kill, so the system still holds it after the process
				// ends.
				Process.killProcess(Process.myPid());
				System.exit(2);
				uncaughtExceptionHandler.uncaughtException(thread, exception);
			}
		});
		super.onCreate();
	}
	
	/**
	 * Walks the cause chain, printing each throwable into one string buffer, and stops when a
	 * cause is null.
	 */
	private String getStackTrace(Throwable throwable) {
		final StringWriter stringWriter = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(stringWriter);
		while (throwable != null) {
			throwable.printStackTrace(printWriter);
			throwable = throwable.getCause();
		}
		final String stackTrace = stringWriter.toString();
		printWriter.close();
		return stackTrace;
	}
}
