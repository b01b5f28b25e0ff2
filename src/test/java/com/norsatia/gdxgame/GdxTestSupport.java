package com.norsatia.gdxgame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Runs libGDX code in a test with no device: a headless application (files, natives, mock
 * audio and input) plus a GL20 stand-in, so SpriteBatch, ShaderProgram, Texture and Stage can be
 * made. The stand-in answers 1 for int results and writes 1 into IntBuffer arguments (shaders
 * "compile" and "link"), false for booleans, "" for strings and nothing otherwise; it draws
 * nothing.
 */
public final class GdxTestSupport {
    private static GL20 gl;

    private GdxTestSupport() {
    }

    /** Starts the headless application once per JVM and (re)sets Gdx.gl and Gdx.gl20. */
    public static synchronized void start() {
        if (gl == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // The application's own loop never renders; tests drive everything themselves.
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                    (proxy, method, args) -> {
                        if (args != null) {
                            for (Object arg : args) {
                                if (arg instanceof IntBuffer && ((IntBuffer) arg).remaining() > 0) {
                                    ((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
                                }
                            }
                        }
                        Class<?> type = method.getReturnType();
                        if (type == int.class) return 1;
                        if (type == boolean.class) return false;
                        if (type == String.class) return "";
                        return null;
                    });
        }
        Gdx.gl = gl;
        Gdx.gl20 = gl;
    }
}
