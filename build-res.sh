#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt (run by Maven before compile): unpacks each AAR
# from target/aar, makes its resources readable for aapt 10, generates R for the app and every
# library package, and puts the AARs' classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
res_dirs=(-S src/main/res)
packages=com.kwad.sdk:com.mbridge.msdk:com.solroto.clean
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar; do
  dir=$aar.d
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -d "$dir/res" ]; then
    # aapt 10 refuses <id name="x"/> and a format on re-declared android: attributes.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^/>]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s#[[:space:]]format="[^"]*"##g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages=$packages:$package
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$target/classes" && jar xf "$jar"); fi
  done
done
rm -rf "$target/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_dirs[@]}" -A src/main/assets --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
EOF
