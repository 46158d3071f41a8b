// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by the registry).
// A local tree of values read from a JSON file: the system property "firebase.database.file" (or the
// environment variable FIREBASE_DATABASE_FILE) names it; without one, the class path resource
// /stubdata/firebase-database.json (stubs/backend/data/) is read. Only the members the app calls are here.
package com.google.firebase.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value stored under a slash-separated path, or null when a part of it is missing. */
    synchronized Object valueAt(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(key);
        }
        return node == JSONObject.NULL ? null : node;
    }

    private static JSONObject load() {
        String file = System.getProperty("firebase.database.file", System.getenv("FIREBASE_DATABASE_FILE"));
        try (InputStream in = file != null ? new FileInputStream(new File(file))
                : FirebaseDatabase.class.getResourceAsStream("/stubdata/firebase-database.json")) {
            if (in == null) return new JSONObject();
            Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A");
            return new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
        } catch (Exception e) {
            throw new DatabaseException("Cannot read the local database: " + e.getMessage());
        }
    }
}
