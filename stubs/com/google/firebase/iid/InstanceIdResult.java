/*
 * Stand-in for firebase-iid's InstanceIdResult (a sign-in service's token, which no registry here serves), a type
 * that the app names in a listener.
 */
package com.google.firebase.iid;

/**
 * Unlike the real interface, this one has no getId.
 */
public interface InstanceIdResult {
	String getToken();
}
