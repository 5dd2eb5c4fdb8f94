package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

	static final String FULL = "market://details?id=com.sylafen.audio.memory";
	static final String LITE = "market://details?id=com.sylafen.audio.memorylite";

	/** Taps {@code button} and returns the store page it asked to view. */
	static String storePage(Activity screen, int button) {
		screen.findViewById(button).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// Only a view intent passes; any other action fails before the page is compared.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void upsellOpensTheFullEditionsStorePage() {
		MasterActivity master = Robolectric.buildActivity(MasterActivity.class).setup().get();
		// The recommendation text must open with the MASTER-version pitch.
		assertEquals(true, ((TextView) master.findViewById(R.id.textViewRecomendacion)).getText().toString()
				.startsWith(" Why don't you try and reach your full potential in the MASTER version?"));
		assertEquals(FULL, storePage(master, R.id.buttonFullVersion));
	}

	@Test
	public void thankYouOpensTheFullEditionsPageAndThisAppsOwn() {
		MainActivity main = Screens.home();
		shadowOf(main).clickMenuItem(R.id.menu_help);
		// The help menu opens RateUsActivity, which offers both store pages.
		RateUsActivity rateUs = open(main, RateUsActivity.class);
		assertEquals(FULL, storePage(rateUs, R.id.buttonFullVersion));
		assertEquals(LITE, storePage(rateUs, R.id.ButtonRateus));
	}

	@Test
	public void welcomeOpensTheFullEditionsStorePage() {
		MainActivity main = Screens.home();
		main.findViewById(R.id.Buttonmaster).performClick();
		// Be a MASTER's fifth list item, index 4, opens WelcomeActivity.
		Screens.choose(4);
		WelcomeActivity welcome = open(main, WelcomeActivity.class);
		assertEquals(FULL, storePage(welcome, R.id.buttonFullVersion));
	}
}
