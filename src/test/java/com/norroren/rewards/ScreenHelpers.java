/*
 * Gives every test the same steps over Robolectric and the in-memory database. Each database write
 * or read ends by idling the main looper, where that database posts its events, so results are
 * complete when a helper returns. Dialogs are matched to an activity by unwrapping each shown
 * dialog's context.
 */
package com.norroren.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

/** What the tests share: the main looper, the screens' dialogs, the saved points and the database replacement. */
final class ScreenHelpers {
	/**
	 * This is read once when the class loads; with the property unset it is null and the paths
	 * become Usuários/null.
	 */
	static final String UID = System.getProperty("firebase.auth.uid");
	
	/**
	 * Runs what is already posted to the main looper, including database events, without advancing
	 * the looper's clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Waits for the screens' timers, which run for real, then runs what they posted. */
	static void waitAndIdle(long _millis) throws InterruptedException {
		Thread.sleep(_millis);
		idle();
	}
	
	/** The newest dialog that the activity shows, or null. */
	static Dialog dialogOf(Activity _activity) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Context context = shown.get(i).getContext();
			// A dialog's context is often a wrapper around the activity; unwrapping stops at the
			// activity or at a context that wraps nothing.
			while (context instanceof ContextWrapper && context != _activity) {
				context = ((ContextWrapper) context).getBaseContext();
			}
			// Dismissed dialogs stay in the shown list, so only a dialog that is still showing
			// counts.
			if (context == _activity && shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}
	
	static SharedPreferences savedPoints() {
		// The Pts key in this file is what the tests seed and check as the screens' saved points.
		return RuntimeEnvironment.getApplication().getSharedPreferences("Pontos", Activity.MODE_PRIVATE);
	}
	
	/** Puts the signed-in user's points in the database; null takes them out. */
	static void setPoints(String _points) {
		write("Usuários/" + UID, "Pontos", _points);
	}
	
	static void write(String _path, String _key, Object _value) {
		// A one-key update merges, so only that key under the path changes; a null value removes
		// it.
		HashMap<String, Object> values = new HashMap<>();
		values.put(_key, _value);
		FirebaseDatabase.getInstance().getReference(_path).updateChildren(values);
		idle();
	}
	
	/** The children of a place in the database, ordered by key. */
	static TreeMap<String, HashMap<String, Object>> read(String _path) {
		final TreeMap<String, HashMap<String, Object>> children = new TreeMap<>();
		FirebaseDatabase.getInstance().getReference(_path).addChildEventListener(new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _snapshot, String _previous) {
				children.put(_snapshot.getKey(), _snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}));
			}
			
			@Override
			public void onChildChanged(DataSnapshot _snapshot, String _previous) {
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _snapshot) {
			}
			
			@Override
			public void onChildMoved(DataSnapshot _snapshot, String _previous) {
			}
			
			@Override
			public void onCancelled(DatabaseError _error) {
			}
		});
		// Runs the posted onChildAdded calls, so the map is full on return; the listener stays
		// registered, so later children at this path also land in the map.
		idle();
		return children;
	}
}
