/*
 * Stand-in for Firebase Auth's AuthResult, a type that the app names in its listeners (see FirebaseAuth).
 */
package com.google.firebase.auth;

/**
 * Declares none of Firebase's members, such as getUser.
 */
public interface AuthResult {
}
