/*
 * Starts admin_panel as adminPage would and checks each control against the preferences file it
 * shares with startPage. Covered are the fallback picture, the record popup's record, stop, play
 * and close buttons, the built-in clip for the settings, choosing a picture through a chooser and
 * a test MediaStore provider, and the way back to adminPage.
 */
package com.ixmenix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class admin_panelTest extends AppTest {

	/** admin_panel as the admin page starts it. */
	static admin_panel open(String key, int button_num) {
		// Only the two extras that adminPage sends are set; buildActivity supplies the class.
		Intent i = new Intent().putExtra("key", key).putExtra("button_num", button_num);
		return Robolectric.buildActivity(admin_panel.class, i).setup().get();
	}

	SharedPreferences stored() {
		return context.getSharedPreferences(admin_panel.button_prefs_name, Context.MODE_PRIVATE);
	}

	/** A picture file on the phone, as a MediaStore content URI that resolves to it. */
	static Uri picture(File folder) throws Exception {
		File png = new File(folder, "picture.png");
		// The relative source path needs the module directory as the working directory.
		Files.copy(Paths.get("src/main/res/drawable/record4.png"), png.toPath());
		// MediaStoreProvider answers this path parameter as the value of whichever column is
		// queried.
		return Uri.parse("content://media/external/images/media/1?path=" + png.getAbsolutePath());
	}

	static int shownResource(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static String shownFile(ImageView view) {
		// The cast throws ClassCastException unless the view shows a BitmapDrawable, as it does
		// after a picture is decoded from a file.
		return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
	}

	@Test
	public void showsBuiltInPictureWhenNoneIsStored() {
		admin_panel panel = open("button2", 2);
		assertEquals(R.drawable.img_food, shownResource(panel.iv));
	}

	@Test
	public void recordPopupRecordsStopsPlaysAndCloses() {
		admin_panel panel = open("button1", 1);
		panel.findViewById(R.id.button1).performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		// The expected recording path is built from the key, button1, under the external storage
		// root.
		String path = Environment.getExternalStorageDirectory() + "/dhaval_rec/button1.mp3";

		popup.findViewById(R.id.button1).performClick();
		ShadowMediaRecorder recorder = shadowOf(panel.mr);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(path, recorder.getOutputPath());
		// Recording stores the path as the button's sound at once, before any stop.
		assertEquals(path, stored().getString("button1_sound", null));

		popup.findViewById(R.id.button2).performClick();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());

		popup.findViewById(R.id.button3).performClick();
		MediaPlayer player = panel.mp;
		// Play uses the recording and not a built-in clip, because button1_sound is now set.
		assertEquals(DataSource.toDataSource(path), source(player));
		assertTrue(player.isPlaying());

		popup.findViewById(R.id.button4).performClick();
		assertFalse(popup.isShowing());
		assertFalse(player.isPlaying());

		// Closing the popup while recording stops the recorder.
		panel.findViewById(R.id.button1).performClick();
		popup.findViewById(R.id.button1).performClick();
		recorder = shadowOf(panel.mr);
		popup.findViewById(R.id.button4).performClick();
		// Idling the main looper runs any work the close posted before the recorder's state is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
	}

	@Test
	public void playPicksBuiltInClipForLanguageGenderAndButton() {
		// Language 3 and gender 2 are the third and second entries, so button 5 plays
		// female_eng_thak.
		settings("3", "2");
		admin_panel panel = open("button5", 5);
		panel.findViewById(R.id.button3).performClick();
		MediaPlayer first = panel.mp;
		assertEquals(clip(R.raw.female_eng_thak), source(first));
		assertTrue(first.isPlaying());

		// Playing again releases the player before.
		panel.findViewById(R.id.button3).performClick();
		// END is the state a player reaches after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void choosePictureStoresShowsAndToastsIt() throws Exception {
		// Registers the test provider under the "media" authority so that MediaStore content URIs
		// resolve to it.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		admin_panel panel = open("button4", 4);
		panel.findViewById(R.id.button4).performClick();
		Intent chooser = started(panel);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

		Uri uri = picture(Environment.getExternalStorageDirectory());
		// receiveResult delivers the chooser's result to the panel as if the user had picked the
		// picture.
		shadowOf(panel).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
		String path = uri.getQueryParameter("path");
		assertEquals(path, stored().getString("button4", null));
		assertEquals(path, shownFile(panel.iv));
		assertEquals("Image Changed !! ", ShadowToast.getTextOfLatestToast());
		// A fresh admin_panel for the same key reads the stored path, which shows the choice
		// persisted.
		assertEquals(path, shownFile(open("button4", 4).iv));

		// A picture whose provider answers no DATA column is not stored.
		panel.findViewById(R.id.button4).performClick();
		// With no path parameter the provider returns a cursor with no columns, so the earlier
		// choice stays stored.
		Uri other = Uri.parse("content://media/external/images/media/2");
		shadowOf(panel).receiveResult(started(panel), Activity.RESULT_OK, new Intent().setData(other));
		assertEquals(path, stored().getString("button4", null));
	}

	@Test
	public void adminPageAndBackStartAdminPage() {
		admin_panel panel = open("button1", 1);
		panel.findViewById(R.id.button5).performClick();
		assertEquals(adminPage.class.getName(), answers(started(panel)));
		// Back finishes the panel and starts adminPage, just as the adminPage button does.
		panel.onBackPressed();
		assertTrue(panel.isFinishing());
		assertEquals(adminPage.class.getName(), answers(started(panel)));
	}
}
