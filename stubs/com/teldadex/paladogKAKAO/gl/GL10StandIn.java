/*
 * Stand-in for the device's OpenGL ES 1 renderer: a GL10 that draws nothing, for calling the
 * game's renderer (onSurfaceCreated/onDrawFrame) under Robolectric. Every call answers 0 or
 * null, except glGenTextures, which hands out distinct non-zero texture names; draw calls
 * (glDrawArrays, glDrawElements) are counted.
 */
package com.teldadex.paladogKAKAO.gl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class GL10StandIn implements InvocationHandler {
    /** The GL10 to hand to the renderer. */
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
    /** Number of glDrawArrays/glDrawElements calls so far. */
    public final AtomicInteger drawCalls = new AtomicInteger();
    private int nextTextureName = 1;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures": // (int n, int[] textures, int offset)
                int[] textures = (int[]) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) textures[(Integer) args[2] + i] = nextTextureName++;
                return null;
            case "glDrawArrays":
            case "glDrawElements":
                drawCalls.incrementAndGet();
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "GL10StandIn";
        }
        if (method.getReturnType() == int.class) return 0; // glGetError: GL_NO_ERROR
        return null;
    }
}
