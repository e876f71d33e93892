/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here serves and
 * whose server can't be had: a small working in-memory database, one per process, with only the members that the app
 * calls. As with Firebase, a listener hears about the direct children of its place, and every event reaches it on the
 * main thread after the call that caused it, unless it was removed by then.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

public class FirebaseDatabase {
	private static FirebaseDatabase instance;
	
	private final HashMap<String, Object> root = new HashMap<>();
	private final ArrayList<String> listenedPaths = new ArrayList<>();
	private final ArrayList<ChildEventListener> listeners = new ArrayList<>();
	private long lastPushKey;
	
	/**
	 * Needs no FirebaseApp, unlike Firebase, whose getInstance throws when none is initialized.
	 */
	public static synchronized FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase();
		}
		return instance;
	}
	
	public DatabaseReference getReference(String _path) {
		return new DatabaseReference(this, _path);
	}
	
	/**
	 * These keys are 19-digit zero-padded counters, while Firebase's push ids have 20 characters.
	 */
	synchronized String pushKey() {
		lastPushKey = Math.max(System.currentTimeMillis() * 1000, lastPushKey + 1);
		return String.format("%019d", lastPushKey);
	}
	
	synchronized void listen(String _path, ChildEventListener _listener) {
		listenedPaths.add(_path);
		listeners.add(_listener);
		deliver(_listener, new HashMap<String, Object>(), children(_path));
	}
	
	synchronized void unlisten(String _path, ChildEventListener _listener) {
		for (int i = listeners.size() - 1; i >= 0; i--) {
			if (listeners.get(i) == _listener && listenedPaths.get(i).equals(_path)) {
				listeners.remove(i);
				listenedPaths.remove(i);
			}
		}
	}
	
	synchronized void update(String _path, Map<String, Object> _values) {
		ArrayList<HashMap<String, Object>> before = new ArrayList<>();
		for (String listened : listenedPaths) {
			before.add(children(listened));
		}
		for (Map.Entry<String, Object> entry : _values.entrySet()) {
			// Stores values as given, so an Integer stays an Integer, where Firebase reads back a
			// Long.
			put(_path + "/" + entry.getKey(), copy(entry.getValue()));
		}
		for (int i = 0; i < listeners.size(); i++) {
			deliver(listeners.get(i), before.get(i), children(listenedPaths.get(i)));
		}
	}
	
	@SuppressWarnings("unchecked")
	private void put(String _path, Object _value) {
		String[] keys = _path.split("/");
		HashMap<String, Object> node = root;
		String last = null;
		for (String key : keys) {
			if (key.isEmpty()) continue;
			if (last != null) {
				if (!(node.get(last) instanceof HashMap)) {
					node.put(last, new HashMap<String, Object>());
				}
				node = (HashMap<String, Object>) node.get(last);
			}
			last = key;
		}
		if (_value == null) {
			node.remove(last);
		}
		else {
			node.put(last, _value);
		}
	}
	
	private HashMap<String, Object> children(String _path) {
		Object node = root;
		for (String key : _path.split("/")) {
			if (key.isEmpty()) continue;
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node instanceof HashMap ? copy((HashMap<?, ?>) node) : new HashMap<String, Object>();
	}
	
	private static HashMap<String, Object> copy(Map<?, ?> _map) {
		HashMap<String, Object> copy = new HashMap<>();
		for (Map.Entry<?, ?> entry : _map.entrySet()) {
			copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
		}
		return copy;
	}
	
	private static Object copy(Object _value) {
		return _value instanceof Map ? copy((Map<?, ?>) _value) : _value;
	}
	
	private void deliver(final ChildEventListener _listener, HashMap<String, Object> _before, HashMap<String, Object> _after) {
		TreeSet<String> keys = new TreeSet<>(_before.keySet());
		keys.addAll(_after.keySet());
		String previous = null;
		for (final String key : keys) {
			final String previousKey = previous;
			final boolean had = _before.containsKey(key);
			final boolean has = _after.containsKey(key);
			final DataSnapshot snapshot = new DataSnapshot(key, has ? _after.get(key) : _before.get(key));
			if (has) {
				previous = key;
			}
			if (had && has && Objects.equals(_before.get(key), _after.get(key))) continue;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (!listeners.contains(_listener)) {
						return;
					}
					if (!had) {
						_listener.onChildAdded(snapshot, previousKey);
					}
					else if (has) {
						_listener.onChildChanged(snapshot, previousKey);
					}
					else {
						_listener.onChildRemoved(snapshot);
					}
				}
			});
		}
	}
}
