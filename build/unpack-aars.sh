#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1 into $2/<name>/ (classes.jar, res/, R.txt), then puts
# the classes of all of them into $3, so that they end up in one jar.
set -euo pipefail
src=$(readlink -f "$1") out=$(readlink -f -m "$2") classes=$(readlink -f -m "$3")
mkdir -p "$out" "$classes"
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # Debian's aapt (v1) reads an id only as <item type="id">, and its framework (API 29) has no
    # android:lStar.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*/values*' \
        -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
    fi
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    touch "$dir/.done"
  fi
done
# Of META-INF only the Kotlin module files stay: Kotlin finds top-level functions through them.
find "$classes/META-INF" -type f ! -name '*.kotlin_module' -delete
