// Copies OneSignal's classes into the class path with the old android.support names it refers to rewritten to
// their AndroidX names, as Jetifier does for an Android build.
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Jetify {
    /**
     * Order matters because the first prefix that matches wins, so the Fragment, DialogFragment
     * and ViewDragHelper entries must come before their package-wide prefixes; this also sends
     * names such as android/support/v4/app/FragmentActivity to
     * androidx/fragment/app/FragmentActivity.
     */
    static final String[][] NAMES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/customtabs/", "androidx/browser/customtabs/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
            {"android/support/v4/app/", "androidx/core/app/"},
            {"android/support/v4/content/", "androidx/legacy/content/"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/v7/widget/", "androidx/cardview/widget/"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String name) {
                // For example, android/support/v7/widget/CardView matches only the last pair and
                // becomes androidx/cardview/widget/CardView.
                for (String[] pair : NAMES) {
                    if (name.startsWith(pair[0])) {
                        return pair[1] + name.substring(pair[0].length());
                    }
                }
                // Names that match no prefix, including all java and android framework names, pass
                // through unchanged.
                return name;
            }
        };
        // The first argument is the input archive and the second is the root directory that the
        // classes are written under.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Resources and other non-class entries are dropped rather than copied.
                if (!entry.getName().endsWith(".class")) {
                    continue;
                }
                ClassWriter writer = new ClassWriter(0);
                // readAllBytes stops at the end of the current entry, so each entry is parsed on
                // its own.
                new ClassReader(in.readAllBytes()).accept(new ClassRemapper(writer, remapper), 0);
                // The output path follows the entry name, not the remapped class name.
                Path target = Paths.get(args[1], entry.getName());
                Files.createDirectories(target.getParent());
                // Any existing file at the target is overwritten.
                Files.write(target, writer.toByteArray());
            }
        }
    }
}
