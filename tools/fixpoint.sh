#!/bin/bash
# Rebuilds excluded-sources.txt: compiles src/main/java in a scratch copy of the repository (DIR,
# default /tmp/fix), drops every source with a compiler error and every source that uses a class
# defined only in dropped sources, and repeats until the build is clean. Prints the list's size.
set -e
SRC=$(cd "$(dirname "$0")/.." && pwd)
DIR=${1:-/tmp/fix}
mkdir -p "$DIR"
rsync -a --delete --exclude target --exclude .git "$SRC/" "$DIR/"
: > "$DIR/excluded-sources.txt"
cd "$DIR"
for i in $(seq 1 40); do
  mvn -B -o compile > "$DIR/fixpoint-$i.log" 2>&1 || true
  if grep -q 'BUILD SUCCESS' "$DIR/fixpoint-$i.log"; then echo "clean after $i"; break; fi
  grep -oE '^\[ERROR\] /[^ :]*staged-src/[^ :]*\.(kt|java)' "$DIR/fixpoint-$i.log" | sed -E 's#^\[ERROR\] .*/staged-src/##' | sort -u > "$DIR/fixpoint-new.txt"
  if [ ! -s "$DIR/fixpoint-new.txt" ]; then echo "errors outside the staged sources: see $DIR/fixpoint-$i.log"; exit 1; fi
  cat excluded-sources.txt "$DIR/fixpoint-new.txt" | sort -u > "$DIR/fixpoint-ex.txt"
  python3 "$SRC/tools/closure_ex.py" src/main/java "$DIR/fixpoint-ex.txt"
  cp "$DIR/fixpoint-ex.txt" excluded-sources.txt
  echo "pass $i: $(wc -l < excluded-sources.txt) sources excluded"
done
