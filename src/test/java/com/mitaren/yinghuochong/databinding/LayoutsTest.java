/*
 * Finds every binding class by walking src/main/java for files named like FooBinding.java inside a
 * databinding directory. It turns each path into a class name and calls that class's static
 * inflate(LayoutInflater) by reflection, using a themed inflater. Errors thrown from inflate are
 * collected, not thrown at once, so one run lists every broken binding.
 */
package com.mitaren.yinghuochong.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every binding class inflates its layout and finds each view it binds, with the type it casts to. */
@RunWith(AppTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws IOException, ReflectiveOperationException {
        List<String> names;
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Backslashes are swapped first so the pattern also matches Windows paths;
            // src/main/java/a/databinding/FooBinding.java becomes a.databinding.FooBinding. The
            // relative start path requires the module directory as the working directory.
            names = files.map(p -> p.toString().replace('\\', '/'))
                    .filter(p -> p.matches(".*/databinding/[A-Za-z0-9]+Binding\\.java"))
                    .map(p -> p.substring("src/main/java/".length(), p.length() - 5).replace('/', '.'))
                    .collect(Collectors.toList());
        }
        // The AppTheme wrapper lets theme attributes in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Only errors raised inside inflate are collected; a missing class or method
                // throws out of the test.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Guards against a walk that finds nothing, which would otherwise pass with an empty
        // failure list.
        assertTrue(names.size() > 200);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
