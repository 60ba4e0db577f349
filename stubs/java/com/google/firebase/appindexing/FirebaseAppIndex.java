/*
 * Stand-in for com.google.firebase.appindexing.FirebaseAppIndex (Firebase App Indexing), which no
 * registry serves. Only the members the app calls. The index lives in this process: update adds
 * or replaces documents by url, remove drops them by url. Nothing is sent to the on-device search
 * index; {@link #search(String)} answers in its place, for the tests and the start command, what a
 * device search finds.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appindexing.builders.NoteDigitalDocumentBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseAppIndex {
    private static FirebaseAppIndex instance;

    private final Map<String, Indexable> documents = new LinkedHashMap<>();

    private FirebaseAppIndex() {
    }

    public static synchronized FirebaseAppIndex getInstance() {
        if (instance == null) {
            instance = new FirebaseAppIndex();
        }
        return instance;
    }

    /**
     * Adds or replaces each document under its url. Documents without a url are not indexed.
     */
    public Task<Void> update(Indexable... indexables) {
        synchronized (documents) {
            for (Indexable indexable : indexables) {
                if (indexable instanceof NoteDigitalDocumentBuilder.Document) {
                    String url = ((NoteDigitalDocumentBuilder.Document) indexable).getUrl();
                    if (url != null) {
                        documents.put(url, indexable);
                    }
                }
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * The documents whose name or text contains the words (any case), in the order they were first
     * indexed; all of them for empty words.
     */
    public List<Indexable> search(String words) {
        String wanted = words == null ? "" : words.trim().toLowerCase(Locale.ROOT);
        List<Indexable> found = new ArrayList<>();
        synchronized (documents) {
            for (Indexable indexable : documents.values()) {
                NoteDigitalDocumentBuilder.Document document = (NoteDigitalDocumentBuilder.Document) indexable;
                if (document.getName() != null && document.getName().toLowerCase(Locale.ROOT).contains(wanted)
                        || document.getText() != null && document.getText().toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(document);
                }
            }
        }
        return found;
    }

    /**
     * Removes the documents with these exact urls; unknown urls are ignored.
     */
    public Task<Void> remove(String... urls) {
        synchronized (documents) {
            for (String url : urls) {
                documents.remove(url);
            }
        }
        return Tasks.forResult(null);
    }
}
