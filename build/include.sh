#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.  usage: include.sh <basedir> <builddir>
# Until the whole tree compiles, only the files of src/main/java named in build/include.d/*.txt are built:
# each line is a path under src/main/java (a file, or a folder taken whole); '#' starts a comment.
# They are linked into <builddir>/included-src, which kotlinc and javac compile.
set -euo pipefail
base=$1; out=$2
rm -rf "$out/included-src"; mkdir -p "$out/included-src"
cd "$base/src/main/java"
sed 's/#.*//' "$base"/build/include.d/*.txt | while read -r p; do
  [ -n "$p" ] || continue
  find "$p" -type f \( -name '*.kt' -o -name '*.java' \) | while read -r f; do
    mkdir -p "$out/included-src/$(dirname "$f")"
    ln -sf "$base/src/main/java/$f" "$out/included-src/$f"
  done
done
echo "include: $(find "$out/included-src" -type l | wc -l) files of src/main/java"
