#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class paths, runs aapt for R and the resource package, and tells Robolectric where
# the manifest, assets and resources are.
set -euo pipefail
cd "$(dirname "$0")"
top=$(pwd)
t=$top/target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=()
unpack() { # aar, class folder
    local d="$t/aar-x/$(basename "$1" .aar)"
    mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    if [ -f "$d/classes.jar" ]; then (cd "$2" && unzip -qqo "$d/classes.jar" -x 'META-INF/*' || [ $? = 11 ]); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
}
for a in "$t"/aar/*.aar; do unpack "$a" "$t/classes"; done
# The test scope repeats the main AARs; only the test-only ones (Robolectric's) are added here.
for a in "$t"/aar-test/*.aar; do [ -e "$t/aar/$(basename "$a")" ] || unpack "$a" "$t/test-classes"; done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.welriren.learnenglish
EOF
