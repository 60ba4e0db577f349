#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path and links all resources with aapt into R.java and an apk.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar-res $t/generated-sources/r
S=(); P=()
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aars/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  out=$t/classes; [ "$n" = monitor ] && out=$t/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    rm -rf "$t/aar-res/$n"; cp -r "$d/res" "$t/aar-res/$n"
    find "$t/aar-res/$n" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$t/aar-res/$n"); P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=belmevo.app
P
