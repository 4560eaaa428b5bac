#!/usr/bin/env bash
# Lists the compile errors of the whole tree, the files left out of the build included, by file:
# kotlinc over every .kt and .java file, then javac over every .java file, on the build's class path.
# Usage: build/errors.sh [SOURCE_DIR]   (default src/main/java; target/app-src checks what the build compiles)
# Prints "<errors> <file>" per file, then the total; the messages are in target/errors/{kotlinc,javac}.txt.
# ERRORS_OUT=dir writes elsewhere; NO_GENERATE=1 skips the generate-sources run (R and AAR classes must exist).
set -uo pipefail
cd "$(dirname "$0")/.."
SRC=${1:-src/main/java}
OUT=${ERRORS_OUT:-target/errors}
rm -rf "$OUT" && mkdir -p "$OUT"
[ -n "${NO_GENERATE:-}" ] || mvn -B -q generate-sources >/dev/null 2>&1 || { echo "generate-sources failed"; exit 1; }
mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath \
  -Dmdep.outputFile="$OUT/cp.txt" -Dmdep.excludeTypes=aar -Dmdep.includeScope=compile >/dev/null 2>&1
[ -d target/kotlinc ] || mvn -B -q -f build/kotlinc-pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies \
  -DoutputDirectory="$PWD/target/kotlinc" >/dev/null 2>&1
CP="target/classes:$(cat "$OUT/cp.txt")"
kotlinc() {  # kotlinc OUTPUT_LOG SOURCES...
  local log=$1; shift
  java -Xmx${ERRORS_XMX:-6g} -cp "target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$OUT/kout" -classpath "$CP" \
    -jvm-target 17 -no-stdlib -no-reflect -nowarn -Xplugin=target/kotlinc/kotlin-serialization-compiler-plugin-embeddable-2.2.21.jar \
    -module-name app "$@" > "$log" 2>&1
}
kotlinc "$OUT/kotlinc.txt" "$SRC" stubs/java target/generated-sources/r
# kotlinc writes no classes while any file has an error; so that javac sees the Kotlin classes that do
# compile, compile again without the Kotlin files that have errors (a few rounds, as errors cascade).
cp "$OUT/kotlinc.txt" "$OUT/kotlinc-round.txt"
for round in $(seq 1 ${ERRORS_ROUNDS:-12}); do
  grep -qE '\.kt:[0-9]+:[0-9]+: error' "$OUT/kotlinc-round.txt" || break
  grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$OUT/kotlinc-round.txt" | cut -d: -f1 | sed "s|^$PWD/||" >> "$OUT/kt-skipped.txt"
  find "$SRC" stubs/java target/generated-sources/r \( -name '*.kt' -o -name '*.java' \) | grep -vxFf "$OUT/kt-skipped.txt" > "$OUT/kt-files.txt"
  kotlinc "$OUT/kotlinc-round.txt" $(cat "$OUT/kt-files.txt")
done
find "$SRC" stubs/java target/generated-sources/r -name '*.java' > "$OUT/java-files.txt"
javac -J-Xmx${ERRORS_XMX:-6g} -encoding UTF-8 --release 17 -proc:none -Xmaxerrs 1000000 -nowarn -d "$OUT/jout" \
  -cp "$OUT/kout:$CP" @"$OUT/java-files.txt" > "$OUT/javac.txt" 2>&1
{ grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$OUT/kotlinc.txt" | cut -d: -f1
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$OUT/javac.txt" | cut -d: -f1; } \
  | sed "s|^$PWD/||" | sort | uniq -c | sort -rn | awk '{print $1, $2}' > "$OUT/by-file.txt"
cat "$OUT/by-file.txt"
echo "total: $(awk '{s+=$1} END {print s+0}' "$OUT/by-file.txt") errors in $(wc -l < "$OUT/by-file.txt") files"
