/*
 * Mirrors the app sources, unpacks the AAR dependencies, rewrites and links all Android resources
 * with aapt, and writes the R classes and the Robolectric config, with main running these steps in
 * that order. The step methods share the static paths base and target, which main sets before
 * anything else. linkResources fills frameworkAttrs and macros before any resource file is
 * rewritten, because rewriteValues, rewriteFile and replaceMacros read them. rewriteValues records
 * the android attrs it drops in strippedStyleableAttrs, and restoreStrippedAttrs later reads them
 * back while the R classes are written. unpackAars returns the extracted AAR folders, whose res,
 * R.txt and AndroidManifest.xml the resource and R-class steps then read.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources:
 * 1. mirrors src/main/java into target/app-src, less the files and folders named in build/excluded.txt;
 * 2. unpacks the AARs that maven-dependency-plugin copied to target/aar-files and extracts their classes
 *    into target/classes, so that kotlinc, javac and surefire see them;
 * 3. rewrites the app's and the AARs' resources into forms that Debian's aapt (v1, framework API 29) reads,
 *    links them with aapt into target/resources.ap_ and writes the R classes from aapt's R.txt;
 * 4. writes the test_config.properties that Robolectric reads.
 * Usage: java build/AndroidBuild.java BASEDIR APP_PACKAGE EXTRA_PACKAGES(a:b) ANDROID_ALL_JAR
 */
public class AndroidBuild {
    /**
     * aapt links against this package with -I, and readFrameworkAttrs dumps it to learn which
     * android: attrs exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * droppedFolder skips resource folders whose vN qualifier is above this: values-v31 is
     * dropped, values-v29 is kept.
     */
    static final int MAX_API = 29;

    /**
     * Set once at the top of main; every step method reads them, so none can run before main sets
     * them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String appPackage = args[1];
        // A colon-separated list such as "a.b:c.d" gives two packages; a missing or blank argument
        // gives none.
        List<String> extra = args.length > 2 && !args[2].isBlank() ? Arrays.asList(args[2].split(":")) : List.of();
        // Without this argument restoreStrippedAttrs returns at once, and the dropped android
        // attrs stay out of the styleables.
        Path androidAll = args.length > 3 ? Paths.get(args[3]) : null;
        mirrorSources();
        List<Path> aars = unpackAars();
        // Needs the folders from unpackAars for their res dirs, R.txt and manifests;
        // writeTestConfig then points at the resources.ap_ this writes.
        linkResources(aars, appPackage, extra, androidAll);
        writeTestConfig(appPackage);
    }

    // ---- 1. sources -------------------------------------------------------------------------------------

    static List<String> excluded() throws IOException {
        Path list = base.resolve("build/excluded.txt");
        if (!Files.exists(list)) return List.of();
        // Text after # is cut off and the rest trimmed, so "ui/old/ # legacy" becomes "ui/old/";
        // blank and comment-only lines are dropped.
        return Files.readAllLines(list).stream().map(l -> l.replaceAll("#.*", "").trim())
                .filter(l -> !l.isEmpty()).collect(Collectors.toList());
    }

    static boolean isExcluded(String rel, List<String> excl) {
        for (String e : excl) {
            // An entry ending in "/" excludes every file below that folder by prefix; any other
            // entry must equal the whole relative path, so "ui/" excludes "ui/a/B.java" but "ui"
            // excludes nothing inside it.
            if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) return true;
        }
        return false;
    }

    static void mirrorSources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        List<String> excl = excluded();
        // Holds every destination that should remain; the cleanup pass below deletes anything else
        // in the mirror.
        Set<Path> keep = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Separators become "/" so that the entries of excluded.txt match on any platform.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (isExcluded(rel, excl)) continue;
                Path dest = out.resolve(rel);
                keep.add(dest);
                FileTime t = Files.getLastModifiedTime(p);
                // COPY_ATTRIBUTES gives the copy the source's modification time, so an unchanged
                // file matches on size and time and is not rewritten, and its timestamp stays as
                // it was.
                if (Files.exists(dest) && Files.size(dest) == Files.size(p) && Files.getLastModifiedTime(dest).equals(t)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                // Reverse order visits children before their folder, so a folder emptied by
                // deleting stale files is removed in the same pass; the mirror root itself is
                // kept.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    if (Files.isRegularFile(p) && !keep.contains(p)) Files.delete(p);
                    else if (Files.isDirectory(p) && !p.equals(out) && isEmptyDir(p)) Files.delete(p);
                }
            }
        }
    }

    static boolean isEmptyDir(Path p) throws IOException {
        try (Stream<Path> s = Files.list(p)) { return s.findAny().isEmpty(); }
    }

    // ---- 2. AARs ----------------------------------------------------------------------------------------

    static List<Path> unpackAars() throws IOException {
        Path dir = target.resolve("aar-files");
        List<Path> aars = new ArrayList<>();
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting makes both the stamp text and the order of the returned folders the same
                // from run to run.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
        }
        Path classes = target.resolve("classes");
        Path stamp = classes.resolve(".aar-classes-extracted");
        String names = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // fresh holds only when the stamp lists exactly the same AAR file names as now; one added
        // or removed AAR re-extracts them all. Only names are compared, not contents.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(names);
        for (Path aar : aars) {
            Path out = target.resolve("aar").resolve(stripExt(aar));
            // A fresh run skips an AAR only if its unpacked folder still exists.
            if (fresh && Files.exists(out)) continue;
            // The old folder is removed first so files absent from the new AAR do not linger.
            deleteTree(out);
            // The whole AAR is unpacked, since res, R.txt and AndroidManifest.xml are read later.
            unzip(aar, out, n -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
            Path libs = out.resolve("libs");
            if (Files.exists(libs)) {
                try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            }
            for (Path jar : jars) {
                // Every jar is unpacked into the one shared classes folder; module descriptors,
                // manifests and signature files are left out, since each jar would otherwise
                // overwrite another's copy there.
                unzip(jar, classes, n -> !n.endsWith("module-info.class") && !n.equals("META-INF/MANIFEST.MF")
                        && !n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)"));
            }
        }
        // With no AARs the classes folder may not exist yet, and the stamp write would fail
        // without it.
        Files.createDirectories(classes);
        Files.writeString(stamp, names);
        // Returns a folder for every AAR, including those skipped as fresh.
        return aars.stream().map(a -> target.resolve("aar").resolve(stripExt(a))).collect(Collectors.toList());
    }

    static String stripExt(Path p) {
        String n = p.getFileName().toString();
        // Cuts at the last dot, so "core-1.2.aar" gives "core-1.2".
        return n.substring(0, n.lastIndexOf('.'));
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> accept) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !accept.test(e.getName())) continue;
                Path dest = out.resolve(e.getName()).normalize();
                // After normalizing, an entry name that climbs out of out, such as "../x",
                // resolves outside it and is skipped.
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                // Copying from the ZipInputStream reads just the current entry's bytes.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    // ---- 3. resources -----------------------------------------------------------------------------------

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Group 1 is the macro name, group 2 its body; DOTALL lets a body span lines.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Groups 1 to 4 are the opening tag, the styleable name, the body and the closing tag;
     * rewriteValues rebuilds each match from them.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * Matches both a self-closing attr and one with a body; group 1 holds the attributes of the
     * tag.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    /**
     * The leading whitespace is part of the match, so a removed item does not leave a blank
     * indented line.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)\\s*=\\s*\"[^\"]*\"");

    /** android attrs that a styleable named but framework-res lacks: styleable name -> attr names. */
    static final Map<String, Set<String>> strippedStyleableAttrs = new TreeMap<>();
    /**
     * Filled by linkResources before any rewrite; an attr is kept only when its bare name is in
     * this set.
     */
    static Set<String> frameworkAttrs;
    /**
     * Filled from all resource dirs before any file is rewritten, so an app file can use a macro
     * defined in an AAR; on a repeated name the later dir's definition wins, and AARs come after
     * the app.
     */
    static final Map<String, String> macros = new HashMap<>();

    static void linkResources(List<Path> aars, String appPackage, List<String> extra, Path androidAll) throws Exception {
        frameworkAttrs = readFrameworkAttrs();
        Path prep = target.resolve("res-prep");
        // Emptied so folders prepared for an AAR that has since been removed are not passed on.
        deleteTree(prep);
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // Created if absent, so aapt always receives the app as the first -S dir.
        Files.createDirectories(appRes);
        resDirs.add(appRes);
        for (Path aar : aars) if (Files.isDirectory(aar.resolve("res"))) resDirs.add(aar.resolve("res"));
        for (Path r : resDirs) collectMacros(r);
        // -J and --output-text-symbols both write into aapt-r, where writeRClasses reads R.txt; -F
        // names the linked package that writeTestConfig points Robolectric at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", target.resolve("resources.ap_").toString(),
                "-J", target.resolve("aapt-r").toString(), "--output-text-symbols", target.resolve("aapt-r").toString()));
        int i = 0;
        for (Path r : resDirs) {
            // The index prefix keeps the folders unique and in -S order, for example "0-app", then
            // "1-" followed by the AAR folder name.
            Path out = prep.resolve(i++ + "-" + (r == appRes ? "app" : r.getParent().getFileName().toString()));
            rewriteRes(r, out);
            cmd.add("-S");
            cmd.add(out.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Cleared so the R.txt read afterwards comes only from this run.
        deleteTree(target.resolve("aapt-r"));
        Files.createDirectories(target.resolve("aapt-r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build and shows the whole command, since aapt's own output
        // already went to the console.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        writeRClasses(aars, appPackage, extra, androidAll);
    }

    static Set<String> readFrameworkAttrs() throws Exception {
        // stderr is merged into stdout so the reader drains both, and the process cannot block on
        // a full error pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Only the dump lines naming an attr spec match; group 1 is the bare attr name without
        // "android:".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) attrs.add(m.group(1));
            }
        }
        p.waitFor();
        // An empty set would strip every android: attr from every file, so the build stops here
        // instead.
        if (attrs.isEmpty()) throw new IllegalStateException("no framework attrs read from " + FRAMEWORK);
        return attrs;
    }

    static boolean droppedFolder(String name) {
        for (String q : name.split("-")) {
            // Each dash-separated qualifier is checked: "drawable-night-v31" holds "v31", 31 > 29,
            // so it is dropped; a part such as "vi" does not match and is ignored.
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_API) return true;
        }
        return false;
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Macros are read only from files whose own folder name starts with "values".
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                String text = Files.readString(f);
                // The plain contains test spares the regex on files without macros.
                if (!text.contains("<macro")) continue;
                Matcher m = MACRO.matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static void rewriteRes(Path res, Path out) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = res.relativize(f);
                // Files lying directly in a res dir have no type folder and are not passed on.
                if (rel.getNameCount() < 2) continue;
                String folder = rel.getName(0).toString();
                if (droppedFolder(folder)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                // Images and other non-XML files are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
                String text = Files.readString(f);
                // Values files get the values rewrite; layouts, drawables and other XML get the
                // attribute and id rewrite.
                text = folder.startsWith("values") ? rewriteValues(text) : rewriteFile(text);
                Files.writeString(dest, text);
            }
        }
    }

    static String replaceMacros(String text) {
        if (!text.contains("@macro/")) return text;
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteValues(String text) {
        // Definitions are removed, since every reference was inlined from the map filled earlier.
        text = MACRO.matcher(text).replaceAll("");
        text = replaceMacros(text);
        // Both the self-closing form and an empty element pair become a generic id item.
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Only a number followed by % or %p, such as "50%" or "-10%p", becomes a fraction item;
        // plain dimens such as "16dp" stay as they are.
        text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        Matcher st = STYLEABLE.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (st.find()) {
            String name = st.group(2);
            Set<String> seen = new HashSet<>();
            Matcher a = STYLEABLE_ATTR.matcher(st.group(3));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                Matcher n = NAME.matcher(a.group(1));
                // An attr without a name attribute counts as the empty name, so a second nameless
                // attr in the same styleable is removed as a duplicate.
                String attr = n.find() ? n.group(1) : "";
                String repl = a.group();
                // Within one styleable only the first attr of each name is kept.
                if (!seen.add(attr)) repl = "";
                else if (attr.startsWith("android:")) {
                    // Removes the eight characters of "android:".
                    String bare = attr.substring(8);
                    if (!frameworkAttrs.contains(bare)) {
                        // Records the dropped attr under its styleable so restoreStrippedAttrs can
                        // add it back when the R classes are written.
                        strippedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(bare);
                        repl = "";
                    } else {
                        // A kept framework attr keeps only its name, and any format declaration on
                        // it is dropped.
                        repl = repl.replaceAll("\\s+format=\"[^\"]*\"", "");
                    }
                }
                a.appendReplacement(body, Matcher.quoteReplacement(repl));
            }
            a.appendTail(body);
            st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + body + st.group(4)));
        }
        st.appendTail(sb);
        text = sb.toString();
        Matcher it = ANDROID_ITEM.matcher(text);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(it.group(1)) ? it.group() : ""));
        it.appendTail(sb);
        return sb.toString();
    }

    static String rewriteFile(String text) {
        // Every "@id/ reference becomes "@+id/, which lets aapt create an id that no values file
        // or earlier layout declares.
        text = replaceMacros(text).replace("\"@id/", "\"@+id/");
        Matcher m = ANDROID_XML_ATTR.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- R classes --------------------------------------------------------------------------------------

    static final class Sym {
        final String type, name;
        /**
         * For an array, the ids are joined by commas with no braces or spaces.
         */
        String value;            // int value, or the array body for int[]
        final boolean array;
        Sym(String type, String name, String value, boolean array) { this.type = type; this.name = name; this.value = value; this.array = array; }
    }

    static Map<String, Sym> readRTxt(Path file) throws IOException {
        Map<String, Sym> syms = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            boolean array = line.startsWith("int[]");
            // A line such as "int[] styleable Foo { 0x1, 0x2 }" splits into at most four parts, so
            // the whole array body stays in parts[3].
            String[] parts = line.split("\\s+", 4);
            String value = parts.length > 3 ? parts[3] : "";
            if (array) value = value.replaceAll("[{}\\s]", "");
            // Keyed as type/name, for example "styleable/Foo"; a repeated key keeps its first
            // position and takes the later value.
            syms.put(parts[1] + "/" + parts[2], new Sym(parts[1], parts[2], value, array));
        }
        return syms;
    }

    static void writeRClasses(List<Path> aars, String appPackage, List<String> extra, Path androidAll) throws Exception {
        // The table from aapt's link of every res dir, and the source of every value written
        // below.
        Map<String, Sym> merged = readRTxt(target.resolve("aapt-r/R.txt"));
        restoreStrippedAttrs(merged, androidAll);
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        // Each package gets one R class; the first writer wins, so an AAR whose package equals the
        // app's or an extra package is not written again.
        Set<String> done = new HashSet<>();
        List<String> full = new ArrayList<>();
        full.add(appPackage);
        full.addAll(extra);
        for (String pkg : full) {
            // The app and extra packages get every symbol of the merged table, as final constants.
            if (done.add(pkg)) writeR(out, pkg, merged.values(), merged, true);
        }
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt");
            // An AAR with a missing or empty R.txt gets no R class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String manifest = Files.readString(aar.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (!m.find() || !done.add(m.group(1))) continue;
            // An AAR's R class lists only its own symbols, but writeR takes their values from the
            // merged table, not from the AAR.
            writeR(out, m.group(1), readRTxt(rtxt).values(), merged, false);
        }
    }

    /** Puts back the android attrs that aapt could not see into their styleables (ids from android-all). */
    static void restoreStrippedAttrs(Map<String, Sym> merged, Path androidAll) throws Exception {
        // Nothing to restore when no attr was dropped or no android-all jar was given.
        if (strippedStyleableAttrs.isEmpty() || androidAll == null) return;
        // With a null parent, android.R$attr is looked up in the given jar instead of the build's
        // own class path; forName is told not to initialize it.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            Class<?> attrClass = Class.forName("android.R$attr", false, cl);
            for (Map.Entry<String, Set<String>> e : strippedStyleableAttrs.entrySet()) {
                // The key uses underscores where the styleable name has dots, so "Foo.Bar" is
                // looked up as "styleable/Foo_Bar".
                String styleable = e.getKey().replace('.', '_');
                Sym arr = merged.get("styleable/" + styleable);
                if (arr == null) continue;
                List<Long> old = parseIds(arr.value);
                Map<String, Long> entryIds = new LinkedHashMap<>();
                for (Sym s : merged.values()) {
                    if (!s.array && s.type.equals("styleable") && s.name.startsWith(styleable + "_")
                            && isIndexOf(merged, s.name, styleable)) {
                        // Each index entry is turned into the attr id at its old index, so its new
                        // index can be found after the array is re-sorted.
                        entryIds.put(s.name, old.get(Integer.parseInt(s.value)));
                    }
                }
                List<Long> ids = new ArrayList<>(old);
                for (String attr : e.getValue()) {
                    long id;
                    // The mask reads the int id as unsigned; an attr that android-all lacks is
                    // skipped.
                    try { id = attrClass.getField(attr).getInt(null) & 0xffffffffL; } catch (NoSuchFieldException x) { continue; }
                    ids.add(id);
                    entryIds.put(styleable + "_android_" + attr, id);
                }
                Collections.sort(ids);
                arr.value = ids.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(","));
                for (Map.Entry<String, Long> en : entryIds.entrySet()) {
                    // Each index becomes the position of its id in the sorted array: old
                    // {0x01010001, 0x7f010000} with Foo_a = 1, plus android x = 0x01010002, gives
                    // {0x01010001, 0x01010002, 0x7f010000}, so Foo_a = 2 and Foo_android_x = 1.
                    merged.put("styleable/" + en.getKey(), new Sym("styleable", en.getKey(), String.valueOf(ids.indexOf(en.getValue())), false));
                }
            }
        }
    }

    /** True when name is an index entry of styleable itself, not of a longer styleable name that shares the prefix. */
    static boolean isIndexOf(Map<String, Sym> merged, String name, String styleable) {
        // With styleables "Foo" and "Foo_Bar", the entry "Foo_Bar_x" also starts with "Foo_";
        // finding the longer array "Foo_Bar" that prefixes it rules it out as an index of "Foo".
        for (Sym s : merged.values()) {
            if (s.array && s.type.equals("styleable") && s.name.length() > styleable.length()
                    && name.startsWith(s.name + "_") && s.name.startsWith(styleable)) return false;
        }
        return true;
    }

    static List<Long> parseIds(String body) {
        List<Long> ids = new ArrayList<>();
        // Blank pieces are skipped, so an empty body gives an empty list; Long.decode reads the 0x
        // hex form.
        for (String v : body.split(",")) if (!v.isBlank()) ids.add(Long.decode(v.trim()));
        return ids;
    }

    static void writeR(Path out, String pkg, Collection<Sym> names, Map<String, Sym> merged, boolean isFinal) throws IOException {
        // The TreeMap writes the inner classes in type-name order; within a type, symbols keep
        // their order in the given collection.
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : names) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        StringBuilder sb = new StringBuilder();
        sb.append("/* Written by build/AndroidBuild.java from aapt's R.txt. */\npackage ").append(pkg).append(";\n\n");
        sb.append("public final class R {\n");
        // Only the app and extra packages get final constants; AAR classes get plain static
        // fields.
        String mod = isFinal ? "public static final " : "public static ";
        for (Map.Entry<String, List<Sym>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Sym s : e.getValue()) {
                // Values come from the merged table, so an AAR class carries the linked ids rather
                // than the ones in its own R.txt.
                Sym m = merged.get(s.type + "/" + s.name);
                if (s.array) {
                    sb.append("    ").append(mod).append("int[] ").append(s.name).append(" = { ")
                            .append(m == null ? "" : m.value.replace(",", ", ")).append(" };\n");
                } else {
                    sb.append("    ").append(mod).append("int ").append(s.name).append(" = ")
                            .append(m == null ? "0; // not in the merged table" : m.value + ";").append("\n");
                }
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Placed in folders that follow the package, so "a.b" goes to a/b/R.java.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    // ---- 4. Robolectric ---------------------------------------------------------------------------------

    static void writeTestConfig(String appPackage) throws IOException {
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        // The paths written are absolute, since base was made absolute in main.
        Files.writeString(file, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }
}
