#!/bin/bash
# Unzips each AAR that Maven copied into target/aars: its classes.jar and libs/*.jar into
# target/classes, its res/, assets/, AndroidManifest.xml and R.txt into target/aar-res/<name>/ for aapt.
set -e
target="$1"
stamp="$target/aar-res/.done"
[ -f "$stamp" ] && [ -z "$(find "$target/aars" -newer "$stamp" -name '*.aar')" ] && exit 0
rm -rf "$target/aar-res"
mkdir -p "$target/classes" "$target/aar-res"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$target/classes"
  done
  rm -rf "$dir/classes.jar" "$dir/libs"
done
touch "$stamp"
