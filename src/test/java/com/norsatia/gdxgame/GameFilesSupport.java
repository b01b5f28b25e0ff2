package com.norsatia.gdxgame;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Set;

/**
 * Points libGDX's internal files at one folder and its local storage at another for a test, as a
 * device has them: paths stay relative, so an atlas finds its pages and a font its PNG through
 * GRes like on the device. Use after GdxTestSupport.start(); put back the Files it returns.
 */
public final class GameFilesSupport {

    private GameFilesSupport() {
    }

    /**
     * Sets Gdx.files and returns the one it replaced. Every path asked of local storage is added to
     * {@code asked} when that is not null.
     */
    public static Files use(final File internal, final File local, final Set<String> asked) {
        final Files previous = Gdx.files;
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[]{Files.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("internal")) {
                        return new Rooted(internal, (String) args[0], FileType.Internal);
                    }
                    if (method.getName().equals("local")) {
                        if (asked != null) {
                            asked.add((String) args[0]);
                        }
                        return new Rooted(local, (String) args[0], FileType.Local);
                    }
                    return method.invoke(previous, args);
                });
        return previous;
    }

    /** A relative path read under a root folder. */
    private static final class Rooted extends FileHandle {
        private final File root;

        Rooted(File root, String path, FileType type) {
            super(new File(path), type);
            this.root = root;
        }

        @Override
        public File file() {
            return new File(root, file.getPath());
        }

        @Override
        public FileHandle child(String name) {
            return new Rooted(root, file.getPath().isEmpty() ? name : new File(file, name).getPath(), type);
        }

        @Override
        public FileHandle sibling(String name) {
            return new Rooted(root, new File(file.getParentFile(), name).getPath(), type);
        }

        @Override
        public FileHandle parent() {
            File parent = file.getParentFile();
            return new Rooted(root, parent == null ? "" : parent.getPath(), type);
        }
    }
}
