#!/usr/bin/env bash
# Prepares the staged build (run by Maven in generate-sources):
#  1. copies the sources that build-list.txt names (paths under src/main/java) into target/staged-src;
#  2. puts the classes of every unpacked AAR (target/aars/*) into target/classes, the class path;
#  3. links src/main/res with the AARs' res through Debian's aapt, which writes the R classes
#     (the app's, the ID SDK's and every library's) and target/resources.ap_ for Robolectric.
set -euo pipefail
list=$1 target=$2
src=src/main/java
staged=$target/staged-src
rm -rf "$staged"; mkdir -p "$staged" "$target/classes"
{ grep -vE '^\s*(#|$)' "$list" || true; } | sed 's/\s*#.*//' | while read -r path; do
  [ -e "$src/$path" ] || { echo "build list: no such file $src/$path" >&2; exit 1; }
  (cd "$src" && cp -r --parents "$path" "../../../$staged/")
done

packages=(gr.dorvovik.id.sdk com.karumi.dexter)
res=(-S src/main/res)
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || [ -d "$aar" ]
    # aapt 1 (Debian's, Android 10) reads <item type="id">, not aapt2's <id>, takes no forward
    # @id in a layout, and knows no
    # android: attribute newer than API 29 (lStar), nor aapt2's <font> value alias, nor a format given again to an android: attribute:
    # give those their aapt 1 forms
    if [ -d "$aar/res" ]; then
      find "$aar/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' \
        -e 's#\sandroid:lStar="[^"]*"##g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
  fi
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r"
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M src/main/AndroidManifest.xml "${res[@]}" ${assets[@]+"${assets[@]}"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=gr.dorvovik.cosmotetv.android
PROPS
