/*
 * Walks the folder named by the first argument and rewrites its .class files in place. Each file
 * is read by ASM's ClassReader, passed through a ClassRemapper whose Remapper sends type names and
 * string constants through map, and written back only when the bytes changed. The number of files
 * written is printed at the end.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * What Jetifier does for an AndroidX app: koin-android-viewmodel and koin-android-scope 2.2 are built
 * against android.arch / the support library; their classes under the given folder are rewritten to
 * the AndroidX names (descriptors, signatures and the Kotlin metadata strings alike).
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/arch/lifecycle/", "androidx/lifecycle/"},
        {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    };

    static String map(String s) {
        // String.replace swaps every occurrence anywhere in the text, so one call also renames
        // names inside descriptors and generic signatures.
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
            @Override public Object mapValue(Object value) {
                // Strings get the same renaming, so string constants and annotation string values
                // change too; other constants keep the default handling.
                return value instanceof String ? Jetify.map((String) value) : super.mapValue(value);
            }
        };
        int n = 0;
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            ClassReader reader = new ClassReader(in);
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            byte[] out = writer.toByteArray();
            if (!Arrays.equals(in, out)) { Files.write(p, out); n++; }
        }
        System.out.println("jetify: " + n + " classes rewritten under " + args[0]);
    }
}
