/*
 * Stand-in for Firebase Realtime Database's DatabaseReference: a place in the in-memory database of FirebaseDatabase
 * (see there), with only the members that the app calls.
 */
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {
	private final FirebaseDatabase database;
	private final String path;
	
	DatabaseReference(FirebaseDatabase _database, String _path) {
		database = _database;
		path = _path;
	}
	
	public DatabaseReference child(String _pathString) {
		return new DatabaseReference(database, path + "/" + _pathString);
	}
	
	public DatabaseReference push() {
		return child(database.pushKey());
	}
	
	/**
	 * Returns nothing, unlike Firebase, which returns a Task for the write.
	 */
	public void updateChildren(Map<String, Object> _update) {
		database.update(path, _update);
	}
	
	public ChildEventListener addChildEventListener(ChildEventListener _listener) {
		database.listen(path, _listener);
		return _listener;
	}
	
	public void removeEventListener(ChildEventListener _listener) {
		database.unlisten(path, _listener);
	}
}
