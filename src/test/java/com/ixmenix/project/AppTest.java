package com.ixmenix.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The phone's parts that Robolectric leaves out, and what the tests ask of them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void phone() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	void settings(String language, String gender) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString("language", language).putString("gender", gender).commit();
	}

	/** What a MediaPlayer plays: the built-in clip for a raw id, or else the file at a path. */
	static DataSource source(MediaPlayer mp) {
		return shadowOf(mp).getDataSource();
	}

	DataSource clip(int raw) {
		return source(MediaPlayer.create(context, raw));
	}

	/** The class that the package manager starts for an intent. */
	String answers(Intent intent) {
		return context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
