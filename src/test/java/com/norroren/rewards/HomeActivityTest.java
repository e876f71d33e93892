/*
 * Drives HomeActivity against the in-memory database that ScreenHelpers writes and reads. setUp
 * stores the installed version as the latest one, so no update dialog opens unless a test writes
 * another version. Points are seeded under the signed-in UID, and each check follows an idle of
 * the main looper, where database events arrive. Timers run on real time, so tests sleep and then
 * idle; the wheel's spin is finished by advancing the looper clock with idleFor.
 */
package com.norroren.rewards;

import static com.norroren.rewards.ScreenHelpers.UID;
import static com.norroren.rewards.ScreenHelpers.dialogOf;
import static com.norroren.rewards.ScreenHelpers.idle;
import static com.norroren.rewards.ScreenHelpers.read;
import static com.norroren.rewards.ScreenHelpers.savedPoints;
import static com.norroren.rewards.ScreenHelpers.setPoints;
import static com.norroren.rewards.ScreenHelpers.waitAndIdle;
import static com.norroren.rewards.ScreenHelpers.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	/**
	 * This is the prize for each of the ten wheel slots, indexed by the slot that spin derives
	 * from the rotation; slot 0 wins nothing.
	 */
	private static final int[] PRIZES = {0, 10, 15, 40, 20, 11, 40, 9, 1, 15};
	
	@Before
	public void setUp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		setUpdate(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
	}
	
	/** Lets the banner's timer, which every opened home screen starts, end within its own test. */
	@After
	public void tearDown() throws Exception {
		waitAndIdle(600);
	}
	
	private void setUpdate(String _version) {
		// The map merges as the child named version update under the Atualização node and replaces
		// any earlier one; its link is what the update dialog opens.
		HashMap<String, Object> update = new HashMap<>();
		update.put("version", _version);
		update.put("link", "https://example.org/norroren-rewards");
		write("Atualização", "version update", update);
	}
	
	private HomeActivity open() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}
	
	private static String text(Dialog _dialog, int _id) {
		return ((TextView) _dialog.findViewById(_id)).getText().toString();
	}
	
	/** Clicks GIRAR and answers the number check, rightly or not. */
	private static void answer(HomeActivity _home, boolean _right) {
		_home.findViewById(R.id.girar).performClick();
		Dialog soma = dialogOf(_home);
		// Only the prompt's digits are kept, and a wrong answer appends 1, so 37 becomes 371,
		// which can never match.
		String number = text(soma, R.id.textview2).replaceAll("\\D", "");
		((EditText) soma.findViewById(R.id.edittext1)).setText(_right ? number : number + "1");
		soma.findViewById(R.id.button1).performClick();
		// Work that the submit posted to the main looper runs only here.
		idle();
	}
	
	@Test
	public void opensWithSavedThenLivePointsOfTheSignedInUserAndTheBanner() throws Exception {
		// Saved 120, live 150 and another user's 999 are distinct values, so each assertion shows
		// which source filled the field.
		savedPoints().edit().putString("Pts", "120").commit();
		setPoints("150");
		write("Usuários/someone-else", "Pontos", "999");
		// Only create runs, so the first value comes from the saved preferences before any posted
		// database event is delivered.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		TextView pontos = controller.get().findViewById(R.id.pontos);
		assertEquals("120", pontos.getText().toString());
		idle();
		assertEquals("150", pontos.getText().toString());
		// write idles inside, so the change arrives without a separate idle, which shows that the
		// field follows later updates.
		setPoints("175");
		assertEquals("175", pontos.getText().toString());
		// The banner is added by a real-time timer, hence the sleep before its container is
		// checked.
		waitAndIdle(700);
		assertTrue(((LinearLayout) controller.get().findViewById(R.id.linear_banner)).getChildCount() > 0);
		// Making the window visible lays it out, and the position checks below need that layout.
		controller.start().resume().visible();
		idle();
		View girar = controller.get().findViewById(R.id.girar);
		int[] where = new int[2];
		girar.getLocationInWindow(where);
		assertTrue(girar.getHeight() > 0);
		// The button's top in the window plus its height must fit in the window, so GIRAR is not
		// pushed off screen.
		assertTrue(where[1] + girar.getHeight() <= controller.get().getWindow().getDecorView().getHeight());
	}
	
	/** Answers rightly, then waits out the ad, the countdown and the wheel; returns the slot the wheel stops at. */
	private static int spin(HomeActivity _home) throws Exception {
		answer(_home, true);
		assertEquals("Roleta Liberada", ShadowToast.getTextOfLatestToast());
		Button girar = _home.findViewById(R.id.girar);
		ArrayList<String> shown = new ArrayList<>();
		// Polls every 50 ms for at most 200 rounds, about 10 seconds, and records each distinct
		// button text until 5 has been shown and the button reads SPIN again.
		for (int i = 0; i < 200 && !(shown.contains("5") && girar.getText().toString().equals("SPIN")); i++) {
			waitAndIdle(50);
			if (!shown.contains(girar.getText().toString())) {
				shown.add(girar.getText().toString());
			}
		}
		// Texts seen before the first 1 are ignored; from there the countdown must read 1 to 5 in
		// order.
		assertEquals(Arrays.asList("1", "2", "3", "4", "5"), shown.subList(shown.indexOf("1"), shown.indexOf("1") + 5));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("SPIN", girar.getText().toString());
		assertTrue(girar.isEnabled());
		float rotation = _home.findViewById(R.id.imag_roleta).getRotation();
		// Slots are 36 degrees apart after ten whole turns, so a rotation of 3708 gives (3708 -
		// 3600) / 36 = slot 3; the next line rejects any rotation between slots.
		int slot = Math.round((rotation - 3600) / 36);
		assertEquals(3600 + 36 * slot, rotation, 0);
		return slot;
	}
	
	@Test
	public void rightNumberUnlocksTheWheelAndItsPrizeIsCollected() throws Exception {
		setPoints("100");
		HomeActivity home = open();
		int slot = spin(home);
		while (slot == 0) { // slot 0 wins nothing, so no prize dialog: spin again for one
			assertNull(dialogOf(home));
			slot = spin(home);
		}
		Dialog bonus = dialogOf(home);
		assertEquals("Você ganhou +" + PRIZES[slot] + " Pontos", text(bonus, R.id.t2));
		bonus.findViewById(R.id.b2).performClick();
		idle();
		// With 100 points and slot 3, PRIZES gives 40, so both the database and the field must
		// read 140.
		String expected = String.valueOf(100 + PRIZES[slot]);
		assertEquals(expected, read("Usuários").get(UID).get("Pontos"));
		assertEquals(expected, ((TextView) home.findViewById(R.id.pontos)).getText().toString());
	}
	
	@Test
	public void onlyTheRewardedAdStartsTheSpin() throws Exception {
		HomeActivity home = open();
		// An ad shown under another placement must not start the countdown, so 1.2 seconds later
		// GIRAR is unchanged and enabled.
		UnityAds.show(home, "Interstitial_Android");
		waitAndIdle(1200);
		Button girar = home.findViewById(R.id.girar);
		assertEquals("GIRAR", girar.getText().toString());
		assertTrue(girar.isEnabled());
	}
	
	@Test
	public void wrongNumberOnlyTellsSo() throws Exception {
		setPoints("100");
		HomeActivity home = open();
		answer(home, false);
		// A wrong answer only shows the toast: there is no countdown and no dialog afterwards.
		assertEquals("Resposta Incorreta", ShadowToast.getTextOfLatestToast());
		waitAndIdle(1200);
		Button girar = home.findViewById(R.id.girar);
		assertEquals("GIRAR", girar.getText().toString());
		assertTrue(girar.isEnabled());
		assertNull(dialogOf(home));
	}
	
	@Test
	public void noConnectionShowsTheInternetDialogAndTurnsTheButtonsOff() {
		setPoints("100");
		HomeActivity home = open();
		ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network goes away only after the screen has opened, so the click on GIRAR is what
		// finds no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		home.findViewById(R.id.girar).performClick();
		assertEquals("Internet Indisponível", text(dialogOf(home), R.id.t1));
		assertFalse(home.findViewById(R.id.girar).isEnabled());
		assertFalse(home.findViewById(R.id.imag_rewards).isEnabled());
		assertFalse(home.findViewById(R.id.settings).isEnabled());
	}
	
	@Test
	public void anotherVersionPromptsTheUpdateThatOpensItsLink() {
		HomeActivity home = open();
		// The version from setUp matches; only after 99.0 is written does the listener open the
		// prompt, and its textview3 starts a view intent.
		assertNull(dialogOf(home));
		setUpdate("99.0");
		Dialog update = dialogOf(home);
		update.findViewById(R.id.textview3).performClick();
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("https://example.org/norroren-rewards", started.getDataString());
	}
	
	@Test
	public void theDeveloperAccountIsNotPromptedToUpdate() {
		// The screen reads the email through FirebaseAuth when it opens, so the property is
		// swapped for this test and restored in finally for later tests in the same process.
		String email = System.getProperty("firebase.auth.email");
		System.setProperty("firebase.auth.email", "dev@app.example");
		try {
			setUpdate("99.0");
			assertNull(dialogOf(open()));
		}
		finally {
			System.setProperty("firebase.auth.email", email);
		}
	}
	
	@Test
	public void theGiftOpensTheRewardsScreen() {
		HomeActivity home = open();
		home.findViewById(R.id.imag_rewards).performClick();
		assertEquals(RewardsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void theDrawerRatesSupportsNotifiesSharesAndTellsWhatIsComing() throws Exception {
		HomeActivity home = open();
		LinearLayout drawer = home.findViewById(R.id._nav_view);
		home.findViewById(R.id.settings).performClick();
		// The drawer's slide advances as its window is drawn, so each 20 ms looper step is
		// followed by a draw onto an off-screen bitmap; 30 frames cover 600 ms.
		Canvas screen = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 30; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			home.getWindow().getDecorView().draw(screen);
		}
		assertTrue(((DrawerLayout) home.findViewById(R.id._drawer)).isDrawerOpen(GravityCompat.START));
		drawer.findViewById(R.id.textview1).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.norroren.rewards", shadowOf(home).getNextStartedActivity().getDataString());
		drawer.findViewById(R.id.textview2).performClick();
		Intent suporte = shadowOf(home).getNextStartedActivity();
		// Each started intent is replayed into a fresh activity, and that activity's first text is
		// compared as its title.
		assertEquals("Suporte", title(Robolectric.buildActivity(SuporteActivity.class, suporte).setup().get()));
		drawer.findViewById(R.id.textview3).performClick();
		Intent notificacao = shadowOf(home).getNextStartedActivity();
		assertEquals("Notificações", title(Robolectric.buildActivity(NotificacaoActivity.class, notificacao).setup().get()));
		drawer.findViewById(R.id.textview4).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Gire a roleta e acumule pontos"));
		// Sharing also opens a dialog that a real-time timer dismisses after about two seconds.
		assertNotNull(dialogOf(home));
		waitAndIdle(2100);
		assertNull(dialogOf(home));
		drawer.findViewById(R.id.textview5).performClick();
		assertEquals("Em desenvolvimento, aguarde a próxima atualização.", ShadowToast.getTextOfLatestToast());
	}
	
	/**
	 * Assumes the layout's root is a ViewGroup whose first child is the title TextView; otherwise
	 * the casts throw.
	 */
	private static String title(Activity _screen) {
		ViewGroup content = _screen.findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}
	
	@Test
	public void thePointsAreSavedOnStartAndWrittenBackOnDestroy() {
		// The saved value is empty and the database holds 300, so a destroy that comes before
		// delivery must not write the empty value over 300.
		savedPoints().edit().putString("Pts", "").commit();
		setPoints("300");
		// Destroying right after create skips any idle, so the database's value never reaches the
		// screen.
		Robolectric.buildActivity(HomeActivity.class).create().destroy(); // before the database's points arrive
		idle();
		assertEquals("300", read("Usuários").get(UID).get("Pontos"));
		setPoints("300");
		// Here setup lets the live 300 arrive, and stopping and restarting saves it into the
		// preferences.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		controller.pause().stop().restart();
		assertEquals("300", savedPoints().getString("Pts", ""));
		// With the database entry removed, only the value the screen holds can bring 300 back on
		// destroy.
		setPoints(null);
		controller.pause().stop().destroy();
		assertEquals("300", read("Usuários").get(UID).get("Pontos"));
	}
}
