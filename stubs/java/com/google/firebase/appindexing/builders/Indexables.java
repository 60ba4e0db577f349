/*
 * Stand-in for com.google.firebase.appindexing.builders.Indexables (Firebase App Indexing), which
 * no registry serves. Only the builder the app uses.
 */
package com.google.firebase.appindexing.builders;

public final class Indexables {
    private Indexables() {
    }

    public static NoteDigitalDocumentBuilder noteDigitalDocumentBuilder() {
        return new NoteDigitalDocumentBuilder();
    }
}
