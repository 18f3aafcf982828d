#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.  usage: aapt.sh <basedir> <builddir>
# 1) <builddir>/aar.classpath (written by dependency:build-classpath) lists every AAR, transitive,
#    compile+test scope. Each is unzipped to <builddir>/aars/<id>/ and its classes.jar + libs/*.jar
#    into <builddir>/classes, where kotlinc, javac and surefire all see them.
#    When that list changes, aars/ and classes/ are wiped so that no stale class survives.
# 2) Debian's aapt, linked against Debian's framework-res.apk: R.java for the app package and every
#    AAR package into <builddir>/generated-sources/r, binary resources into <builddir>/resources.ap_
set -euo pipefail
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

list=$(tr ':' '\n' < "$out/aar.classpath" | sed '/^$/d' | sort)
if [ "$list" != "$(cat "$out/aars/.list" 2>/dev/null)" ]; then
  rm -rf "$out/aars" "$out/classes"
  mkdir -p "$out/aars" "$out/classes"
  while read -r aar; do
    dir="$out/aars/$(echo "$aar" | md5sum | cut -c1-6)-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
  done <<< "$list"
  echo "$list" > "$out/aars/.list"
fi

res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
pkgs=()
for d in "$out"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$framework" \
  "${asset_args[@]}" \
  -J "$out/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
echo "aapt: R for com.evdavo.hive + ${#pkgs[@]} AAR packages, $(( ${#res_args[@]} / 2 )) res dirs"
