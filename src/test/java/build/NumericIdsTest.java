/*
 * Checks that every numeric resource id written as a literal in the generated app sources
 * resolves, through the linked R.txt table, to a resource declared under src/main/res. The test
 * maps each id value in R.txt to "type/name", builds the set of names the app's res folder
 * declares, and then scans each .java and .kt file under target/app-src for id literals. A literal
 * is reported when R.txt has no entry for it (shown as "= null") or when its name is not declared
 * by the app, and all reports are joined into the failure message.
 */
package build;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;

/**
 * Each numeric resource id in a compiled source file (target/app-src) names a resource of the app's
 * own res/ in the linked table (aapt's R.txt), not a library's and not nothing.
 */
public class NumericIdsTest {

    /**
     * Matches ten-digit decimals starting 213 or 214, and hex values with the 0x7f prefix used for
     * the app's own package. The lookarounds skip digits that sit inside a longer word or follow a
     * dot, so no match is taken from "x2130000000" or "a.2130000000".
     */
    private static final Pattern LITERAL = Pattern.compile("(?<![\\w.])(21[34]\\d{7}|0x7[fF][0-9a-fA-F]{6})(?!\\w)");
    private static final Pattern VALUE = Pattern.compile("<(string|color|dimen|integer|bool|style|array|string-array|integer-array|plurals|item)\\b([^>]*)>");

    @Test
    public void everyNumericIdNamesAnAppResource() throws IOException {
        Map<Integer, String> table = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("target/aapt-r/R.txt"))) {
            String[] p = line.trim().split(" ");
            // A line such as "int layout main 0x7f0b0001" splits into four parts and stores
            // 0x7f0b0001 -> "layout/main". Lines starting "int[]" fail the first check and are
            // skipped.
            if (p.length == 4 && p[0].equals("int")) table.put(Integer.decode(p[3]), p[1] + "/" + p[2]);
        }
        Set<String> app = appResources(Paths.get("src/main/res"));
        List<String> wrong = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Paths.get("target/app-src"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                String source = Files.readString(file);
                Matcher m = LITERAL.matcher(source);
                while (m.find()) {
                    int id = Integer.decode(m.group(1));
                    String name = table.get(id);
                    if (name == null || !app.contains(name)) wrong.add(file + ": " + m.group(1) + " = " + name);
                }
            }
        }
        assertEquals(String.join("\n", wrong), 0, wrong.size());
    }

    private static Set<String> appResources(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The folder name before its first dash gives the type, so "drawable-xxhdpi" and
                // "drawable" both yield "drawable". Every file outside values adds
                // "type/basename", e.g. "layout/activity_main".
                String type = file.getParent().getFileName().toString().split("-")[0];
                if (!type.equals("values")) names.add(type + "/" + file.getFileName().toString().split("\\.")[0]);
                if (!file.toString().endsWith(".xml")) continue;
                String xml = Files.readString(file);
                Matcher ids = Pattern.compile("@\\+id/([\\w.]+)").matcher(xml);
                while (ids.find()) names.add("id/" + ids.group(1));
                Matcher v = VALUE.matcher(xml);
                // Tags only count inside values folders. An item takes its type attribute and is
                // skipped without one, and any "...-array" tag becomes "array". Dots in names
                // become underscores as R fields use them, so style "Theme.App" gives
                // "style/Theme_App".
                while (type.equals("values") && v.find()) {
                    Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(v.group(2));
                    Matcher kind = Pattern.compile("type=\"(\\w+)\"").matcher(v.group(2));
                    String t = v.group(1).equals("item") ? (kind.find() ? kind.group(1) : null) : v.group(1).replaceAll(".*-array", "array");
                    if (t != null && name.find()) names.add(t + "/" + name.group(1).replace('.', '_'));
                }
            }
        }
        return names;
    }
}
