/*
 * Checks the app's entry point: the manifest's launcher resolves to FirstprojectActivity, which
 * shows Start and Admin buttons that start startPage and adminPage.
 */
package com.ixmenix.project;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstprojectActivityTest extends AppTest {

	/** The README's start: the manifest's launcher, started as the phone starts it. */
	@Test
	public void launcherShowsMainScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The launcher class is found through the package manager rather than named, so the test
		// follows the manifest.
		Class<? extends Activity> launcher = Class.forName(answers(launch)).asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		Button start = main.findViewById(R.id.button1), admin = main.findViewById(R.id.button2);
		System.out.println(launcher.getSimpleName() + " shows layout main: [" + start.getText()
				+ "] [" + admin.getText() + "]");
		assertEquals(FirstprojectActivity.class, launcher);
		assertEquals("Start", start.getText().toString());
		assertEquals("Admin", admin.getText().toString());
	}

	@Test
	public void startOpensUserPageAndAdminOpensAdminPage() {
		Activity main = Robolectric.setupActivity(FirstprojectActivity.class);
		main.findViewById(R.id.button1).performClick();
		// Resolving the started intent through the package manager also checks that startPage is
		// declared; the admin intent below is checked only by its component name.
		assertEquals(startPage.class.getName(), answers(started(main)));
		main.findViewById(R.id.button2).performClick();
		assertEquals(adminPage.class.getName(), started(main).getComponent().getClassName());
	}
}
