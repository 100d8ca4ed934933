#!/usr/bin/env bash
# Before compiling: copies src/main/java, less the files listed in not-built.txt, into
# target/src, and has Debian's aapt build R and the resources apk from src/main/res and the AARs'.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
t=$app/target
rm -rf "$t/src" "$t/aapt" "$t/synthetic" && mkdir -p "$t/src" "$t/aapt/gen" "$t/aapt/kotlin-r"
sed -e 's/[[:space:]]*#.*$//' -e '/^[[:space:]]*$/d' "$app/not-built.txt" > "$t/not-built.list"
tar -cf - -X "$t/not-built.list" -C "$root/src/main/java" . | tar -xf - -C "$t/src"

res=(-S "$root/src/main/res")
pkgs=com.dorsarix.lib
while IFS=$'\t' read -r dir pkg; do
  res+=(-S "$dir")
  pkgs=$pkgs:$pkg
done < "$root/libs/android/target/aar-res.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J "$t/aapt/gen" -F "$t/aapt/resources.ap_"
# Kotlin is given only the R classes that Kotlin code names; javac compiles them all.
for p in com/dorsarix/vote/mv com/dorsarix/lib; do
  mkdir -p "$t/aapt/kotlin-r/$p" && cp "$t/aapt/gen/$p/R.java" "$t/aapt/kotlin-r/$p/"
done
# Synthetic view properties (kotlinx.android.synthetic) for the layouts that the sources import.
python3 "$root/stubs/kotlin-android-extensions/synthetic.py" "$t/src" "$root/src/main/res" com.dorsarix.vote.mv "$t/synthetic"
