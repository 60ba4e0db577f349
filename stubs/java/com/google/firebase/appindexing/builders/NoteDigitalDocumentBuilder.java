/*
 * Stand-in for com.google.firebase.appindexing.builders.NoteDigitalDocumentBuilder (Firebase App
 * Indexing), which no registry serves. Only the setters the app calls, each chainable.
 */
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Indexable;

public class NoteDigitalDocumentBuilder {
    private String name;
    private String text;
    private String url;

    NoteDigitalDocumentBuilder() {
    }

    public NoteDigitalDocumentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public NoteDigitalDocumentBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public NoteDigitalDocumentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public Indexable build() {
        return new Document(name, text, url);
    }

    /**
     * The built document. FirebaseAppIndex keys it by url.
     */
    public static final class Document implements Indexable {
        private final String name;
        private final String text;
        private final String url;

        Document(String name, String text, String url) {
            this.name = name;
            this.text = text;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "NoteDigitalDocument{name=" + name + ", text=" + text + ", url=" + url + "}";
        }
    }
}
