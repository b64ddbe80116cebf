/*
 * Looks up each command-line argument by reflection as a public static field under com.dalsalix
 * and prints its value, exiting with status 1 when none are given or any is missing. Integer
 * values print as eight-digit hex, and int arrays print as bracketed hex lists.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

// Prints the static fields named on the command line, e.g. fastimizer.R.layout.activity_main
// or fastimizer.BuildConfig.DEBUG, each under com.dalsalix.
public class ResourceLookup {
    public static void main(String[] args) {
        if (args.length == 0) {
            System.err.println("usage: java -cp target/classes example/ResourceLookup.java <package>.R.<type>.<name> | <package>.BuildConfig.<name> ...");
            System.exit(1);
        }
        boolean missing = false;
        for (String arg : args) {
            int dot = arg.lastIndexOf('.');
            try {
                // With "fastimizer.R.layout.activity_main" the class becomes
                // "com.dalsalix.fastimizer.R$layout", since nested R classes use '$'; with no dot,
                // Math.max keeps the prefix empty and the whole argument is the field name.
                String className = "com.dalsalix." + arg.substring(0, Math.max(dot, 0)).replace(".R.", ".R$");
                // A null receiver reads a static field; the name is whatever follows the last dot.
                Object value = Class.forName(className).getField(arg.substring(dot + 1)).get(null);
                System.out.println(arg + " = " + format(value));
            } catch (ReflectiveOperationException e) {
                System.out.println(arg + ": not found");
                missing = true;
            }
        }
        // Missing names are reported as they come, and the failure status is only set after all
        // arguments are printed.
        if (missing) {
            System.exit(1);
        }
    }

    static String format(Object value) {
        if (value instanceof Integer) {
            return String.format("0x%08x", value);
        }
        if (value instanceof int[]) {
            return Arrays.stream((int[]) value).mapToObj(id -> String.format("0x%08x", id))
                    .collect(Collectors.joining(", ", "[", "]"));
        }
        return String.valueOf(value);
    }
}
