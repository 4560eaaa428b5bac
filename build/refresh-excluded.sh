#!/bin/bash
# Rewrites the "Not compiled yet" part of build/excluded.txt: the largest set of files that compiles.
# Start from all files (less copies); each round drop the Kotlin files with errors while kotlinc fails,
# else the Java files with errors; stop when the included set compiles.
cd "$(dirname "$0")/.."
mkdir -p target
python3 - <<'PY'
lines=open('build/excluded.txt').read().split('\n')
i=lines.index('# Not compiled yet: files that still have errors, or that stand on files that do.')
open('build/excluded.txt','w').write('\n'.join(lines[:i+1])+'\n')
PY
for i in $(seq 1 40); do
  ERRORS_ROUNDS=0 build/errors.sh target/app-src > target/fp.txt 2>&1
  tail -1 target/fp.txt
  grep -q '^total:' target/fp.txt || { git checkout -- build/excluded.txt; echo "stopped: the build failed before compiling"; exit 1; }
  kt=$(grep -E '^[0-9]+ target/app-src/.*\.kt$' target/fp.txt | awk '{print $2}')
  if [ -n "$kt" ]; then echo "$kt" | sed 's|^target/app-src/||' >> build/excluded.txt; continue; fi
  jv=$(grep -E '^[0-9]+ target/app-src/.*\.java$' target/fp.txt | awk '{print $2}')
  [ -z "$jv" ] && break
  echo "$jv" | sed 's|^target/app-src/||' >> build/excluded.txt
done
python3 - <<'PY'
lines=open('build/excluded.txt').read().split('\n')
i=lines.index('# Not compiled yet: files that still have errors, or that stand on files that do.')
rest=sorted(set(l for l in lines[i+1:] if l))
open('build/excluded.txt','w').write('\n'.join(lines[:i+1]+rest)+'\n')
print(len(rest), 'not compiled yet')
PY
