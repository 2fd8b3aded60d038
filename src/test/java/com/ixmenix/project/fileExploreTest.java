/*
 * Follows a sound choice end to end. admin_panel's second button starts fileExplore, and a
 * cancelled explorer leaves button2_sound unset. A file picked by tapping through folders becomes
 * the stored sound, which play then uses.
 */
package com.ixmenix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

public class fileExploreTest extends AppTest {

	@SuppressWarnings("unchecked")
	static void tap(fileExplore explorer, String name) {
		// Rows are found by name through the adapter, so the test depends neither on sort order
		// nor on whether a ".." row is present.
		int row = ((ArrayAdapter<String>) explorer.getListAdapter()).getPosition(name);
		shadowOf(explorer.getListView()).performItemClick(row);
	}

	@Test
	public void chosenFileBecomesTheButtonsSoundAndBackChoosesNothing() throws Exception {
		File root = Environment.getExternalStorageDirectory();
		File sound = new File(root, "songs/hello.wav");
		sound.getParentFile().mkdirs();
		sound.createNewFile();
		admin_panel panel = admin_panelTest.open("button2", 2);
		panel.findViewById(R.id.button2).performClick();
		Intent choose = started(panel);
		assertEquals(fileExplore.class.getName(), answers(choose));

		fileExplore cancelled = Robolectric.buildActivity(fileExplore.class, new Intent(choose)).setup().get();
		cancelled.onBackPressed();
		// Back leaves the default RESULT_CANCELED with no data, which the panel must not store.
		shadowOf(panel).receiveResult(choose, shadowOf(cancelled).getResultCode(), null);
		assertNull(panel.someData.getString("button2_sound", null));

		fileExplore explorer = Robolectric.buildActivity(fileExplore.class, new Intent(choose)).setup().get();
		tap(explorer, "songs");
		assertEquals(sound.getParentFile(), explorer.current);
		// ".." maps to current's parent, which takes the explorer from songs back to the root.
		tap(explorer, "..");
		assertEquals(root, explorer.current);
		tap(explorer, "songs");
		tap(explorer, "hello.wav");
		assertEquals(Activity.RESULT_OK, shadowOf(explorer).getResultCode());
		// The explorer's own result intent, carrying key_sound, is handed to the panel.
		shadowOf(panel).receiveResult(choose, Activity.RESULT_OK, shadowOf(explorer).getResultIntent());
		assertEquals(sound.getAbsolutePath(), panel.someData.getString("button2_sound", null));

		panel.findViewById(R.id.button3).performClick();
		// Play now opens the chosen file instead of a built-in clip.
		assertEquals(DataSource.toDataSource(sound.getAbsolutePath()), source(panel.mp));
	}
}
