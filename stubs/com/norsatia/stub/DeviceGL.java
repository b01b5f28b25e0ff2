/*
 * Stand-in for the device's OpenGL ES 2.0, which can't be had on this machine: one object that is
 * both libGDX's GL20 and the GL10 a GLSurfaceView hands its renderer. It draws nothing. Int results
 * are 1 and 1 is written into an IntBuffer argument (so shaders "compile" and "link" and every
 * texture or buffer gets a handle), booleans are false, strings name an ES 2.0 version, the rest
 * returns nothing. The device's EGL is left out: only AndroidGraphics.checkGL20 asks it anything,
 * and the host answers that (src/test/java, com.norsatia.Device).
 */
package com.norsatia.stub;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class DeviceGL implements InvocationHandler {
	/** The GL, to be cast to GL20 or GL10. */
	public static Object create() {
		return Proxy.newProxyInstance(DeviceGL.class.getClassLoader(), new Class<?>[] {GL20.class, GL10.class},
				new DeviceGL());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (args != null) {
			for (Object arg : args) {
				if (arg instanceof IntBuffer && ((IntBuffer) arg).remaining() > 0) {
					((IntBuffer) arg).put(((IntBuffer) arg).position(), 1);
				}
			}
		}
		Class<?> type = method.getReturnType();
		if (type == int.class) {
			return 1;
		}
		if (type == boolean.class) {
			return false;
		}
		if (type == String.class) {
			return "OpenGL ES 2.0";
		}
		return null;
	}
}
