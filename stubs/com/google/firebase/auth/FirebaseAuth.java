/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service that no registry here serves.
 * The app has no sign-in screen: the account signed in on this device comes from the system properties
 * firebase.auth.uid and firebase.auth.email. With no uid set, no one is signed in, and getCurrentUser answers null.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
	private static final FirebaseAuth instance = new FirebaseAuth();
	
	/**
	 * Needs no initialized FirebaseApp, unlike Firebase, which throws without one.
	 */
	public static FirebaseAuth getInstance() {
		return instance;
	}
	
	public FirebaseUser getCurrentUser() {
		String uid = System.getProperty("firebase.auth.uid");
		return uid == null ? null : new FirebaseUser(uid, System.getProperty("firebase.auth.email"));
	}
}
