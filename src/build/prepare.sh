#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) with the build directory as $1:
#  1. every AAR in $1/aar: classes.jar and libs/*.jar unpacked once into $1/aar-classes, which is copied afresh
#     into $1/classes (the class path) on every build, so no class of an earlier build stays; res/ kept for aapt;
#  2. aapt makes R for the app and for each AAR package, and the resource apk (with src/main/assets) that Robolectric reads;
#  3. src/main/java less the files named in left-out.txt, and the stand-ins under stubs/<library>/ (each a source
#     root), are copied to $1/sources, which the compilers read.
set -euo pipefail
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-classes" "$T/aar-res" "$T/generated-sources/r" "$T/android/com/android/tools"

packages=()
res_dirs=(-S src/main/res)
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  out="$T/aar-res/$name"
  if [ ! -f "$out/.unpacked-km" ] || [ "$aar" -nt "$out/.unpacked-km" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$out" 2>/dev/null || true
    for j in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$T/aar-classes" 2>/dev/null || true
      # the Kotlin module files, without which kotlinc finds no top-level function of a library (core-ktx …)
      [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$T/aar-classes" 2>/dev/null || true
    done
    # Debian's aapt refuses a format on a framework attribute that a styleable reuses
    find "$out/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
    touch "$out/.unpacked-km"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_dirs+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done

# com.triumen.libui (the UI library of the app's widgets) is not served: its R is made from the app's resources
packages+=(com.triumen.libui)
rm -rf "$T/classes" "$T/kotlin-classes"
cp -r "$T/aar-classes" "$T/classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"

cat > "$T/android/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=com.cyvilor.taoke
PROPS

rm -rf "$T/sources"
cp -r src/main/java "$T/sources"
for s in stubs/*/; do
  [ -d "$s" ] && (cd "$s" && find . \( -name '*.kt' -o -name '*.java' \) -exec cp --parents {} "$T/sources/" \;)
done
if [ -f left-out.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's#^src/main/java/##' left-out.txt |
    while IFS= read -r f; do rm -f "$T/sources/$f"; done
fi
