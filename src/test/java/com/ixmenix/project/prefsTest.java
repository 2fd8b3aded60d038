package com.ixmenix.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class prefsTest extends AppTest {

	/** Taps row `row` of the settings screen, then entry `entry` of the list that it opens. */
	static void choose(prefs screen, int row, int entry) {
		shadowOf(screen.getListView()).performItemClick(row);
		AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(list.getListView()).performItemClick(entry);
		// The list posts its own dismiss, which commits the choice, to a window that the host
		// does not draw: dismiss it as it would.
		list.dismiss();
	}

	@Test
	public void gujaratiAndFemaleMakePlayPickTheFemaleGujaratiClip() {
		prefs screen = Robolectric.setupActivity(prefs.class);
		choose(screen, 0, 1);
		choose(screen, 1, 1);

		admin_panel panel = admin_panelTest.open("button8", 8);
		panel.findViewById(R.id.button3).performClick();
		assertEquals(clip(R.raw.female_guj_sona), source(panel.mp));
		startPage page = Robolectric.setupActivity(startPage.class);
		page.findViewById(R.id.imageButton8).performClick();
		assertEquals(clip(R.raw.female_guj_sona), source(page.mp));
	}
}
