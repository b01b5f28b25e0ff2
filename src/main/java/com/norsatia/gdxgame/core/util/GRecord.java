package com.norsatia.gdxgame.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Save records: record {@code id} is one serialized object in the file {@code record<id>.sav} of
 * the app's private (libGDX local) storage. Only files are touched, so the Android UI thread may
 * save too; the methods are synchronized for that.
 */
public class GRecord {

    private static FileHandle file(int id) {
        return Gdx.files.local("record" + id + ".sav");
    }

    /** Replaces record {@code id} with {@code record}; a null record (nothing loaded yet) is not written. */
    public static synchronized void writeRecord(int id, Serializable record) {
        if (record == null) {
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(record);
            out.close();
            file(id).writeBytes(bytes.toByteArray(), false);
        } catch (IOException e) {
            Gdx.app.error("GRecord", "record " + id + " not saved", e);
        }
    }

    /** Record {@code id}, or null when there is none or it cannot be read. */
    public static synchronized Object readRecord(int id) {
        FileHandle file = file(id);
        if (!file.exists()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(file.readBytes()));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            Gdx.app.error("GRecord", "record " + id + " not readable", e);
            return null;
        }
    }
}
