#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, compiles the app's and the AARs' resources
# with Debian's aapt into R classes and a resource apk, and writes the config Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

# Classes of the app's AARs go to target/classes, those only the tests need to target/test-classes.
unpack_classes() { # aar destination
  local work
  work=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  rm -rf "$work"
}

mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res"
stamp=$target/aar-res/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aars" -name '*.aar' -newer "$stamp")" ]; then
  for aar in "$target"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    unpack_classes "$aar" "$target/classes"
    dir=$target/aar-res/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      # aapt1 reads only the older forms of these aapt2-era resource files.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  for aar in "$target"/aars/all/*.aar; do
    [ -f "$target/aars/main/$(basename "$aar")" ] || unpack_classes "$aar" "$target/test-classes"
  done
  touch "$stamp"
fi

# aapt runs only when a resource or the manifest is newer than its last output.
apk=$target/resources.ap_
gen=$target/generated-sources/r
if [ ! -f "$apk" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml "$stamp" -newer "$apk" 2>/dev/null | head -1)" ]; then
  args=()
  packages=()
  for dir in "$target"/aar-res/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
  rm -rf "$gen" && mkdir -p "$gen"
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${args[@]}" --extra-packages "$extra" -J "$gen" -F "$apk"
fi

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.calteno.ledflashlight
EOF
