package com.mitaren.yinghuochong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mitaren.stub.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the backend stand-in: one stand-in per JVM, started before any app class
 * is loaded, and the app's server setting pointed at it. The stand-in stays outside Robolectric's sandbox so
 * every sandbox talks to the same server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        backend();
    }

    /** The one stand-in of this JVM; kept in the system properties, which this runner and the sandbox share. */
    public static BackendStub backend() {
        synchronized (System.getProperties()) {
            BackendStub backend = (BackendStub) System.getProperties().get(BackendStub.class);
            if (backend == null) {
                backend = BackendStub.start(0);
                System.getProperties().put(BackendStub.class, backend);
                System.setProperty("app.base.url", backend.baseUrl());
                System.setProperty("app.base.html.url", backend.baseUrl() + "h5/");
            }
            return backend;
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.mitaren.stub")
                .build();
    }

    /** A device has an ANDROID_ID from its first boot on; Robolectric's settings start without one. */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> secure = sandbox.getRobolectricClassLoader()
                .loadClass("org.robolectric.shadows.ShadowSettings$ShadowSecure");
        for (Method m : secure.getDeclaredMethods()) {
            if (m.getName().equals("put") && m.getParameterCount() == 3) {
                m.setAccessible(true);
                try {
                    m.invoke(null, null, "android_id", "9774d56d682e549c");
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // The crash reporter the app sets up ends the process on an uncaught exception; a request that
        // outlives its test must not end the whole test JVM, so such exceptions are only printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass(AppTestRunner.class.getName()).getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    /** Lets the requests a test left running answer while its app is still there, not in the next test's. */
    public static void settle() {
        int seen = -1;
        long end = System.currentTimeMillis() + 5000;
        while (seen != backend().requests().size() && System.currentTimeMillis() < end) {
            seen = backend().requests().size();
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(300);
            } catch (RuntimeException | InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The test's screens stay registered on the app-wide event bus; the next test's events must not reach them.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
