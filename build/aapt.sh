#!/usr/bin/env bash
# Makes R for the app and every library package, and the resource APK that Robolectric loads.
# Usage: aapt.sh MANIFEST RES_DIR AARS_DIR FRAMEWORK_RES OUT_DIR
set -euo pipefail
manifest=$1 res=$2 aars=$3 framework=$4 out=$5
rm -rf "$out/r-app" "$out/r-libs"
mkdir -p "$out/r-app" "$out/r-libs" "$out/test-config/com/android/tools"

args=() packages=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  if [ -s "$lib/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$res" "${args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$out/r-libs" -F "$out/resources.ap_"

# androidx.core reads ColorStateListItem_android_lStar on API 31 and up; the attribute was dropped above.
grep -rl 'ColorStateListItem_lStar' "$out/r-libs" | while read -r r; do
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' "$r"
done
mkdir -p "$out/r-app/red/code/biopixel"
mv "$out/r-libs/red/code/biopixel/R.java" "$out/r-app/red/code/biopixel/R.java"

cat > "$out/test-config/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$(realpath "$manifest")
android_merged_assets=$(realpath -m "$(dirname "$manifest")/assets")
android_resource_apk=$(realpath "$out/resources.ap_")
android_custom_package=red.code.biopixel
CONFIG
