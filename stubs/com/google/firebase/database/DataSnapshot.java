/*
 * Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one child of the in-memory database of
 * FirebaseDatabase (see there), as an event found it.
 */
package com.google.firebase.database;

public class DataSnapshot {
	private final String key;
	private final Object value;
	
	DataSnapshot(String _key, Object _value) {
		key = _key;
		value = _value;
	}
	
	public String getKey() {
		return key;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> _type) {
		return (T) value;
	}
}
