#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar-files: their classes go
# into target/classes (so this module's jar carries them), their res/ folders and manifest
# packages are listed in target/aar-res.txt for aapt.
set -euo pipefail
cd "$(dirname "$0")/$1/target"
rm -rf aars classes && mkdir -p aars classes
: > aar-res.txt
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aars/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d classes
    for m in classes/META-INF/*.kotlin_module; do
      [ -f "$m" ] && case "$m" in *__*) ;; *) mv "$m" "${m%.kotlin_module}__$name.kotlin_module";; esac
    done
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects a format on android: attributes declared again inside a styleable.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g; s/(<attr[^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    printf '%s\t%s\n' "$PWD/$dir/res" "$pkg" >> aar-res.txt
  fi
done
