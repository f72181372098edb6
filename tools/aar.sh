#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase initialize) after the AARs are copied to
# target/aar: unpacks their classes.jar into target/classes, where the compilers and tests see them, packages the
# app's and the libraries' res/ with Debian's aapt2 into target/app.apk, generates the libraries' R
# classes (the app keeps its own R.java), and writes the config that points Robolectric at the apk.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
A=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for f in "$A"/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  # Debian's aapt predates the <id> tag and repeated attrs inside one declare-styleable: rewrite both.
  # Qualifiers for API 30 and later refer to framework resources that framework-res.apk (API 29) lacks.
  [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -name '*-v3[0-9]*' -exec rm -rf {} +
  [ -d "$d/res" ] && find "$d/res" \( -path '*/values*/*.xml' -o -path '*/layout*/*.xml' \) -exec python3 "$B/tools/aapt_compat.py" {} +
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
# aapt2 knows the navigation type and links the libraries' compiled res first, then the app's on top.
C=$T/aapt2
rm -rf "$C" && mkdir -p "$C"
libs=()
for r in "${res[@]}"; do
  z=$C/$(basename "$(dirname "$r")").zip
  aapt2 compile --dir "$r" -o "$z"
  libs+=("$z")
done
aapt2 compile --dir "$B/src/main/res" -o "$C/app.zip"
aapt2 link -o "$T/app.apk" -I "$FRAMEWORK" --manifest "$B/src/main/AndroidManifest.xml" -A "$B/src/main/assets" \
  --auto-add-overlay --no-version-vectors --java "$T/generated-sources/r" --extra-packages "$extra" \
  "${libs[@]}" -R "$C/app.zip"
# The app's R is the R.java under src/main/java, pinned to the same ids by res/values/public.xml.
rm -f "$T/generated-sources/r/com/privifen/eyemanager/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.apk
android_custom_package=com.privifen.eyemanager
CFG
