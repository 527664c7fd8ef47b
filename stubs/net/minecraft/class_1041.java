package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

/** Stand-in for Minecraft's Window: a hidden GLFW window with a current OpenGL context (no display needed). */
public class class_1041 {

    private final long handle;

    public class_1041() {
        GLFWErrorCallback.createPrint(System.err).set();
        glfwInitHint(GLFW_PLATFORM, GLFW_PLATFORM_NULL);
        if (!glfwInit()) {
            throw new IllegalStateException("GLFW cannot start");
        }
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        // EGL is used with no OpenGL version or core-profile hints, unlike the game, which asks
        // for a native OpenGL 3.2 core context.
        glfwWindowHint(GLFW_CONTEXT_CREATION_API, GLFW_EGL_CONTEXT_API);
        handle = glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        if (handle == 0) {
            throw new IllegalStateException("GLFW cannot create the window");
        }
        glfwMakeContextCurrent(handle);
        GL.createCapabilities();
    }

    public void method_24286(String title) {
        glfwSetWindowTitle(handle, title);
    }

    public String getTitle() {
        return glfwGetWindowTitle(handle);
    }
}
