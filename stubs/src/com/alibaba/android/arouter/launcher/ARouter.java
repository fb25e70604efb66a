// Stand-in for ARouter's launcher (the served arouter-api finds no routes on the JVM): written from the app's calls.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Finds the classes that carry {@code @Route} (class-retained, so read from the class files on the class path) and
 * builds a {@link Postcard} for a path.
 */
public final class ARouter {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();
    private static Context context;
    private static Map<String, String> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        // Each start binds the application anew: a host may create a new Application in the same process.
        context = application;
        synchronized (ARouter.class) {
            if (routes == null) routes = scanRoutes(application.getClassLoader());
        }
    }

    /**
     * Gives the one instance even before init is called, where ARouter throws an InitException;
     * build then yields a Postcard with no target, whose navigation returns null.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes == null ? null : routes.get(path), context);
    }

    private static Map<String, String> scanRoutes(ClassLoader loader) {
        Map<String, String> found = new HashMap<>();
        try {
            Enumeration<URL> roots = loader.getResources("");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                // Only directory roots are walked, so a routed class inside a jar is never found,
                // while ARouter loads the route tables generated for every module.
                if (!"file".equals(root.getProtocol())) continue;
                Path dir = Paths.get(new File(root.toURI()).getPath());
                try (Stream<Path> files = Files.walk(dir)) {
                    files.filter(f -> f.toString().endsWith(".class")).forEach(f -> readRoute(f, found));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter could not read the class path", e);
        }
        return found;
    }

    private static void readRoute(Path classFile, Map<String, String> found) {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(classFile);
        } catch (IOException e) {
            return;
        }
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE)) return;
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String className;

            @Override
            public void visit(int version, int access, String name, String signature, String superName,
                              String[] interfaces) {
                className = name.replace('/', '.');
            }

            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!ROUTE.equals(descriptor)) return null;
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String name, Object value) {
                        if ("path".equals(name)) found.put((String) value, className);
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
