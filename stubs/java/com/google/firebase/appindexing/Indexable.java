/*
 * Stand-in for com.google.firebase.appindexing.Indexable (Firebase App Indexing), which no
 * registry serves. The app only passes these around; builders.Indexables creates them.
 */
package com.google.firebase.appindexing;

public interface Indexable {
}
