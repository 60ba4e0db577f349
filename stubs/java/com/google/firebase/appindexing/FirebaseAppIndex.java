/*
 * Stand-in for com.google.firebase.appindexing.FirebaseAppIndex (Firebase App Indexing), which no
 * registry serves. Only the members the app calls. The index lives in this process: update adds
 * or replaces documents by url, remove drops them by url. Nothing is sent to the on-device search
 * index.
 */
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appindexing.builders.NoteDigitalDocumentBuilder;

import java.util.LinkedHashMap;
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
