/*
 * Checks the user page in two cases. With nothing stored, it shows built-in pictures, plays the
 * built-in clip for the settings and releases the previous player. After admin_panel has stored a
 * picture and a recording for the third button, it shows and plays those.
 */
package com.ixmenix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class startPageTest extends AppTest {

	@Test
	public void tapStopsWhatPlaysAndPlaysBuiltInClipForSettings() {
		// English and male, so the seventh button plays male_eng_bathroom.
		settings("3", "1");
		startPage page = Robolectric.setupActivity(startPage.class);
		assertEquals(R.drawable.img_bathroom,
				admin_panelTest.shownResource(page.findViewById(R.id.imageButton7)));
		page.findViewById(R.id.imageButton1).performClick();
		MediaPlayer first = page.mp;
		page.findViewById(R.id.imageButton7).performClick();
		// The earlier player is released before the new one is created.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(clip(R.raw.male_eng_bathroom), source(page.mp));
		assertTrue(page.mp.isPlaying());
	}

	@Test
	public void showsAndPlaysWhatAdminPanelStoredForTheButton() throws Exception {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		adminPage admin = Robolectric.setupActivity(adminPage.class);
		admin.findViewById(R.id.imageButton3).performClick();
		// admin_panel is built from the exact intent adminPage started, so its key and number come
		// from the tap.
		admin_panel panel = Robolectric.buildActivity(admin_panel.class, started(admin)).setup().get();
		Uri uri = admin_panelTest.picture(Environment.getExternalStorageDirectory());
		panel.findViewById(R.id.button4).performClick();
		shadowOf(panel).receiveResult(started(panel), Activity.RESULT_OK, new Intent().setData(uri));
		panel.findViewById(R.id.button1).performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		popup.findViewById(R.id.button1).performClick();
		// The recording path is read from the recorder rather than rebuilt, so the assertion
		// follows wherever admin_panel writes it.
		String recording = shadowOf(panel.mr).getOutputPath();
		popup.findViewById(R.id.button2).performClick();

		// A new startPage reads the shared preferences in onCreate, so it sees both stored values.
		startPage page = Robolectric.setupActivity(startPage.class);
		ImageView third = page.findViewById(R.id.imageButton3);
		assertEquals(uri.getQueryParameter("path"), admin_panelTest.shownFile(third));
		third.performClick();
		assertEquals(DataSource.toDataSource(recording), source(page.mp));
		assertTrue(page.mp.isPlaying());
	}
}
