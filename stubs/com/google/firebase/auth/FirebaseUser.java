/*
 * Stand-in for Firebase Auth's FirebaseUser: the signed-in account that FirebaseAuth (see there) answers.
 */
package com.google.firebase.auth;

/**
 * Concrete here, while Firebase's FirebaseUser is abstract.
 */
public class FirebaseUser {
	private final String uid;
	private final String email;
	
	FirebaseUser(String _uid, String _email) {
		uid = _uid;
		email = _email;
	}
	
	public String getUid() {
		return uid;
	}
	
	public String getEmail() {
		return email;
	}
}
