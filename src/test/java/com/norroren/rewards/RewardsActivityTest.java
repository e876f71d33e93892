/*
 * Drives RewardsActivity against the in-memory database. Each of the eight rewards opens from its
 * button, is checked against its price in points, asks for an entry and a confirmation, and then
 * stores a pending request under its payment node. The three arrays are parallel and indexed by
 * reward number. Points come first from the preferences and then from the database once its
 * listener delivers, and some tests open the screen with create only, to catch the time before
 * that delivery.
 */
package com.norroren.rewards;

import static com.norroren.rewards.ScreenHelpers.UID;
import static com.norroren.rewards.ScreenHelpers.dialogOf;
import static com.norroren.rewards.ScreenHelpers.idle;
import static com.norroren.rewards.ScreenHelpers.read;
import static com.norroren.rewards.ScreenHelpers.savedPoints;
import static com.norroren.rewards.ScreenHelpers.setPoints;
import static com.norroren.rewards.ScreenHelpers.waitAndIdle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
	private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button9, R.id.button10};
	/**
	 * The toast shows these prices with a dot for thousands, as 23.000.
	 */
	private static final int[] PRICES = {23000, 45000, 23000, 45000, 23000, 45000, 25000, 60000};
	/**
	 * Both rewards of a payment method write to the same node, which is why redeem counts the
	 * requests there before and after.
	 */
	private static final String[] NODES = {"Pagamentos PayPal", "Pagamentos PayPal", "Pagamento MercadoPago", "Pagamento MercadoPago", "Pagamento ChavePix", "Pagamento ChavePix", "Pagamento FreeFire", "Pagamento FreeFire"};
	
	private static RewardsActivity open() {
		return Robolectric.buildActivity(RewardsActivity.class).setup().get();
	}
	
	private static String text(Object _screen, int _id) {
		// Takes either a dialog or the screen, so one helper reads labels from both.
		TextView view = _screen instanceof Dialog ? ((Dialog) _screen).findViewById(_id) : ((RewardsActivity) _screen).findViewById(_id);
		return view.getText().toString();
	}
	
	/** Clicks the reward and types the entry into its dialog; answers the confirmation that follows, if any. */
	private static Dialog ask(RewardsActivity _rewards, int _reward, String _entry) {
		_rewards.findViewById(BUTTONS[_reward]).performClick();
		Dialog input = dialogOf(_rewards);
		((EditText) input.findViewById(R.id.edittext1)).setText(_entry);
		input.findViewById(R.id.button1).performClick();
		// This is null when nothing follows the entry dialog, as with an empty entry.
		return dialogOf(_rewards);
	}
	
	/** Takes a reward with exactly its price in points and checks the request left under its node. */
	private static void redeem(int _reward, String _entryKey, String _value) throws Exception {
		// The points are exactly the price, so a redemption leaves 0.
		setPoints(String.valueOf(PRICES[_reward]));
		RewardsActivity rewards = open();
		Dialog confirmation = ask(rewards, _reward, "entry-" + _reward);
		assertEquals(_value.endsWith("Diamantes") ? "Enviar Diamantes" : "Retirar Dinheiro", text(confirmation, R.id.t1));
		assertTrue(text(confirmation, R.id.t2).contains(_value));
		// The count is taken before confirming, so the count after must be one higher, which shows
		// exactly one push.
		int requests = read(NODES[_reward]).size();
		confirmation.findViewById(R.id.b2).performClick();
		idle();
		// After confirming, the newest dialog has no t1 title, so the confirmation is no longer on
		// top.
		assertNull(dialogOf(rewards).findViewById(R.id.t1));
		assertEquals("0", text(rewards, R.id.pontos));
		assertEquals("0", read("Usuários").get(UID).get("Pontos"));
		TreeMap<String, HashMap<String, Object>> after = read(NODES[_reward]);
		assertEquals(requests + 1, after.size());
		// Push keys are zero-padded and increasing, so the TreeMap's last entry is the request
		// just made.
		HashMap<String, Object> request = after.lastEntry().getValue();
		assertEquals(System.getProperty("firebase.auth.email"), request.get("Email"));
		assertEquals("entry-" + _reward, request.get(_entryKey));
		assertEquals(_value, request.get("Valor"));
		// The request carries today's date as month/day/year, so the test formats the current date
		// the same way.
		assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()), request.get("Data"));
		assertEquals(UID, request.get("UID"));
		assertEquals("Pendente", request.get("Status"));
		// The status dialog comes from a real-time timer, hence the 3.3 second sleep.
		waitAndIdle(3300);
		assertEquals("Solicitação em Análise", text(dialogOf(rewards), R.id.t1));
	}
	
	@Test
	public void opensWithSavedThenLivePoints() {
		savedPoints().edit().putString("Pts", "120").commit();
		setPoints("150");
		// With create only, the field first shows the saved 120, and idling then delivers the live
		// 150.
		ActivityController<RewardsActivity> controller = Robolectric.buildActivity(RewardsActivity.class).create();
		assertEquals("120", text(controller.get(), R.id.pontos));
		idle();
		assertEquals("150", text(controller.get(), R.id.pontos));
		assertTrue(controller.get().findViewById(R.id.button1).isEnabled());
	}
	
	@Test
	public void noRewardIsTakenOnSavedPointsBeforeTheDatabasesArrive() {
		// There are no saved points and only create has run, so the database's 50000 has not
		// arrived and reward 0 is refused with the price toast.
		savedPoints().edit().putString("Pts", "").commit();
		setPoints("50000");
		RewardsActivity rewards = Robolectric.buildActivity(RewardsActivity.class).create().get();
		rewards.findViewById(BUTTONS[0]).performClick();
		assertEquals("Necessários 23.000 Pontos para resgatar", ShadowToast.getTextOfLatestToast());
		// The saved 50000 would cover reward 1's 45000, but without the database's value no dialog
		// opens.
		savedPoints().edit().putString("Pts", "50000").commit();
		setPoints("30000");
		rewards = Robolectric.buildActivity(RewardsActivity.class).create().get();
		rewards.findViewById(BUTTONS[1]).performClick();
		assertNull(dialogOf(rewards));
	}
	
	@Test
	public void noConnectionShowsTheInternetDialogAndTurnsTheRewardsOff() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The connection is removed before opening, so the check at startup shows the dialog and
		// turns every reward button off.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		RewardsActivity rewards = open();
		assertEquals("Internet Indisponível", text(dialogOf(rewards), R.id.t1));
		for (int button : BUTTONS) {
			assertFalse(rewards.findViewById(button).isEnabled());
		}
	}
	
	@Test
	public void payPalPaysFiveAndFifteenReais() throws Exception {
		// The second argument is the request field that holds the typed entry, and the third is
		// the value that the confirmation and the request carry.
		redeem(0, "Pagamento", "R$5,00");
		redeem(1, "Pagamento", "R$15,00");
	}
	
	@Test
	public void mercadoPagoPaysFiveAndFifteenReais() throws Exception {
		redeem(2, "Pagamento", "R$5,00");
		redeem(3, "Pagamento", "R$15,00");
	}
	
	@Test
	public void pixPaysFiveAndFifteenReais() throws Exception {
		redeem(4, "Chave Pix", "R$5,00");
		redeem(5, "Chave Pix", "R$15,00");
	}
	
	@Test
	public void freeFireSendsTheDiamondsThatTheUserConfirmed() throws Exception {
		redeem(6, "Free Fire ID", "154 Diamantes");
		redeem(7, "Free Fire ID", "671 Diamantes");
	}
	
	@Test
	public void onePointLessThanThePriceIsNotEnough() {
		RewardsActivity rewards = open();
		for (int reward = 0; reward < BUTTONS.length; reward++) {
			// setPoints idles, so before each click the open screen holds one point less than the
			// price.
			setPoints(String.valueOf(PRICES[reward] - 1));
			rewards.findViewById(BUTTONS[reward]).performClick();
			// The price is written with a dot before three zero-padded digits, so 23000 prints
			// 23.000 and 25000 prints 25.000.
			assertEquals(String.format("Necessários %d.%03d Pontos para resgatar", PRICES[reward] / 1000, PRICES[reward] % 1000), ShadowToast.getTextOfLatestToast());
			assertNull(dialogOf(rewards));
		}
	}
	
	@Test
	public void anEmptyEntryOrTheConfirmationsFirstButtonSendsNothing() {
		RewardsActivity rewards = open();
		for (int reward = 0; reward < BUTTONS.length; reward++) {
			setPoints(String.valueOf(PRICES[reward]));
			int requests = read(NODES[reward]).size();
			assertNull(ask(rewards, reward, ""));
			// A nonempty entry reaches the confirmation, whose b1 button declines; neither path
			// adds a request or spends points.
			ask(rewards, reward, "entry").findViewById(R.id.b1).performClick();
			idle();
			assertNull(dialogOf(rewards));
			assertEquals(requests, read(NODES[reward]).size());
			assertEquals(String.valueOf(PRICES[reward]), text(rewards, R.id.pontos));
		}
	}
}
