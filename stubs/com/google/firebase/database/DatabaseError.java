/*
 * Stand-in for Firebase Realtime Database's DatabaseError, as the app reads it. The in-memory database of
 * FirebaseDatabase never cancels a listener, so none is ever made.
 */
package com.google.firebase.database;

public class DatabaseError {
	private final int code;
	private final String message;
	
	private DatabaseError(int _code, String _message) {
		code = _code;
		message = _message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}
